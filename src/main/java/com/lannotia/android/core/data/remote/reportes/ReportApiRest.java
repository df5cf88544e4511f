package com.lannotia.android.core.data.remote.reportes;

import com.lannotia.android.core.data.model.DataRest;
import com.lannotia.android.core.data.model.reports.ReportRequest;
import com.lannotia.android.core.data.model.reports.ReportsResponse;

import g.a0.d_2;

import k.b0.a;
import k.b0.f_2;
import k.b0.i_2;
import k.b0.o;
import k.b0.s;
import k.b0.t;
import k.u;

/**
 * Report endpoints under api/v2/reports. Every method takes a continuation as its last argument.
 */
public interface ReportApiRest {

    /**
     * Only sendReport sends idSession. The calls below, except getPermission, pass secretKey
     * instead.
     */
    @o("api/v2/reports")
    Object sendReport(
            @i_2("idSession") String idSession,
            @a ReportRequest jsonParamsSendReport,
            d_2<? super u<DataRest>> continuation);

    /**
     * Shares its path with sendReport. Only the request annotation tells the two apart.
     */
    @f_2("api/v2/reports")
    Object getPermission(
            d_2<? super u<DataRest>> continuation);

    /**
     * from and to go with secretKey as query values. Both obtain and change-state answer with a
     * ReportsResponse.
     */
    @o("api/v2/reports/obtain")
    Object obtainReports(
            @t("secretKey") String secretKey,
            @t("from") int from,
            @t("to") int to,
            d_2<? super u<ReportsResponse>> continuation);

    /**
     * id fills the {id} segment of the path, as it does in the change-state and response calls.
     */
    @o("api/v2/reports/delete/{id}")
    Object deleteReport(
            @s("id") int id,
            @t("secretKey") String secretKey,
            d_2<? super u<DataRest>> continuation);

    @o("api/v2/reports/change/state/{id}")
    Object changeStateReport(
            @s("id") int id,
            @t("secretKey") String secretKey,
            @t("state") String estado,
            d_2<? super u<ReportsResponse>> continuation);

    @o("api/v2/reports/response/{id}")
    Object responseReport(
            @s("id") int id,
            @t("secretKey") String secretKey,
            @t("message") String message,
            d_2<? super u<DataRest>> continuation);


}
