package com.eltefen.englishtotamiltranslator;

import android.app.Application;
import android.content.Context;

/**
 * The application. Its context is kept for the helpers that have no activity at hand.
 */
public class TamilDualRedesignApp extends Application {
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before any activity starts. Prefs, RemoteConfig and ApiClient read this, and would
		// fail if used before this line runs.
		context = getApplicationContext();
	}
}
