/*
 * The player's role in the game: role id, name, server id, server name and level.
 */
package com.ralsatec.bean;

/**
 * An immutable holder: all five values are fixed in the constructor and none is checked, so any of
 * them may be null.
 */
public class RoleInfo {

    private final String roleId;
    private final String roleName;
    private final String serverId;
    private final String serverName;
    /**
     * The level is kept as a String and passed on exactly as given, not parsed as a number.
     */
    private final String roleLevel;

    /**
     * All five parameters are Strings, so swapping the id and name arguments compiles without any
     * error.
     */
    public RoleInfo(String roleId, String roleName, String serverId, String serverName, String roleLevel) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleLevel = roleLevel;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }
}
