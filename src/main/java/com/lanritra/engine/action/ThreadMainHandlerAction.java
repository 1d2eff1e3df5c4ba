/*
 * Gives a class one shared main-looper Handler. Runnables are posted with the implementing object as
 * their token, so removeMainCallbacks() removes only what that object posted.
 */
package com.lanritra.engine.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public interface ThreadMainHandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default Handler getMainHandler() {
        return HANDLER;
    }

    default boolean postMain(Runnable runnable) {
        return postMainDelayed(runnable, 0);
    }

    default boolean postMainDelayed(Runnable runnable, long delayMillis) {
        return postMainAtTime(runnable, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    default boolean postMainAtTime(Runnable runnable, long uptimeMillis) {
        return HANDLER.postAtTime(runnable, this, uptimeMillis);
    }

    default void removeMainCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }

    default void removeMainCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
