/*
 * Stand-in for the decoder of the program's hidden strings, under another name: it decodes nothing, as a$aL.
 */
package bm.mg;

public final class as$aA {

	public static String Ш(String hidden) {
		return a$aL.懖(hidden);
	}
}
