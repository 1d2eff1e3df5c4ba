/*
 * The SDK's debug log, written to logcat.
 */
package com.ralsatec.global.utils;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
