/*
 * Displays the headline, body and call to action of a native ad that other code has left in the
 * static sharedNativeAd, and lets the user close it.
 */
package com.eltefen.englishtotamiltranslator.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the native ad that the splash loaded, full screen. Closing it clears the ad; with no ad it
 * closes at once.
 */
public class FullScreenHolderActivity extends AppCompatActivity {
    /**
     * Static, so it outlives activities; it stays set until the close control clears it.
     */
    public static NativeAd sharedNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sharedNativeAd == null) {
            finish();
            // Returns before setContentView, so no view is touched when there is no ad.
            return;
        }
        setContentView(Layout.activity_full_screen_holder);
        ((TextView) findViewById(Id.ad_headline)).setText(sharedNativeAd.getHeadline());
        ((TextView) findViewById(Id.ad_body)).setText(sharedNativeAd.getBody());
        ((TextView) findViewById(Id.ad_call_to_action)).setText(sharedNativeAd.getCallToAction());
        findViewById(Id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so the next launch without a new ad finishes at once.
                sharedNativeAd = null;
                finish();
            }
        });
    }
}
