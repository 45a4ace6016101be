package com.daasuu.ei;

import android.view.animation.Interpolator;

/** Stand-in for EasingInterpolator (not served here): computes the quartic ease-out curve. */
public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        // Ignores ease, unlike the library: always quartic ease-out.
        float rest = 1f - input;
        return 1f - rest * rest * rest * rest;
    }
}
