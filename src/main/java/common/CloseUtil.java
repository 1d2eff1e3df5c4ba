/*
 * Closes streams, ignoring errors.
 */
package common;

import java.io.Closeable;

public class CloseUtil {

    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        // Throwable is caught, so even an Error or RuntimeException thrown by close is swallowed.
        try {
            c.close();
        } catch (Throwable ignore) {
            // do nothing
        }
    }
}
