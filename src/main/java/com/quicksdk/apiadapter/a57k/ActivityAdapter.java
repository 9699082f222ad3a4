package com.quicksdk.apiadapter.a57k;

/**
 * Holds only TAG, which UserAdapter copies as its own log tag.
 */
public class ActivityAdapter {

    /**
     * Shared log tag of the adapter's classes.
     */
    public final static String TAG = "channel.a57k";
}
