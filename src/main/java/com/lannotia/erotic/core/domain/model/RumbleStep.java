/*
 * Holds one point of a rumble, a time value and an intensity level, which it reads from and writes
 * to a JSON object under the keys "time" and "level".
 */
package com.lannotia.erotic.core.domain.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RumbleStep implements Serializable {
    private long time;
    private int level;

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public RumbleStep(JSONObject jsonObject) {
        super();
        // Missing or non-numeric keys become 0 instead of throwing.
        this.time = jsonObject.optLong("time");
        this.level = jsonObject.optInt("level");
    }

    /**
     * Leaves time and level at 0 until the setters run.
     */
    public RumbleStep() {

    }

    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("time", this.time);
        object.put("level", this.level);
        return object;
    }
}
