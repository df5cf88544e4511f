/*
 * Holds one rumble (a start time, a duration, a type code and an ordered list of RumbleStep
 * entries) and converts it to and from org.json objects. The JSON constructor builds each step
 * through RumbleStep's JSON constructor. toJson writes the same keys back and calls each step's
 * toJson in list order, so a round trip keeps every field and the step order.
 */
package com.lannotia.erotic.core.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Rumble implements Serializable {
    private ArrayList<RumbleStep> rumbleSteps;
    private long timeStart;
    private long duration;
    private int type;

    public final ArrayList<RumbleStep> getRumbleSteps() {
        return this.rumbleSteps;
    }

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

    public final void setRumbleSteps(ArrayList<RumbleStep> rumbleSteps) {

        this.rumbleSteps = rumbleSteps;
    }

    public Rumble(JSONObject jsonObject) throws JSONException {

        super();
        this.rumbleSteps = new ArrayList<>();
        // opt lookups return 0 for a missing or non-numeric key, so a partial object still builds
        // a Rumble instead of failing.
        this.timeStart = jsonObject.optLong("timeStart");
        this.duration = jsonObject.optLong("duration");
        this.type = jsonObject.optInt("type");
        // optJSONArray gives null when the key is absent or is not an array, which leaves the step
        // list empty.
        JSONArray array = jsonObject.optJSONArray("rumbleSteps");
        if (array != null) {
            // i counts from 1 and each pass reads index current - 1, so a length of 3 adds indices
            // 0, 1 and 2, and a length of 0 skips the loop. A non-object element makes
            // getJSONObject throw JSONException.
            int i = 1;
            int length = array.length();
            if (i <= length) {
                while (true) {
                    int current = i++;
                    this.getRumbleSteps().add(new RumbleStep(array.getJSONObject(current - 1)));
                    if (current == length) {
                        break;
                    }
                }
            }
        }

    }

    public Rumble() {

        super();
        this.rumbleSteps = new ArrayList<>();
    }

    public final JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("timeStart", this.timeStart);
            jsonObject.put("duration", this.duration);
            jsonObject.put("type", this.type);
            JSONArray jsonArray = new JSONArray();
            ArrayList<RumbleStep> steps = this.rumbleSteps;

            java.util.Iterator iterator = steps.iterator();

            while(iterator.hasNext()) {
                RumbleStep step = (RumbleStep)iterator.next();
                jsonArray.put(step.toJson());
            }


            jsonObject.put("rumbleSteps", jsonArray);
            return jsonObject;
        } catch (JSONException exception) {
            // sneakyThrow throws the JSONException itself, unchecked; the throw here only lets the
            // method compile without a return value.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
