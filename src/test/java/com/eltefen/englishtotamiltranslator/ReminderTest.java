/*
 * Calls the alarm receiver directly, as the daily alarm would. It then checks that exactly one
 * notification is posted on the app's default channel, that its text starts with the current word
 * of the day followed by " => ", and that tapping it opens the splash screen.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.ui.DualTamilSplashActivity;
import com.eltefen.englishtotamiltranslator.utils.DualAlarmReceiver;

import org.junit.Test;

import java.util.List;

public class ReminderTest extends AppTestCase {

    @Test
    public void theReceiverPostsTheWordOfTheDayThatOpensTheApp() {
        SavedWord word = new DatabaseHelper(app()).getWordOfTheDay();
        // Two separate helpers must return the same word, so the word of the day is stable within
        // a day. The later text assertion depends on this.
        assertEquals("the same word all day", word.word, new DatabaseHelper(app()).getWordOfTheDay().word);

        new DualAlarmReceiver().onReceive(app(), new Intent(app(), DualAlarmReceiver.class));

        List<Notification> posted = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification reminder = posted.get(0);
        assertEquals(app().getString(Strings.default_notification_channel_id), reminder.getChannelId());
        assertTrue(reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith(word.word + " => "));
        assertEquals(DualTamilSplashActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
