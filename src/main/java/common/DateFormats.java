/*
 * Makes date formats; each call returns a new SimpleDateFormat, since one is not thread-safe.
 */
package common;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {

    public static SimpleDateFormat get(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }
}
