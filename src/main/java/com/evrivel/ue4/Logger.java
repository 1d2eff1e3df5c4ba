/*
 * Log for the game's Java side: each line goes to android.util.Log under the given tag, prefixed
 * with the logger's name.
 */
package com.evrivel.ue4;

import android.util.Log;

public class Logger {

    private final String tag;
    private final String name;

    public Logger(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public void debug(String message) {
        Log.d(tag, name + ": " + message);
    }

    public void verbose(String message) {
        Log.v(tag, name + ": " + message);
    }

    public void error(String message) {
        Log.e(tag, name + ": " + message);
    }
}
