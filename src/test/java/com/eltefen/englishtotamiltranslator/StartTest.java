/*
 * Covers the splash screen's two start paths. Online, it waits until the ad attempts fail, which
 * the stub ad SDKs always do, then starts the main screen and schedules the daily reminder.
 * Offline, it hands over at once and leaves a dialog whose button opens wireless settings.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.eltefen.englishtotamiltranslator.ui.DualTamilMainActivity;
import com.eltefen.englishtotamiltranslator.ui.DualTamilSplashActivity;
import com.eltefen.englishtotamiltranslator.utils.DualAlarmReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class StartTest extends AppTestCase {

    @Test
    public void onlineTheSplashHandsOverOnceTheAdAttemptsFailAndSchedulesTheReminder() throws Exception {
        DualTamilSplashActivity splash = Robolectric.buildActivity(DualTamilSplashActivity.class).setup().get();
        // The hand-over happens only after the posted ad callbacks have run, so the test waits for
        // the splash to finish rather than checking straight after setup.
        waitFor(splash::isFinishing);
        assertEquals(DualTamilMainActivity.class.getName(), startedClass());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The reminder repeats every day at 18:48 local time and its first trigger lies in the
        // future. If the app starts after 18:48, the first alarm therefore falls on the next day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(18, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(48, time.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(DualAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void offlineTheSplashGoesStraightToTheMainScreen() {
        // A null active network makes the app treat itself as offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Only create is run, because the offline path already finishes the splash during
        // onCreate, before start or resume.
        DualTamilSplashActivity splash = Robolectric.buildActivity(DualTamilSplashActivity.class).create().get();
        assertTrue(splash.isFinishing());
        assertEquals(DualTamilMainActivity.class.getName(), startedClass());

        // The offline dialog outlives the finished splash. Its update button must open wireless
        // settings as a new task.
        ShadowDialog.getLatestDialog().findViewById(Id.update_bttn).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
