/*
 * Row shape of the rumbles_user table: timeStart, duration and type as columns, plus the whole
 * Rumble serialized to a JSON string in data.
 */
package com.lannotia.erotic.happyrumble.data.dao;

import com.lannotia.erotic.core.domain.model.Rumble;

import kotlin.jvm.internal.Intrinsics;

public final class RumbleEntity {
    private long timeStart;
    private long duration;
    private int type;
    private String data;

    public final long getTimeStart() {
        return this.timeStart;
    }

    public final void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getData() {
        return this.data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    /**
     * Used when reading rows, with the fields then filled through the setters.
     */
    public RumbleEntity() {

    }

    public RumbleEntity(Rumble rumble) {
        super();
        Intrinsics.checkNotNullParameter(rumble, "rumble");
        this.timeStart = rumble.getTimeStart();
        this.duration = rumble.getDuration();
        this.type = rumble.getType();
        // The JSON in data repeats timeStart, duration and type next to every step, so data alone
        // holds what Rumble's JSON constructor reads.
        this.data = rumble.toJson().toString();
    }
}
