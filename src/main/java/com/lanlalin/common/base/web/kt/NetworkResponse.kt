package com.lanlalin.common.base.web.kt

import java.io.IOException

/**
 * Result of a suspend request: the body of a 2xx answer, the error body of any other answer, a
 * network failure, or any other failure.
 */
sealed class NetworkResponse<out S : Any, out E : Any> {
    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()

    data class ApiError<E : Any>(val body: E, val code: Int) : NetworkResponse<Nothing, E>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
