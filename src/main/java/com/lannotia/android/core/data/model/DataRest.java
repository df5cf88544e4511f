/*
 * Base JSON payload for REST calls, mapped by Gson through @SerializedName: each instance carries
 * a timestamp, an optional message and a language code. The constructor and the field initializer
 * fill the date and language, so a new instance needs no setters before sending, and subclasses
 * add their own fields on top.
 */
package com.lannotia.android.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class DataRest {

    /* --------------------------------------PARAMS ON REQUESTS API REST-------------------------------------*/
    /*
     * JSON Params
     * -----------*/
    @SerializedName("date")
    private long date;
    @SerializedName("message")
    private String message;
    /**
     * Lowercased language code of the default locale, read once per instance, so a later locale
     * change leaves existing objects as they were.
     */
    @SerializedName("language")
    private String language = Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault());

    /* END -------------------------------------PARAMS ON REQUESTS API REST----------------------------------*/

    /* --------------------------------------GETTERS AND SETTERS TO PARAMS---------------------------------------*/

    public DataRest() {
        // Milliseconds since the epoch. Gson calls this no-arg constructor when deserializing, so
        // a reply without a date keeps the local creation time.
        this.date = System.currentTimeMillis();
    }

    public final long getDate() {
        return date;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /* END --------------------------------------GETTERS AND SETTERS TO PARAMS------------------------------------*/

}
