/*
 * Receives reflow events, messages, and byte counts written per storage mode.
 */
package reflow;

public interface ReflowCallback {
    void onEvent(NetworkUtil.NetworkType eventType);
    void onMessage(String msg);
    void onWritten(StorageMode storageMode, long length);

    enum StorageMode{
        FILES,BUFFER
    }

}
