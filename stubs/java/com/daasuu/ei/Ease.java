package com.daasuu.ei;

/** Stand-in for EasingInterpolator's Ease (not served here): only the curve that ShineButton uses. */
public enum Ease {
    QUART_OUT
}
