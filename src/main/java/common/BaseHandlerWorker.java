/*
 * Base of a worker driven by messages: it owns a Handler on the looper its subclass's start
 * receives (handed on through attachLooper) and dispatches every message to handleMessage.
 * Releasing the worker stops it.
 */
package common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class BaseHandlerWorker implements Releasable {

    private volatile Handler handler;

    public Handler getHandler() {
        return handler;
    }

    /**
     * Creates the worker's Handler on looper; start calls this before posting any message.
     */
    protected void attachLooper(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                BaseHandlerWorker.this.handleMessage(msg);
            }
        };
    }

    /**
     * Posts an empty message with what, delivered after delayMillis.
     */
    public void handleInner(int what, long delayMillis) {
        HandlerUtil.sendMessageDelayed(handler, HandlerUtil.obtainMessage(handler, what, 0, 0, null), delayMillis);
    }

    public abstract void handleMessage(Message msg);

    public abstract int start(Looper looper);

    public abstract void stop();

    public abstract String getTag();

    @Override
    public void release() {
        stop();
    }
}
