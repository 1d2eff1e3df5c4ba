/*
 * Counts bytes per local day, kept in the prefs under one key as "day=bytes" pairs joined by ";".
 * The month total covers today and the 29 days before it, and trim drops the older days.
 */
package common;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class TrafficCounter {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final int MONTH_DAYS = 30;

    private final SharedPreferences prefs;
    private final String key;

    public TrafficCounter(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    /**
     * Each call reads the whole stored string, adds bytes to today's entry and writes everything
     * back; synchronized keeps two calls on this object from losing an update.
     */
    public synchronized void add(long now, long bytes) {
        Map<Long, Long> days = load();
        long day = dayOf(now);
        Long old = days.get(day);
        days.put(day, (old == null ? 0L : old) + bytes);
        save(days);
    }

    public synchronized long getDayTotal(long now) {
        Long total = load().get(dayOf(now));
        return total == null ? 0L : total;
    }

    public synchronized long getMonthTotal(long now) {
        long today = dayOf(now);
        long total = 0L;
        for (Map.Entry<Long, Long> e : load().entrySet()) {
            // Counts the 30 days from today minus 29 up to today, so with today at 19000 it counts
            // days 18971 to 19000, and days after today are left out.
            if (e.getKey() > today - MONTH_DAYS && e.getKey() <= today) {
                total += e.getValue();
            }
        }
        return total;
    }

    public synchronized void trim(long now) {
        long today = dayOf(now);
        Map<Long, Long> days = load();
        Iterator<Long> it = days.keySet().iterator();
        while (it.hasNext()) {
            // Drops the same old days that getMonthTotal ignores, so with today at 19000 it
            // removes day 18970 and earlier, while future days stay.
            if (it.next() <= today - MONTH_DAYS) {
                it.remove();
            }
        }
        save(days);
    }

    private static long dayOf(long time) {
        // Adds the zone offset at that instant so each day starts at local midnight: at UTC+2,
        // 23:00 UTC already falls on the next day. floorDiv keeps times before the epoch on the
        // right day.
        return Math.floorDiv(time + TimeZone.getDefault().getOffset(time), DAY_MILLIS);
    }

    /**
     * Malformed pairs are skipped.
     */
    private Map<Long, Long> load() {
        Map<Long, Long> days = new TreeMap<>();
        String stored = prefs.getString(key, "");
        for (String pair : stored.split(";")) {
            String[] kv = pair.split("=");
            // A piece without exactly one '=' splits to some other length and is skipped, like a
            // pair whose numbers fail to parse.
            if (kv.length == 2) {
                try {
                    days.put(Long.parseLong(kv[0]), Long.parseLong(kv[1]));
                } catch (NumberFormatException ignore) {
                    // skip it
                }
            }
        }
        return days;
    }

    private void save(Map<Long, Long> days) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Long, Long> e : days.entrySet()) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        // apply writes to disk in the background, but the next load in this process already sees
        // the new string in memory.
        prefs.edit().putString(key, sb.toString()).apply();
    }
}
