/*
 * Retrofit endpoints for the reports API, with relative paths resolved against the client's base
 * URL. Every method is a Kotlin suspend function with a trailing Continuation. Each returns a
 * Response wrapping either a DataRest payload or a ReportsResponse. Sending uses an idSession
 * header and a JSON body. The other calls pass secretKey and further values as query parameters,
 * with the report id placed in the path.
 */
package com.lannotia.android.core.data.remote.reportes;

import com.lannotia.android.core.data.model.DataRest;
import com.lannotia.android.core.data.model.reports.ReportRequest;
import com.lannotia.android.core.data.model.reports.ReportsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

public interface ReportApiRest {

    @POST("api/v2/reports")
    Object sendReport(
            @Header("idSession") String idSession,
            @Body ReportRequest jsonParamsSendReport,
            Continuation<? super Response<DataRest>> continuation);

    @GET("api/v2/reports")
    Object getPermission(
            Continuation<? super Response<DataRest>> continuation);

    /**
     * For example, obtainReports(key, 0, 20) posts to
     * api/v2/reports/obtain?secretKey=key&from=0&to=20 with no body.
     */
    @POST("api/v2/reports/obtain")
    Object obtainReports(
            @Query("secretKey") String secretKey,
            @Query("from") int from,
            @Query("to") int to,
            Continuation<? super Response<ReportsResponse>> continuation);

    @POST("api/v2/reports/delete/{id}")
    Object deleteReport(
            @Path("id") int id,
            @Query("secretKey") String secretKey,
            Continuation<? super Response<DataRest>> continuation);

    @POST("api/v2/reports/change/state/{id}")
    Object changeStateReport(
            @Path("id") int id,
            @Query("secretKey") String secretKey,
            @Query("state") String estado,
            Continuation<? super Response<ReportsResponse>> continuation);

    @POST("api/v2/reports/response/{id}")
    Object responseReport(
            @Path("id") int id,
            @Query("secretKey") String secretKey,
            @Query("message") String message,
            Continuation<? super Response<DataRest>> continuation);


}
