/*
 * Holds one string key that names the rumble DAO entry.
 */
package com.lannotia.erotic.happyrumble.data.dao;

public final class RumbleDaoKt {
    public static final String DATA_RUMBLE_DAO = "dataRumbleDao";
}
