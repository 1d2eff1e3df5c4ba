/*
 * The logged-in user: uid, login token and user name.
 */
package com.ralsatec.bean;

/**
 * Immutable. User.onLogin builds one from each login or switch result, and a new user replaces the
 * object as a whole rather than changing it.
 */
public class UserInfo {

    private final String uid;
    private final String token;
    private final String userName;

    /**
     * No checks are made, so a null uid, token or name is passed on as it is.
     */
    public UserInfo(String uid, String token, String userName) {
        this.uid = uid;
        this.token = token;
        this.userName = userName;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }
}
