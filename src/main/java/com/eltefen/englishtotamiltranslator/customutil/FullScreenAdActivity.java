package com.eltefen.englishtotamiltranslator.customutil;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.customutil.adsclass.CustomAdUtility;

/**
 * A house ad from the stored settings, full screen, with a close control. With no sponsor app to
 * show, it closes.
 */
public class FullScreenAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.custom_activity_full_screen_ads);
        FrameLayout adContainer = findViewById(Id.nativefullscreen);
        // Fills adContainer from the stored house-ad settings.
        CustomAdUtility.loadNativeAds(this, adContainer);
        // Checked right after the call, so only views added during it count. finish() does not end
        // onCreate, so the close listener is still set.
        if (adContainer.getChildCount() == 0) {
            finish();
        }
        findViewById(Id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
