/*
 * Prints a caught exception with its stack trace to the log.
 */
package com.ralsatec.error;

import android.util.Log;

public class ErrorUtils {

    public static void printExceptionInfo(Throwable throwable) {
        Log.e("ralsatec", String.valueOf(throwable), throwable);
    }
}
