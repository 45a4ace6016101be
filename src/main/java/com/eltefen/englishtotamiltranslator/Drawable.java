/*
 * Holds a flat table of named integer constants, one public static int per name, listed
 * alphabetically with values that rise in the same order. Nothing here reads or computes anything:
 * other code refers to an entry by its qualified name, such as Drawable.ic_share, and gets back
 * the stored number. The fields are not final, so any code can reassign one at runtime, and every
 * later reader then sees the new value.
 */
package com.eltefen.englishtotamiltranslator;

/**
 * Declared abstract, so it cannot be created with new even though it has a public constructor; all
 * useful access goes through the static fields, which need no instance.
 */
public abstract class Drawable {
	/**
	 * The values are not consecutive. For example, applogo is 2131230854 and appupdate jumps to
	 * 2131230893, so no entry can be worked out from its neighbour by adding one.
	 */
	public static int ads_bg=2131230852;
	public static int appbg=2131230853;
	public static int applogo=2131230854;
	public static int appupdate=2131230893;
	public static int backshape=2131230896;
	public static int bottom_rounded=2131230897;
	public static int btn_bg=2131230898;
	public static int btn_bg_rounded=2131230899;
	public static int btn_bg_rounded_cor=2131230900;
	public static int btn_bg_rounded_cor2=2131230901;
	public static int btn_bg_rounded_cor3=2131230902;
	public static int btn_bg_rounded_cor4=2131230903;
	public static int btn_bg_rounded_cor5=2131230904;
	/**
	 * The btn_bg_rounded_cor family ends at 2131230904 and this entry jumps to 2131230914, another
	 * gap in the sequence.
	 */
	public static int btn_rounded_color=2131230914;
	public static int camera_scan=2131230915;
	public static int chat_box_left=2131230916;
	public static int chat_box_right=2131230917;
	public static int chat_conversion_bg=2131230918;
	public static int chat_gradiat=2131230919;
	public static int chat_translate_box_left=2131230920;
	public static int chat_translate_box_right=2131230921;
	public static int checkbx=2131230922;
	public static int convbg=2131230943;
	public static int dialog_bg=2131230949;
	public static int exit_dialog_button=2131230950;
	public static int feedback=2131231030;
	public static int gradient_bg=2131231033;
	public static int gradient_bg_ads=2131231034;
	public static int gradientbg=2131231035;
	public static int gradientbg_primary=2131231036;
	public static int gradientbg_real=2131231037;
	public static int gradientbg_reverse=2131231038;
	public static int gredient_white=2131231039;
	/**
	 * Entries from here through ic_words share the ic_ prefix, and several come in paired forms,
	 * such as ic_favorite and ic_favorite_v1, each with its own value; swapping a name for its
	 * twin changes which number the caller receives.
	 */
	public static int ic_arrow_back=2131231040;
	public static int ic_back=2131231042;
	public static int ic_back_short_poly_v1=2131231043;
	public static int ic_back_word_v1=2131231044;
	public static int ic_browser=2131231045;
	public static int ic_browser_24_dark=2131231046;
	public static int ic_button_back_v1=2131231047;
	public static int ic_camera=2131231048;
	public static int ic_camera_v1=2131231049;
	public static int ic_clear=2131231050;
	public static int ic_conversation_v1=2131231053;
	public static int ic_conversion=2131231054;
	public static int ic_copy_color=2131231055;
	public static int ic_cross=2131231056;
	public static int ic_description=2131231057;
	public static int ic_description_black=2131231058;
	public static int ic_down=2131231059;
	public static int ic_drawer=2131231060;
	public static int ic_fab_bg=2131231061;
	public static int ic_favorite=2131231062;
	public static int ic_favorite20dp_v1=2131231063;
	public static int ic_favorite_border=2131231064;
	public static int ic_favorite_v1=2131231065;
	public static int ic_gallery=2131231066;
	public static int ic_gallery_v1=2131231067;
	public static int ic_gradient_primary=2131231068;
	public static int ic_gradient_primary_reverse=2131231069;
	public static int ic_language_translate=2131231071;
	public static int ic_listen_v1=2131231072;
	public static int ic_mike=2131231076;
	public static int ic_mike_v1=2131231077;
	public static int ic_more=2131231078;
	public static int ic_more_v1=2131231079;
	public static int ic_next_v1=2131231084;
	public static int ic_pharses_v1=2131231086;
	public static int ic_policy_v1=2131231087;
	public static int ic_poly_border_v1=2131231088;
	public static int ic_quote=2131231089;
	public static int ic_rate_review=2131231090;
	public static int ic_record_black=2131231091;
	public static int ic_record_dark=2131231092;
	public static int ic_record_light=2131231093;
	public static int ic_record_voice_over=2131231094;
	public static int ic_reload_30dp=2131231095;
	public static int ic_search=2131231096;
	public static int ic_send=2131231098;
	public static int ic_sentence=2131231099;
	public static int ic_sentenseist=2131231100;
	public static int ic_setting=2131231101;
	public static int ic_share=2131231102;
	public static int ic_share_black=2131231103;
	public static int ic_share_black1=2131231104;
	public static int ic_share_white=2131231105;
	public static int ic_share_white_40=2131231106;
	public static int ic_share_white_new=2131231107;
	public static int ic_share_white_v1=2131231108;
	public static int ic_simple_poly_v1=2131231109;
	public static int ic_star=2131231110;
	public static int ic_transh=2131231111;
	public static int ic_transh_v1=2131231112;
	public static int ic_translate=2131231113;
	public static int ic_translate_logo_v1=2131231114;
	public static int ic_translate_v1=2131231115;
	public static int ic_viceversa=2131231116;
	public static int ic_words=2131231117;
	public static int list_img=2131231119;
	public static int no_internet=2131231180;
	public static int photo_scan=2131231195;
	public static int rounded_color_bg=2131231199;
	public static int rounded_grey_background=2131231200;
	public static int rounded_grey_bg=2131231201;
	public static int send_button_icon=2131231204;
	public static int spalsh=2131231205;
	public static int splsh_gradient=2131231206;
	public static int trans_conver_left_bg=2131231210;
	public static int trans_conver_right_bg=2131231211;
	/**
	 * The body is empty and sets no state. Because the fields are not final, callers do not inline
	 * them: each read goes through this class, which the JVM loads and initializes on first
	 * access, whether or not an instance exists.
	 */
	public Drawable() {
	}
}
