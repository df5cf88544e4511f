package com.lannotia.android.core.data.remote.reportes;

/**
 * Module params for injecting Retrofit data service for created from interface
 * ReportApiRest.kt of base url and class.
 */
public final class ReportApiRestKt {

  /**
   * Values to injecting different value to call api rest.
   */
  public static final String DATA_CORE_SERVICE_API_REPORT_BASE_URL =
      "dataCoreServiceApiReportBaseUrl";

  /**
   * Values to injecting different value to call api rest.
   */
  public static final String DATA_CORE_SERVICE_API_REPORT_API_REST =
      "dataCoreServiceApiReportApiRest";

}
