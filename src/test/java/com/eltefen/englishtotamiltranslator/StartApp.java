package com.eltefen.englishtotamiltranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as its host (not part of the test run; see README): launches
 * the manifest's launcher activity, follows the screens it opens until one stays up, prints which
 * one that is and saves a picture of it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(TamilDualRedesignApp.context.getPackageName());
        // The first activity that answers the launcher intent is taken as the entry screen. get(0)
        // throws if none is declared.
        ResolveInfo info = TamilDualRedesignApp.context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity screen = launch(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // Screens are launched in turn until one starts nothing more.
        for (Intent next; (next = waitForNext(screen)) != null; ) {
            System.out.println("Handed over: " + screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            screen = launch(next);
        }
        System.out.println("Screen up: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // The decor view is sized by the @Config qualifiers: 360 by 640 dp at xhdpi, which is 720
        // by 1280 pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory. target must already exist, since
        // FileOutputStream creates no folders.
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name, so the intent must name an explicit component. An implicit
        // one gives a NullPointerException here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the app run for up to ten seconds; the screen it opens next, or null if it stays. */
    private static Intent waitForNext(Activity screen) throws InterruptedException {
        // 200 rounds of about 50 ms each make up the ten-second limit.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            // A screen that is not finishing counts as settled only after 40 rounds, about two
            // seconds, so hand-overs made after a delay are still seen.
            if (!screen.isFinishing() && i >= 40) return null;
            Thread.sleep(50);
        }
        return null;
    }
}
