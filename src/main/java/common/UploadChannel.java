/*
 * Sends one payload to a URL and reports the outcome to the callback.
 */
package common;

public interface UploadChannel {
    void upload(String url, byte[] data, UploadCallback callback);
}
