/*
 * Holds five named integer constants with consecutive values from 2131755008 to 2131755012, read
 * by qualified name.
 */
package com.eltefen.englishtotamiltranslator;

public abstract class Mipmap {
	public static int adsbg=2131755008;
	public static int ic_launcher=2131755009;
	public static int img=2131755010;
	public static int img_1=2131755011;
	public static int quotebg=2131755012;
	public Mipmap() {
	}
}
