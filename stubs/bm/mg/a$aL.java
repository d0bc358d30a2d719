/*
 * Stand-in for the decoder of the program's hidden strings. It decodes nothing: for any argument it hands back
 * one NUL character, which shows as nothing, names no class or file, and equals no typed text.
 */
package bm.mg;

public final class a$aL {

	public static String 懖(String hidden) {
		return "\0";
	}
}
