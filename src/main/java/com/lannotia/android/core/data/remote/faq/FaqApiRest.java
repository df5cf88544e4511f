/*
 * Retrofit service that fetches FAQ data from a full URL given per call through @Url. @Streaming
 * leaves the body unbuffered, and the trailing Continuation makes getFaq a Kotlin suspend function
 * returning the wrapped Response.
 */
package com.lannotia.android.core.data.remote.faq;

import com.lannotia.android.core.data.model.faq.FaqResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.Response;

public interface FaqApiRest {

        /* --------------------------------------GET REQUESTS WITH DYNAMIC URL-------------------------------------*/
        @GET
        @Streaming
        Object getFaq(@Url String url, Continuation<? super Response<FaqResponse>> continuation);
        /* END --------------------------------------GET REQUESTS WITH DYNAMIC URL-------------------------------*/
}
