/*
 * The setters return this, so a body can be built in one chain, such as new
 * User().setUsername(name).setPassword(pw).
 */
package com.mellelor.rent.bean;

/**
 * Registration request and response body.
 */
public class User {
    private String username;
    private String password;

    public User setUsername(String username) {
        this.username = username;
        return this;
    }

    public User setPassword(String password) {
        this.password = password;
        return this;
    }
}
