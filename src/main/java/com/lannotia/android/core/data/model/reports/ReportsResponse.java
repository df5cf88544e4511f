package com.lannotia.android.core.data.model.reports;

import com.lannotia.core.model.report.Report;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the obtain and change-state report calls: a total count plus the list of reports.
 */
public final class ReportsResponse {

    /* --------------------------------------PARAMS ON REQUESTS API REST-------------------------------------*/
    /*
     * JSON Params
     * -----------*/
    @SerializedName("total")
    private int total;
    /**
     * Starts as an empty list, but setReports accepts null, so getReports is not guaranteed to
     * return a list.
     */
    @SerializedName("reports")
    private List<Report> reports = new ArrayList<>();
    /* END -------------------------------------PARAMS ON REQUESTS API REST----------------------------------*/

    /* --------------------------------------GETTERS AND SETTERS TO PARAMS---------------------------------------*/
    public final List<Report> getReports() {
        return reports;
    }

    public final void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
    /* END --------------------------------------GETTERS AND SETTERS TO PARAMS------------------------------------*/
}
