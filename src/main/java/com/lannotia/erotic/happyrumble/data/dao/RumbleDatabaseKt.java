/*
 * Two string constants: a key for the database and its name.
 */
package com.lannotia.erotic.happyrumble.data.dao;

public final class RumbleDatabaseKt {
    public static final String DATA_RUMBLE_DATABASE = "dataRumbleDatabase";
    public static final String NAME_RUMBLE_DATABASE = "rumbles-bbdd";
}
