/*
 * Shared byte array constants.
 */
package common;

public class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
