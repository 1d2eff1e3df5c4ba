/*
 * Helpers shared by reflow tasks: a preferences lookup, name and cache-key builders, and a
 * directory pruner. cleanDir works in two passes: first it deletes expired or empty files and sets
 * aside files matching an ignore pattern, then, if the rest exceed the size or count cap, it sorts
 * them newest first and deletes the tail. cleanDirSafely runs the same pass but logs and swallows
 * any Throwable.
 */
package reflow;

import android.content.SharedPreferences;

import c.t.m.g.ReflowManager;

import common.DebugLog;
import common.EmptyChecker;
import common.FileUtils;
import common.PrefsProvider;
import common.SystemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class ReflowUtil {

    /**
     * An assigned sharedPrefs wins; otherwise PrefsProvider is asked again on every call, since
     * the lookup result is not stored.
     */
    public static SharedPreferences getSharedPrefs() {
        return sharedPrefs == null ? PrefsProvider.getPrefs("LocationSDK_Reflow") : sharedPrefs;
    }

    /**
     * volatile so a value assigned on one thread is seen by getSharedPrefs on others.
     */
    public static volatile SharedPreferences sharedPrefs;


    /**
     * No separator is added: task name "Up" and name "_log" give "Up_log".
     */
    public static String prefixedName(ReflowTask task, String name) {
        return task.getName() + name;
    }

    /**
     * @param name Task名称
     * @return 由 name,SDK版本号，App版本号 或 deviceID(App版本号为空时)
     */
    public static String buildCacheKey(String name) {
        ReflowContext provider = ReflowManager.getInstance().getProvider();
        // With no provider, or an empty app version, the device id is used instead; name "gps",
        // app version A and SDK version S give "gps_A_S".
        String appVersion = provider == null
                ? ""
                : provider.getAppInfo().getAppVersion();
        appVersion = EmptyChecker.isEmpty(appVersion) ? SystemInfo.getDeviceId() : appVersion; //若App版本号为空，就使用 deviceID
        return name + "_" + appVersion + "_" + SystemInfo.getSdkVersion();
    }


    public static void cleanDirSafely(String dirPath, long maxLifeMills, long maxDirSize, int maxDirCount, List<String> ignorePatterns) {
        try {
            cleanDir(dirPath, maxLifeMills, maxDirSize, maxDirCount, ignorePatterns);
        } catch (Throwable e) {
            if (DebugLog.isEnabled()) {
                DebugLog.error("ReflowUtil", "cleanDirStrategy() error.", e);
            }
        }
    }

    public static void cleanDir(String dirName, long maxLifeMills, long maxDirSize, int maxDirCount, List<String> ignorePatterns) {
        File dir = new File(dirName);
        if (!(dir.exists() && dir.isDirectory())) {
            return;
        }

        // A null list is treated as no ignore patterns.
        final List<String> fixedIgnorePatterns = ignorePatterns == null ? Collections.<String>emptyList() : ignorePatterns;

        if (DebugLog.isEnabled()) {
            DebugLog.debug("ReflowUtil", "cleanDirStrategy: " + dirName + ", " + maxLifeMills + "ms, " + maxDirSize + ", " + maxDirCount + ", " + fixedIgnorePatterns);
        }

        File[] files = dir.listFiles();
        if (DebugLog.isEnabled()) {
            DebugLog.debug("ReflowUtil", "cleanDirStrategy: listFiles() length=" + (files == null ? "null" : files.length));
        }
        // A missing path, a plain file, or an empty or null listing ends the pass without deleting
        // anything.
        if (EmptyChecker.isEmpty(files)) {
            return;
        }

        final List<Pattern> patterns = new ArrayList<>();
        for (String p : fixedIgnorePatterns) {
            // Patterns are compiled before any deletion, so a malformed regex throws here with the
            // directory untouched.
            patterns.add(Pattern.compile(p));
        }

        long curT = System.currentTimeMillis();

        List<File> keepList = new ArrayList<>();
        long keepFileLen = 0;

        long delFileLen = 0;
        long delFileCount = 0;

        //step1: lifeTime delete Operation--biz
        for (File file : files) {
            // Subdirectories are never deleted and never count toward the caps.
            if (file == null || !file.exists() || file.isDirectory()) {
                continue;
            }

            final String fileName = file.getName();
            final long fileLen = file.length();
            final long lastModified = file.lastModified();

            // abs makes a future timestamp age by its distance from now: 5000 ms ahead with
            // maxLifeMills 3000 counts as expired.
            final long lifeTime = Math.abs(curT - lastModified);
            boolean isExpired = lifeTime > maxLifeMills;

            // Expiry and zero length are checked before the ignore patterns, so a matching file is
            // still deleted when expired or empty.
            if (isExpired || fileLen == 0) { //此2种情况文件直接删除
                delFileLen += fileLen;
                delFileCount++;

                boolean deleteFlag = FileUtils.delete(file);
                if (DebugLog.isEnabled()) {
                    DebugLog.debug("ReflowUtil", "cleanDirStrategy: delete file: expired=" + isExpired + ", fileLen=" + fileLen + ", curT=" + curT + ", lastModified=" + lastModified + ", deleteFlag=" + deleteFlag + ", fileNam=" + fileName);
                }
            } else {
                //ignore pattern
                boolean ignoreLoop = false;
                for (Pattern pattern : patterns) {
                    // matches() needs the whole name to match, so pattern "log" skips a file named
                    // "log" but not "app.log".
                    boolean isIgnore = pattern.matcher(fileName).matches();
                    if (isIgnore) {
                        ignoreLoop = true;
                        if (DebugLog.isEnabled()) {
                            DebugLog.debug("ReflowUtil", "cleanDirStrategy: ignore fileName by regex:" + fileName + ", " + pattern.pattern());
                        }
                        break;
                    }
                }
                // Ignored files are kept but left out of keepList, so step 2 neither counts nor
                // deletes them.
                if (ignoreLoop) continue;

                keepList.add(file);
                keepFileLen += fileLen;
            }
        }

        if (DebugLog.isEnabled()) {
            DebugLog.debug("ReflowUtil", "cleanDirStrategy: step1 : remainFileCount=" + keepList.size() + ", remainFileLen=" + keepFileLen + ", delFileCount=" + delFileCount + ", delFileLen=" + delFileLen);
        }

        // Totals equal to a cap do not trigger step 2.
        if (keepFileLen > maxDirSize || keepList.size() > maxDirCount) {

            //step2: dir cap delete Operation--biz
            //sort by lastModified
            Collections.sort(keepList, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // Orders newest first so deletions come from the oldest end; comparing by sign
                    // avoids casting the long difference to int.
                    long t = o1.lastModified() - o2.lastModified();
                    if (t > 0) { //the later is smaller
                        return -1;
                    } else if (t < 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            int tmpIdx;
            long tmpLen = 0;
            //find idx
            for (tmpIdx = 0; tmpIdx < keepList.size(); tmpIdx++) {
                if (tmpLen + keepList.get(tmpIdx).length() > maxDirSize) {
                    break;
                }
                if (tmpIdx >= maxDirCount) {
                    break;
                }

                tmpLen += keepList.get(tmpIdx).length();
            }

            if (DebugLog.isEnabled()) {
                DebugLog.debug("ReflowUtil", "cleanDirStrategy: tmpIdx=" + tmpIdx + ", size=" + keepList.size());
            }

            tmpIdx = Math.max(tmpIdx, 0);
            tmpIdx = Math.min(tmpIdx, keepList.size());

            // Copied out of the subList view because removeAll on keepList would otherwise change
            // the list backing its own argument.
            List<File> delFileList = new ArrayList<File>(keepList.subList(tmpIdx, keepList.size()));
            keepList.removeAll(delFileList);
            delFileCount = delFileList.size();
            // Derived from the prefix sum instead of re-measuring deleted files; in the example
            // above 140 - 120 = 20.
            delFileLen = keepFileLen - tmpLen;

            StringBuilder delLog = new StringBuilder();
            delLog.append("cleanDirStrategy: delete files exceed dirSize " + delFileList.size() + "-[" + tmpIdx + "," + keepList.size() + ") :");
            for (int i = 0; i < delFileList.size(); i++) {
                final File file = delFileList.get(i);
                boolean deleteFlag = FileUtils.delete(file);
                if (DebugLog.isEnabled()) {
                    delLog.append(i == 0 ? "" : ";").append(file.getName()).append(",").append(file.lastModified()).append(",").append(deleteFlag);
                }
            }
            if (DebugLog.isEnabled()) {
                DebugLog.debug("ReflowUtil", delLog.toString());
            }

            keepFileLen = tmpLen;
        } else {
            // Reset so the step-2 log reports only step-2 deletions; step-1 totals were logged
            // above.
            delFileCount = 0;
            delFileLen = 0;
        }

        if (DebugLog.isEnabled()) {
            DebugLog.debug("ReflowUtil", "cleanDirStrategy: step2 : remainFileCount=" + keepList.size() + ", remainFileLen=" + keepFileLen + ", delFileCount=" + delFileCount + ", delFileLen=" + delFileLen);
        }
    }
}
