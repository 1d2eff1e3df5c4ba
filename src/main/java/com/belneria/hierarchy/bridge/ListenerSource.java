/*
 * What the channel SDK asks of its host: one Handler for each kind of result. The channel SDK posts
 * numbered messages to the Handler of the result's kind.
 */
package com.belneria.hierarchy.bridge;

import android.os.Handler;

public interface ListenerSource {
    Handler getInitListener();

    Handler getLoginListener();

    Handler getPayListener();

    Handler getLogoutListener();

    Handler getExitListener();

    Handler getExtendListener();

    Handler getKickListener();

    Handler getAccountDeleteListener();

    Handler getSwitchAccountListener();
}
