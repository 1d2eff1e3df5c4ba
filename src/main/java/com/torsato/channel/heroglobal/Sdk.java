/*
 * The channel's init and exit results, passed on to the game's SdkResultListener when one is set.
 */
package com.torsato.channel.heroglobal;

import com.torsato.TorsaTo;

/**
 * Holds no state. Init and exit results that arrive while no SdkResultListener is set are lost, so
 * a listener set later never hears them.
 */
public class Sdk {

    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void initSuccess() {
        // Reading the listener once into a local keeps the null check and the call on the same
        // object, even if the game replaces the listener in between.
        TorsaTo.SdkResultListener listener = TorsaTo.getInstance().getSdkResultListener();
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    /**
     * msg is forwarded unchanged and may be null.
     */
    public void initFailed(String msg) {
        TorsaTo.SdkResultListener listener = TorsaTo.getInstance().getSdkResultListener();
        if (listener != null) {
            listener.onInitFailed(msg);
        }
    }

    public void exitSuccess() {
        TorsaTo.SdkResultListener listener = TorsaTo.getInstance().getSdkResultListener();
        if (listener != null) {
            listener.onExitSuccess();
        }
    }

    public void exitFailed(String msg) {
        TorsaTo.SdkResultListener listener = TorsaTo.getInstance().getSdkResultListener();
        if (listener != null) {
            listener.onExitFailed(msg);
        }
    }
}
