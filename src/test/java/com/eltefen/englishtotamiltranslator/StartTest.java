package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.eltefen.englishtotamiltranslator.ui.DualTamilMainActivity;
import com.eltefen.englishtotamiltranslator.ui.DualTamilSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashHandsOverToMainScreenOnline() throws Exception {
        DualTamilSplashActivity splash = Robolectric.buildActivity(DualTamilSplashActivity.class).setup().get();
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DualTamilMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
