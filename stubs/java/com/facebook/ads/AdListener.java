package com.facebook.ads;

/** Stand-in for Meta Audience Network's AdListener (not served here; ad services are not rebuilt). */
public interface AdListener {
}
