/*
 * Null-or-empty checks for text, bytes, arrays and collections.
 */
package common;

import java.util.Collection;

public class EmptyChecker {

    /**
     * Only null and zero length count as empty; whitespace-only text does not.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Turns null into the empty string and returns any other value as it is.
     */
    public static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
