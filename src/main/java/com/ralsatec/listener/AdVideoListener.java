/*
 * The game's listener for rewarded video ad events; onPlayComplete means the reward is earned.
 */
package com.ralsatec.listener;

public interface AdVideoListener {

    void onPlayFailed(String message);

    void onClosed();

    void onClicked();

    void onPlayComplete();
}
