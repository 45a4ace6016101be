/*
 * Rounds bitmap corners for Glide with a radius in pixels that is fixed when the object is built.
 * Equality, hash and the disk-cache key all depend on that radius, so results for different radii
 * are cached apart.
 */
package com.eltefen.englishtotamiltranslator.customutil;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds an image's corners by 12dp.
 */
public class RoundedCornerTransform extends BitmapTransformation {
    private final int radius;

    public RoundedCornerTransform(Context context) {
        // Converts 12dp to pixels: at density 2.75 this gives 33, and at 1.5 it gives 18.
        radius = Math.round(12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is ignored; only the corners change.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode, encoded in Glide's UTF-8 CHARSET, so two equal
        // transforms share cached results.
        messageDigest.update(("RoundedCornerTransform" + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedCornerTransform && ((RoundedCornerTransform) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornerTransform" + radius).hashCode();
    }
}
