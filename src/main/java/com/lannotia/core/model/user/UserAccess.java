package com.lannotia.core.model.user;

import java.io.Serializable;

/**
 * One way a User signs in: its type and the key for it. User keeps one access per type.
 */
public class UserAccess implements Serializable {

    private int type;
    private String keyAccess;

    public UserAccess(int type, String keyAccess) {
        this.type = type;
        this.keyAccess = keyAccess;
    }

    public final int getType() {
        return type;
    }

    public final String getKeyAccess() {
        return keyAccess;
    }

    public final void setKeyAccess(String keyAccess) {
        this.keyAccess = keyAccess;
    }
}
