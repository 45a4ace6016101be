package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the tests share: the app, its main looper, and the activities it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds with a 25 ms sleep give the ten seconds; idling before the check returns at
        // once when the condition already holds.
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    /**
     * Each call consumes one started intent, so tests read starts in the order they happened.
     */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static String startedClass() {
        return nextStarted().getComponent().getClassName();
    }
}
