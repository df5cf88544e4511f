package com.lannotia.android.core.data.model

/**
 * Result of every service and repository call: Success carries the mapped answer, Error the
 * failure (an HttpException for an error answer, the IOException when the server can't be reached).
 */
sealed class ResultApi<out T> {
    data class Success<out T>(val data: T) : ResultApi<T>()
    data class Error(val exception: Exception) : ResultApi<Nothing>()
}
