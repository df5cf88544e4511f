package com.lannotia.android.core.data.remote.faq;

/**
 * Module params for injecting Retrofit data service for created from interface
 * FaqApiRest.kt of base url and class.
 */
public final class FaqApiRestKt {

  /**
   * Values to injecting different value to call api rest.
   */
  public static final String DATA_CORE_SERVICE_API_FAQ_BASE_URL =
      "dataCoreServiceApiFaqBaseUrl";

  /**
   * Values to injecting different value to call api rest.
   */
  public static final String DATA_CORE_SERVICE_API_FAQ_API_REST = "dataCoreServiceApiFaqApiRest";
}
