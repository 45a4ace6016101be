/*
 * Computes the next moment a given wall-clock time falls and registers a daily repeating wake-up
 * alarm whose PendingIntent broadcasts to the given receiver class.
 */
package com.eltefen.englishtotamiltranslator.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmScheduler {
    /** Repeats daily at hour:minute from the next time that comes, delivered to the receiver. */
    public static void schedule(Context context, Class<?> receiver, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // If today's hour:minute has already passed, or is this very millisecond, the first
        // trigger moves to tomorrow; e.g. at 09:30 asking for 08:00 gives 08:00 tomorrow, while
        // asking for 10:00 gives 10:00 today.
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Request code 0 with an intent that differs only by receiver class means a repeat call
        // for the same receiver yields the same PendingIntent, so setRepeating replaces that alarm
        // rather than adding a second one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);
    }
}
