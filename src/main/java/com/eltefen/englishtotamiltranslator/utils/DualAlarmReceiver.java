/*
 * Handles the daily alarm broadcast in three steps. It makes sure the notification channel exists,
 * reads the word of the day from the local database, and posts a notification showing the word and
 * its meaning. Tapping that notification opens the splash screen.
 */
package com.eltefen.englishtotamiltranslator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.eltefen.englishtotamiltranslator.Mipmap;
import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.ui.DualTamilSplashActivity;

/**
 * The daily reminder: a notification with the word of the day that opens the app.
 */
public class DualAlarmReceiver extends BroadcastReceiver {
    /**
     * Fixed id, so each new post replaces any earlier one still showing rather than stacking.
     */
    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String channelId = context.getString(Strings.default_notification_channel_id);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating a channel whose id already exists does not
        // reset the user's settings for it, so doing this on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "Daily word", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // onReceive runs on the main thread, so this database read happens there; the title and
        // text below dereference word, so getWordOfTheDay must return a non-null row.
        SavedWord word = new DatabaseHelper(context).getWordOfTheDay();
        // FLAG_IMMUTABLE is required for PendingIntents from API 31; setAutoCancel below removes
        // the notification once it is tapped.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, DualTamilSplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(Mipmap.ic_launcher)
                .setContentTitle("Word of the day: " + word.word)
                .setContentText(word.word + " => " + word.meaning)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
