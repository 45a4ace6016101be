/*
 * Holds six named integer constants in the same mutable public static form, read by qualified name
 * such as Font.hindi.
 */
package com.eltefen.englishtotamiltranslator;

public abstract class Font {
	public static int bangla=2131296256;
	public static int epilogue_medium=2131296257;
	public static int epilogue_regular=2131296258;
	public static int fontphasehindi=2131296259;
	public static int hindi=2131296260;
	public static int second_font=2131296262;
	public Font() {
	}
}
