package com.zenretro.gplay.outerland.auroria.survivalminecraft.mmorpg;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zenretro.gplay.outerland.auroria.survivalminecraft.mmorpg";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.18";
  public static final int VERSION_CODE = 5662;
}
