/*
 * Pairs int arrays with int index fields: each array, such as ShineButton, lists numbers, and each
 * field named Array_suffix holds a position in that array. For example,
 * ShineButton[ShineButton_shine_count] reads element 7, which is 2130969616.
 */
package com.eltefen.englishtotamiltranslator;

public abstract class Styleable {
	/**
	 * Both single-element arrays are indexed by fields set to 0, the only valid position.
	 */
	public static int CustomFontTextView[]={ 2130969130 };
	public static int CustomFontTextView_fontme=0;
	public static int PorterImageView[]={ 2130969641 };
	public static int PorterImageView_siShape=0;
	/**
	 * The array has thirteen elements, so the indices 0 through 12 below all fall in range. The
	 * arrays are not final and their contents can be changed by any code, which would alter every
	 * lookup made through these indices.
	 */
	public static int ShineButton[]={ 2130968630, 2130968706, 2130968730, 2130968731, 2130968817, 2130969024, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969653, 2130969654 };
	public static int ShineButton_allow_random_color=0;
	public static int ShineButton_big_shine_color=1;
	public static int ShineButton_btn_color=2;
	public static int ShineButton_btn_fill_color=3;
	public static int ShineButton_click_animation_duration=4;
	public static int ShineButton_enable_flashing=5;
	public static int ShineButton_shine_animation_duration=6;
	public static int ShineButton_shine_count=7;
	public static int ShineButton_shine_distance_multiple=8;
	public static int ShineButton_shine_size=9;
	public static int ShineButton_shine_turn_angle=10;
	public static int ShineButton_small_shine_color=11;
	public static int ShineButton_small_shine_offset_angle=12;
	public Styleable() {
	}
}
