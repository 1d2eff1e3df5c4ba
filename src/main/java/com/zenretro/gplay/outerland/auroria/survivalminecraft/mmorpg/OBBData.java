/*
 * Holds a fixed, one-entry table describing an expansion file. Each entry records a main flag, a
 * version string and a size, set once through the package-private constructor and exposed as final
 * fields.
 */
package com.zenretro.gplay.outerland.auroria.survivalminecraft.mmorpg;

public class OBBData {
    public static final XAPKFile xAPKS[] = {new XAPKFile(true, "5662", 1060099809)};
    public static final String AppType = "";
    public static class XAPKFile {
        public final boolean mIsMain;
        public final long mFileSize;
        public final String mFileVersion;
        XAPKFile(boolean isMain, String fileVersion, long fileSize) {
            mIsMain = isMain;
            mFileVersion = fileVersion;
            mFileSize = fileSize;
        }
    }
}
