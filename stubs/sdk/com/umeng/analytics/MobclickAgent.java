package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (not served here): holds only the members the app calls.
 * Events are written to the log; nothing is sent anywhere.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    /**
     * Only AUTO here; Umeng's PageMode also has MANUAL, LEGACY_AUTO and LEGACY_MANUAL.
     */
    public enum PageMode {
        AUTO
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "onEvent " + eventId + " label=" + label);
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "setPageCollectionMode " + mode);
    }
}
