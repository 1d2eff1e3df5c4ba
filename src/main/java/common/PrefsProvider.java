/*
 * Shared preferences of the app context, read and written as long when the default or the value
 * is a Long, and as text otherwise.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsProvider {

    public static SharedPreferences getPrefs(String name) {
        return AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Object get(SharedPreferences prefs, String key, Object defaultValue) {
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
