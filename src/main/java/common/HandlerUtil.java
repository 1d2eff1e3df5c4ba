/*
 * Message helpers for a Handler; each does nothing (or returns null) when the handler is null.
 */
package common;

import android.os.Handler;
import android.os.Message;

public class HandlerUtil {

    public static void sendMessage(Handler h, int what, int arg1, int arg2, Object obj) {
        // A delay of 0 queues the message at once; when h is null, obtainMessage gives null and
        // sendMessageDelayed then does nothing.
        sendMessageDelayed(h, obtainMessage(h, what, arg1, arg2, obj), 0);
    }

    public static Message obtainMessage(Handler h, int what, int arg1, int arg2, Object obj) {
        return h == null ? null : h.obtainMessage(what, arg1, arg2, obj);
    }

    public static void sendMessageDelayed(Handler h, Message msg, long delayMillis) {
        if (h != null && msg != null) {
            h.sendMessageDelayed(msg, delayMillis);
        }
    }

    public static void removeMessages(Handler h, int what) {
        if (h != null) {
            h.removeMessages(what);
        }
    }

    public static void removeAllMessages(Handler h) {
        if (h != null) {
            // A null token makes removeCallbacksAndMessages drop every pending Runnable and
            // message of this handler, whatever its what value.
            h.removeCallbacksAndMessages(null);
        }
    }
}
