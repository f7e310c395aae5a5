/*
 * Immutable event with one login flag fixed at construction.
 */
package com.pritania.event;

public class LoginStatusEvent {

    private final boolean login;

    public LoginStatusEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
