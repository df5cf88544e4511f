package com.lannotia.android.core.data.remote.helper

import com.lannotia.android.core.data.model.ResultApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs one call of a Retrofit interface written with a Continuation (the Java form of a suspend
 * function) and maps its answer: the body of a 2xx answer goes through map into Success; any other
 * answer becomes Error(HttpException), a call that fails (server unreachable, bad body) Error(it).
 */
internal suspend fun <T, R> apiCall(call: (Continuation<Response<T>>) -> Any?, map: (T) -> R): ResultApi<R> =
    try {
        val response = suspendCoroutineUninterceptedOrReturn<Response<T>> { call(it) }
        val body = response.body()
        if (response.isSuccessful && body != null) ResultApi.Success(map(body))
        else ResultApi.Error(HttpException(response))
    } catch (e: Exception) {
        ResultApi.Error(e)
    }
