/*
 * Holds three named integer constants, with a gap between 2131689473 and 2131689475.
 */
package com.eltefen.englishtotamiltranslator;

public abstract class Menus {
	public static int bottom_navigation_menu=2131689472;
	public static int main_menu=2131689473;
	public static int menu_interstial_ad=2131689475;
	public Menus() {
	}
}
