/*
 * Holds the largest set of named integer constants in the same mutable public static form. Names
 * that start with upper-case letters come before the lower-case ones, which matches plain
 * character-code ordering rather than case-insensitive ordering, and the values rise in that same
 * order. Every entry stores only an int, whatever its name suggests, so reading one yields a
 * number and never text.
 */
package com.eltefen.englishtotamiltranslator;

public abstract class Strings {
	public static int ADMOB_AD_INTERTITIAL=2131951616;
	public static int ADMOB_AD_INTERTITIAL_INSIDE=2131951617;
	public static int ADMOB_BANNER_ADS=2131951618;
	public static int ADMOB_NATIVE_AD_UNIT_ID=2131951619;
	public static int ADMOB_NEW_APP_OPEN=2131951620;
	public static int ADMOB_RECTANGLE_BANNER_ADS=2131951621;
	/**
	 * BASE_URL1 sorts before BASE_URL_MEMORY because the character 1 has a lower code than the
	 * underscore; both hold only ints, 2131951622 and 2131951623.
	 */
	public static int BASE_URL1=2131951622;
	public static int BASE_URL_MEMORY=2131951623;
	public static int action_settings=2131951651;
	public static int adinit=2131951652;
	public static int app_name=2131951654;
	public static int default_notification_channel_id=2131951687;
	public static int default_web_client_id=2131951688;
	public static int facebook_app_id=2131951746;
	public static int fb_login_protocol_scheme=2131951750;
	public static int firebase_database_url=2131951752;
	public static int gcm_defaultSenderId=2131951753;
	public static int google_api_key=2131951754;
	public static int google_app_id=2131951755;
	public static int google_crash_reporting_api_key=2131951756;
	public static int google_storage_bucket=2131951757;
	public static int gujratifont=2131951758;
	public static int hindifont=2131951760;
	public static int interstitial_ad_sample=2131951762;
	public static int key=2131951764;
	public static int language_not_supported=2131951765;
	public static int language_pack_missing=2131951766;
	/**
	 * The values jump from 2131951811 here to 2131951879 for next_level, so nothing can be
	 * inferred from position in the list.
	 */
	public static int msg_token_fmt=2131951811;
	public static int next_level=2131951879;
	public static int no_internet_connection=2131951880;
	public static int orkney=2131951894;
	public static int process_tts=2131951903;
	public static int project_id=2131951904;
	public static int rate_counter=2131951905;
	public static int rate_msg=2131951906;
	public static int rate_msg_content=2131951907;
	public static int select_matching_text=2131951919;
	public static int speech_not_supported=2131951922;
	public static int speech_prompt=2131951923;
	public static int splashdata=2131951924;
	public static int splashtitle=2131951925;
	public static int start_level=2131951926;
	public static int text_favorites=2131951928;
	public static int text_online=2131951929;
	public static int text_rate=2131951930;
	public static int title_activity_interstial_ad=2131951931;
	public static int transtitle=2131951932;
	public static int txtCamera=2131951933;
	public static int txtFeedback=2131951934;
	public static int txtPhoto=2131951935;
	public static int txtSelectCamera=2131951936;
	public static int txtSelectPhoto=2131951937;
	public static int txtSentenseList=2131951938;
	public static int txtTitle=2131951939;
	public static int url_shortner=2131951940;
	/**
	 * The body is empty and creates no state; the fields are initialized when the class is first
	 * loaded.
	 */
	public Strings() {
	}
}
