package com.eltefen.englishtotamiltranslator.customutil;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Logging and toasts for development. They only work while DEBUG marks a debug build; the app ships
 * with it off.
 */
public class DebugLog {
    /**
     * A compile-time constant: with false, javac drops each guarded call below. Callers still
     * build their message strings, though.
     */
    static final boolean DEBUG = false;

    public static void log(String tag, String message) {
        if (DEBUG) Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        if (DEBUG) Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        if (DEBUG) Log.d(tag, message);
    }

    public static void logValue(String tag, String value) {
        if (DEBUG) Log.v(tag, value);
    }

    public static void logMessage(String tag, String message) {
        if (DEBUG) Log.d(tag, message);
    }

    /**
     * Also guarded by DEBUG, so no toast ever shows while DEBUG is false.
     */
    public static void toast(Context context, String message) {
        if (DEBUG) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
