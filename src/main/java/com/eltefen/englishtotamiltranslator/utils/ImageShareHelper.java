/*
 * Renders a laid-out view into an ARGB bitmap, writes it as a PNG under the app-specific external
 * pictures directory, and shares a content URI through a chooser. The calls go in order:
 * captureView, then saveImage, which records the written file in the static imageFile, then
 * shareImage with a URI the caller obtains for that file.
 */
package com.eltefen.englishtotamiltranslator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a view into a PNG in the app's pictures folder (shared through its FileProvider) and
 * sends it to another app.
 */
public class ImageShareHelper {
    /**
     * Set before the write starts, so it names the new file even when saveImage returns false.
     */
    public static File imageFile;

    public static Bitmap captureView(View view) {
        // Uses the view's current size, so it must run after layout; createBitmap throws when the
        // width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean saveImage(Bitmap bitmap, Context context) {
        // The millisecond timestamp in the name keeps successive saves from overwriting each
        // other.
        imageFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "quote_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // Quality 100 has no effect for lossless PNG; try-with-resources closes the stream,
            // and any IOException becomes a false result.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void shareImage(Uri uri, Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI, which it could not open otherwise.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share To.."));
    }
}
