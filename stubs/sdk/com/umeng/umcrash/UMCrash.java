package com.umeng.umcrash;

import android.util.Log;

/**
 * Stand-in for the Umeng crash SDK (not served here): holds only the member the app calls.
 * Custom errors are written to the log; nothing is sent anywhere.
 */
public class UMCrash {

    private static final String TAG = "UMCrash";

    public static void generateCustomLog(Throwable e, String type) {
        Log.e(TAG, type, e);
    }
}
