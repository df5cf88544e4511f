/*
 * Declares the Room database and its single RumbleDao accessor.
 */
package com.lannotia.erotic.happyrumble.data.dao;

import androidx.room.RoomDatabase;

public abstract class RumbleDatabase extends RoomDatabase {
    public abstract RumbleDao rumbleDao();
}
