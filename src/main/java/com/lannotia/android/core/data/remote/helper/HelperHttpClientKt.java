/*
 * Holds one string constant used as the name of the core HTTP client.
 */
package com.lannotia.android.core.data.remote.helper;

public final class HelperHttpClientKt {

  public static final String DATA_CORE_HTTP_CLIENT = "dataCoreHttpClient";
}
