/*
 * Holds a table of named integer constants in the same form as the other holder classes:
 * alphabetical names, rising values, public static and not final. Callers read an entry by
 * qualified name, for example Layout.activity_splash, and receive the stored int. Since nothing is
 * final, a reassignment anywhere changes what every later reader gets.
 */
package com.eltefen.englishtotamiltranslator;

public abstract class Layout {
	public static int activity_choose_langauge=2131558428;
	public static int activity_conversion_phrases=2131558429;
	public static int activity_detail=2131558430;
	public static int activity_favourit_list=2131558431;
	public static int activity_full_screen_holder=2131558432;
	public static int activity_gad_fullscreen=2131558433;
	public static int activity_listen=2131558434;
	public static int activity_main_new=2131558435;
	public static int activity_online_detail=2131558436;
	public static int activity_online_translator=2131558437;
	public static int activity_quote=2131558438;
	public static int activity_scan_image=2131558439;
	public static int activity_sentense_list=2131558440;
	/**
	 * activity_splash and activity_splash_new are separate entries with adjacent values,
	 * 2131558441 and 2131558442. A caller chooses between them by name, not by any relation
	 * between the numbers.
	 */
	public static int activity_splash=2131558441;
	public static int activity_splash_new=2131558442;
	public static int activity_trans_convertion=2131558443;
	public static int ad_native_banner_main=2131558444;
	public static int ad_native_main=2131558445;
	public static int apptoolbar=2131558448;
	public static int custom_activity_full_screen_ads=2131558455;
	public static int custom_banner_ads_1=2131558456;
	public static int custom_dailog_app_update=2131558457;
	public static int custom_item_sponser_ad=2131558459;
	public static int custom_item_verticle_sponser_ad=2131558460;
	public static int custom_no_internet_found_dialog=2131558461;
	public static int custom_notification_layout=2131558462;
	public static int custom_short_banner_ads=2131558463;
	public static int custom_single_ads=2131558464;
	public static int custom_sponser_ads=2131558465;
	public static int dialog_layout=2131558481;
	public static int dialog_matches_frag=2131558482;
	public static int dialog_processing_tts=2131558483;
	public static int fragment_bottom_grid_itemslist=2131558495;
	public static int grid_single=2131558496;
	public static int intrernet_dialog_view=2131558498;
	public static int item_word_list=2131558499;
	public static int max_nativead=2131558535;
	public static int rate_dialog=2131558589;
	public static int simple_list_item=2131558593;
	/**
	 * The four trans_chat_ entries hold consecutive values, 2131558595 to 2131558598, but nothing
	 * here ties them together as a group, so each must be referenced by its own name.
	 */
	public static int trans_chat_left=2131558595;
	public static int trans_chat_right=2131558596;
	public static int trans_chat_translate_left=2131558597;
	public static int trans_chat_translate_right=2131558598;
	/**
	 * The constructor is empty, so an instance carries no data; every field is static.
	 */
	public Layout() {
	}
}
