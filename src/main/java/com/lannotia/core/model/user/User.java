/*
 * Serializable user record. It holds a numeric id, email, nick, an activation string, a status, an
 * info object, a list of typed accesses and a list of role strings. The no-argument constructor
 * goes through the default-argument constructor, so a fresh user gets non-null info and empty,
 * mutable lists. setRol and setAccess change those lists in place and keep duplicates out: roles
 * by equality, and accesses by type. A list passed to setRoles or setAccesses becomes the list
 * those methods change.
 */
package com.lannotia.core.model.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {

    // User status
    public static final int STATUS_DELETED = -1;
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_ACTIVATED = 1;

    public static final Companion Companion = new Companion(null);

    private long cuu;
    private String email;
    private String nick;
    private String activacion;
    /**
     * Expected to hold STATUS_DELETED, STATUS_PENDING or STATUS_ACTIVATED, but setStatus accepts
     * any int.
     */
    private int status;

    private UserInfo informacion;
    private ArrayList<UserAccess> accesses;
    private ArrayList<String> roles;

    public User() {
        // Mask 255 is 0xFF, which sets all eight bits, so every argument is replaced. cuu becomes
        // 0, the strings become null, status becomes 0 (equal to STATUS_PENDING), and info,
        // accesses and roles are freshly built.
        this(0L, null, null, null, 0, null, null, null, 255, null);
    }

    public User(long cuu, String email, String nick, String activacion, int status, UserInfo informacion,
            ArrayList<UserAccess> accesses, ArrayList<String> roles) {
        this.cuu = cuu;
        this.email = email;
        this.nick = nick;
        this.activacion = activacion;
        this.status = status;
        this.informacion = informacion;
        this.accesses = accesses;
        this.roles = roles;
    }

    // Default-argument constructor: each set bit of defaultsMask replaces the matching argument by its default
    public User(long cuu, String email, String nick, String activacion, int status, UserInfo informacion,
            ArrayList<UserAccess> accesses, ArrayList<String> roles, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit i matches the i-th argument. For example, mask 0x41 sets bits 0x01 and 0x40, so only
        // cuu (to 0L) and accesses (to a new empty list) are replaced, and the other six arguments
        // pass through unchanged.
        this((defaultsMask & 1) != 0 ? 0L : cuu,
                (defaultsMask & 2) != 0 ? null : email,
                (defaultsMask & 4) != 0 ? null : nick,
                (defaultsMask & 8) != 0 ? null : activacion,
                (defaultsMask & 0x10) != 0 ? 0 : status,
                (defaultsMask & 0x20) != 0 ? new UserInfo(null, null, null, null, null, null, null, 127, null)
                        : informacion,
                (defaultsMask & 0x40) != 0 ? new ArrayList<UserAccess>() : accesses,
                (defaultsMask & 0x80) != 0 ? new ArrayList<String>() : roles);
    }

    public final long getCuu() {
        return cuu;
    }

    public final void setCuu(long cuu) {
        this.cuu = cuu;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getNick() {
        return nick;
    }

    public final void setNick(String nick) {
        this.nick = nick;
    }

    public final String getActivacion() {
        return activacion;
    }

    public final void setActivacion(String activacion) {
        this.activacion = activacion;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final UserInfo getInformacion() {
        return informacion;
    }

    public final void setInformacion(UserInfo informacion) {
        this.informacion = informacion;
    }

    public final ArrayList<String> getRoles() {
        return roles;
    }

    public final void setRoles(ArrayList<String> roles) {
        this.roles = roles;
    }

    /**
     * Throws if roles is null, which can happen after setRoles(null). Adding a role that is
     * already present leaves the list unchanged.
     */
    public final void setRol(String rol) {
        if (!roles.contains(rol)) {
            roles.add(rol);
        }
    }

    public final ArrayList<UserAccess> getAccesses() {
        return accesses;
    }

    /**
     * Linear scan in list order that returns the first access of the given type, or null if none
     * matches.
     */
    public final UserAccess getAccess(int type) {
        for (UserAccess access : accesses) {
            if (access.getType() == type) {
                return access;
            }
        }
        return null;
    }

    public final boolean hasAccessType(int type) {
        for (UserAccess access : accesses) {
            if (access.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new type appends the given object itself. For an existing type, only keyAccess is copied
     * onto the stored entry, so the stored object stays in the list and the passed one is
     * discarded.
     */
    public final void setAccess(UserAccess acceso) {
        if (!hasAccessType(acceso.getType())) {
            accesses.add(acceso);
        } else {
            UserAccess access = getAccess(acceso.getType());
            if (access != null) {
                access.setKeyAccess(acceso.getKeyAccess());
            }
        }
    }

    /**
     * The list is kept by reference, so later setAccess calls add to this same list.
     */
    public final void setAccesses(ArrayList<UserAccess> accesses) {
        this.accesses = accesses;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
