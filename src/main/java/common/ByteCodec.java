/*
 * Compresses upload payloads with GZIP.
 */
package common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.GZIPOutputStream;

public class ByteCodec {

    public static byte[] encode(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the GZIP stream at the end of the try writes the trailer. The output is read
        // only after that, because reading it inside the try would give truncated data. Null input
        // throws a NullPointerException.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(bytes);
        } catch (IOException e) {
            // Wrapped as unchecked so callers need no catch. Empty input still yields a non-empty
            // GZIP header and trailer.
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
