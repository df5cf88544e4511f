/*
 * Request body for posting a report. Gson writes the inherited date, message and language fields
 * plus the app id, title, text, sender name and mail declared here. Callers build it with the
 * implicit no-arg constructor and setters. idApp and title start with defaults, while text, name
 * and mail stay null until set.
 */
package com.lannotia.android.core.data.model.reports;

import com.lannotia.android.core.data.model.DataRest;

import com.google.gson.annotations.SerializedName;

public final class ReportRequest extends DataRest {

    /* --------------------------------------PARAMS ON REQUESTS API REST-------------------------------------*/
    /*
     * JSON Params
     * -----------*/
    @SerializedName("idApp")
    private String idApp = "0";
    /**
     * Gson skips null fields by default, so unset text, name and mail are left out of the JSON.
     * The title always appears, as "N/D" when no setter was called.
     */
    @SerializedName("title")
    private String title = "N/D";
    @SerializedName("text")
    private String text;
    @SerializedName("name")
    private String name;
    @SerializedName("mail")
    private String mail;

    /* END -------------------------------------PARAMS ON REQUESTS API REST----------------------------------*/

    /* --------------------------------------GETTERS AND SETTERS TO PARAMS---------------------------------------*/
    public final String getIdApp() {
        return idApp;
    }

    public final void setIdApp(String idApp) {
        this.idApp = idApp;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getMail() {
        return mail;
    }

    public final void setMail(String mail) {
        this.mail = mail;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }
    /* END --------------------------------------GETTERS AND SETTERS TO PARAMS------------------------------------*/
}
