package com.lannotia.android.core.data.remote.faq;

/**
 * Module used for injecting different service for calling Retrofit api rest, which is created
 * on FaqApiRest.kt.
 */
public final class FaqApiServiceKt {

  /**
   * Values to injecting different value to call api rest.
   */
  public static final String DATA_CORE_SERVICE_API_FAQ = "dataCoreServiceApiFaq";
}
