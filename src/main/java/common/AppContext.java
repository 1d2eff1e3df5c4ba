/*
 * Gives the reflow helpers the application Context: the Context of the ReflowContext handed to
 * ReflowManager.init, or null before init.
 */
package common;

import android.content.Context;

import c.t.m.g.ReflowManager;
import reflow.ReflowContext;

public class AppContext {

    public static Context get() {
        ReflowContext provider = ReflowManager.getInstance().getProvider();
        return provider == null ? null : provider.getContext();
    }
}
