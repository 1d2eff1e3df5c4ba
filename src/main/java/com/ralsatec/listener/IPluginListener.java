/*
 * A plug-in that the SDK runs at one of its moments (app create, after login, after logout) with
 * that moment's arguments.
 */
package com.ralsatec.listener;

public interface IPluginListener {

    void invokePlugin(Object... objects);
}
