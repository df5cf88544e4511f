/*
 * Holds seven nullable strings of a user's personal data and exposes them through getters, with no
 * setters. The constructor sets them once. The second constructor takes the Kotlin
 * default-argument calling shape, a bitmask plus a marker, and delegates to the first with the
 * masked arguments replaced by null.
 */
package com.lannotia.core.model.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * Personal data of a User; every field may be null.
 */
public class UserInfo implements Serializable {

    /**
     * The constructor is the only code that writes these fields, so an instance's values are fixed
     * once it is built.
     */
    private String nombre;
    private String apellidos;
    private String fechaNacimiento;
    private String sexo;
    private String pais;
    private String telefono;
    private String avatar;

    public UserInfo(String nombre, String apellidos, String fechaNacimiento, String sexo, String pais,
            String telefono, String avatar) {
        this.nombre = nombre;
        this.apellidos = apellidos;
        this.fechaNacimiento = fechaNacimiento;
        this.sexo = sexo;
        this.pais = pais;
        this.telefono = telefono;
        this.avatar = avatar;
    }

    // Default-argument constructor: each set bit of defaultsMask replaces the matching argument by null
    public UserInfo(String nombre, String apellidos, String fechaNacimiento, String sexo, String pais,
            String telefono, String avatar, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a defaultsMask of 0x41 sets bits 1 and 0x40, so nombre and avatar arrive as
        // null while the other five keep the values passed. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? null : nombre,
                (defaultsMask & 2) != 0 ? null : apellidos,
                (defaultsMask & 4) != 0 ? null : fechaNacimiento,
                (defaultsMask & 8) != 0 ? null : sexo,
                (defaultsMask & 0x10) != 0 ? null : pais,
                (defaultsMask & 0x20) != 0 ? null : telefono,
                (defaultsMask & 0x40) != 0 ? null : avatar);
    }

    /**
     * Every getter returns the field as stored, null included, so callers must handle null for
     * each value.
     */
    public final String getNombre() {
        return nombre;
    }

    public final String getApellidos() {
        return apellidos;
    }

    public final String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public final String getSexo() {
        return sexo;
    }

    public final String getPais() {
        return pais;
    }

    public final String getTelefono() {
        return telefono;
    }

    public final String getAvatar() {
        return avatar;
    }
}
