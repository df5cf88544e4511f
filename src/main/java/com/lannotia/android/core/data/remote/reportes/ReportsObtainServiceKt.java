package com.lannotia.android.core.data.remote.reportes;

/**
 * Module used for injecting different service for calling Retrofit api rest, which is created
 * on ReportApiRest.kt.
 */
public final class ReportsObtainServiceKt {

  /**
   * Values to injecting different value to call api rest.
   */
  public static final String DATA_CORE_SERVICE_API_REPORT_OBTAIN =
      "dataCoreServiceApiReportObtain";
}
