/*
 * Looks up one setting by parsing the bundled XML defaults again on every call, and returns the
 * text of the first value whose preceding key matches. A read error is printed, and the call then
 * also returns "".
 */
package com.eltefen.englishtotamiltranslator.customutil;

import android.content.res.XmlResourceParser;

import com.eltefen.englishtotamiltranslator.TamilDualRedesignApp;
import com.eltefen.englishtotamiltranslator.Xml;

import org.xmlpull.v1.XmlPullParser;

/**
 * Ad settings read from the bundled defaults (res/xml/remote_config_defaults.xml), a map of key and
 * value entries. A key that is not there reads as "".
 */
public class RemoteConfig {
    public static final String ironSourceKey = "ironsource_app_key";
    public static final String interstitialKey = "admob_interstitial_id";
    public static final String nativeKey = "admob_native_id";

    public static String get(String key) {
        XmlResourceParser parser = TamilDualRedesignApp.context.getResources().getXml(Xml.remote_config_defaults);
        try {
            // tag is the element now open and is cleared at each end tag, so whitespace between
            // elements is ignored. entryKey is the last key text seen, so a value pairs with the
            // key before it: key X followed by value Y makes get("X") return Y.
            String tag = null, entryKey = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    entryKey = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key.equals(entryKey)) {
                    return parser.getText().trim();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
        return "";
    }
}
