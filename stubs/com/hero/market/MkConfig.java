/*
 * Stand-in for the attribution SDK's config, not served; plain, with the members the game calls:
 * it keeps the log and debug flags and the third-party extras it is given.
 */
package com.hero.market;

import java.util.LinkedHashMap;
import java.util.Map;

public class MkConfig {

    boolean log;
    boolean debug;
    final Map<String, Object> thirdExtras = new LinkedHashMap<>();

    public MkConfig() {
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void putThirdExtra(String key, Object value) {
        thirdExtras.put(key, value);
    }
}
