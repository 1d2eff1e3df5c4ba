/*
 * Outcome of one upload: the server's response, or a failure message.
 */
package common;

public interface UploadCallback {
    void onFailure(String errMsg);

    void onResponse(String msg);
}
