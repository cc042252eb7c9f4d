/*
 * Immutable event that tells listeners about a login change.
 */
package com.milalio.molikabao.entity.event;

/**
 * Login state changed: type 1 logged in, 2 logged out.
 */
public class UserEvent {

    private int type;

    public UserEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
