/*
 * Stand-in for the decoder of the program's hidden strings, under another name: it decodes nothing, as a$aL.
 */
package bm.mg;

public final class aP$bg {

	public static String 牭(String hidden) {
		return a$aL.懖(hidden);
	}
}
