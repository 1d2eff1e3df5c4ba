/*
 * The SDK's entry point. It holds the custom parameters loaded from assets/sdk_params.json, a flat
 * JSON object of string values, and the logged-in user, and runs the plug-ins whose class names a
 * parameter lists.
 */
package com.ralsatec;

import android.content.Context;
import android.util.Log;

import com.ralsatec.bean.UserInfo;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RalsaTec {

    private static final RalsaTec INSTANCE = new RalsaTec();

    private volatile Map<String, String> customParams = new HashMap<>();
    private volatile UserInfo userInfo;

    public static RalsaTec getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the parameters with those of assets/sdk_params.json; a missing or broken file is
     * printed and leaves no parameters.
     */
    public void init(Context context) {
        Map<String, String> loaded = new HashMap<>();
        try (InputStream in = context.getAssets().open("sdk_params.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONObject params = new JSONObject(out.toString("UTF-8"));
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                loaded.put(key, params.getString(key));
            }
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
        customParams = loaded;
    }

    /**
     * Null when the key is absent.
     */
    public String getCustomParams(String key) {
        return customParams.get(key);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Null clears the user, as after a logout.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Runs each class named in the comma-separated value of paramKey, created by its no-arg
     * constructor, with args. A plug-in that fails is printed and the rest still run.
     */
    public void invokePlugins(String paramKey, Object... args) {
        String classNames = getCustomParams(paramKey);
        if (classNames == null) {
            return;
        }
        for (String className : classNames.split(",")) {
            className = className.trim();
            if (className.isEmpty()) {
                continue;
            }
            try {
                Log.d("ralsatec", "invoke plugin " + className + " for " + paramKey);
                IPluginListener plugin = (IPluginListener) Class.forName(className).getConstructor().newInstance();
                plugin.invokePlugin(args);
            } catch (Throwable e) {
                ErrorUtils.printExceptionInfo(e);
            }
        }
    }
}
