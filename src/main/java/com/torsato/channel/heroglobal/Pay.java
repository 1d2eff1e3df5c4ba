/*
 * The channel's pay results, passed on to the game's PayListener when one is set.
 */
package com.torsato.channel.heroglobal;

import android.os.Bundle;

import com.torsato.TorsaTo;

/**
 * Holds no state. Each result goes to whichever PayListener is set at that moment, and with none
 * set the result is dropped, not queued.
 */
public class Pay {

    private static final Pay INSTANCE = new Pay();

    public static Pay getInstance() {
        return INSTANCE;
    }

    public void paySuccess(String sdkOrderId, String orderId, String extra) {
        // The listener is read into a local once, so a concurrent change to null between the check
        // and the call cannot cause a NullPointerException.
        TorsaTo.PayListener listener = TorsaTo.getInstance().getPayListener();
        if (listener != null) {
            listener.onPaySuccess(sdkOrderId, orderId, extra);
        }
    }

    /**
     * The result Bundle is forwarded unchanged, together with orderId and msg.
     */
    public void payFailed(String orderId, String msg, Bundle result) {
        TorsaTo.PayListener listener = TorsaTo.getInstance().getPayListener();
        if (listener != null) {
            listener.onPayFailed(orderId, msg, result);
        }
    }

    public void payCancel(String msg) {
        TorsaTo.PayListener listener = TorsaTo.getInstance().getPayListener();
        if (listener != null) {
            listener.onPayCancel(msg);
        }
    }
}
