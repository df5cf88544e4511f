/*
 * Serializable data holder for a report. Callers can set only the app id, title, name, mail and
 * text. The id, session, date, language, state and response have getters but no setters, so
 * nothing in this class ever assigns them, and they keep Java defaults (0, 0L or null) unless they
 * are filled from outside, for example by deserialization.
 */
package com.lannotia.core.model.report;

import java.io.Serializable;

/**
 * A report sent from the contact form (idApp, title, name, mail, text) as the report server keeps
 * and returns it: with its id, session, date, language, state and response.
 */
public class Report implements Serializable {

    /**
     * Stays 0 on any report built in code, since no setter writes it.
     */
    private int id;
    private int idApp;
    private String idSession;
    private String title;
    private String name;
    private String mail;
    private String text;
    private long date;
    private String language;
    private String state;
    /**
     * Like state and language, it is null on a report that has only been filled through the
     * setters.
     */
    private String response;

    public final int getId() {
        return id;
    }

    public final int getIdApp() {
        return idApp;
    }

    public final void setIdApp(int idApp) {
        this.idApp = idApp;
    }

    public final String getIdSession() {
        return idSession;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getMail() {
        return mail;
    }

    public final void setMail(String mail) {
        this.mail = mail;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final long getDate() {
        return date;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getState() {
        return state;
    }

    public final String getResponse() {
        return response;
    }
}
