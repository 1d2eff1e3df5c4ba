/*
 * Entry to the SDK's shared configuration. getConfig returns the one Config object for the process;
 * PcModeConfig switches its rectangle login UI on when the app runs in PC mode.
 */
package com.ralsatec.global;

public class SDKManager {

    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * Flags that decide how the SDK's screens are shown.
     */
    public static class Config {
        private volatile boolean enableRectangleLoginUI = false;

        public void setEnableRectangleLoginUI(boolean enable) {
            enableRectangleLoginUI = enable;
        }

        public boolean isEnableRectangleLoginUI() {
            return enableRectangleLoginUI;
        }
    }
}
