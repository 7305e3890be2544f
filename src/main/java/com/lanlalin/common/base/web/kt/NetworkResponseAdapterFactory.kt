/*
 * Retrofit asks the factory about each service method. It accepts only Call<NetworkResponse<S,
 * E>>, finds a converter for E and builds an adapter. The adapter has Retrofit read 2xx bodies as
 * S and wraps each call. Results then reach the caller only through enqueue, as a successful
 * Response holding a NetworkResponse.
 */
package com.lanlalin.common.base.web.kt

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets Retrofit suspend functions return NetworkResponse<S, E>: the body of a 2xx answer becomes
 * Success, another status becomes ApiError with the error body converted to E (or, when it cannot
 * be read, an E built from the status if E is ErrorResponse), an IOException becomes
 * NetworkError and anything else UnknownError. The call never throws.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend function is seen here as a Call of its declared return type; returning null
        // lets Retrofit try its next adapter factory.
        if (Call::class.java != getRawType(returnType) || returnType !is ParameterizedType) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) {
            return null
        }
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // Error bodies use the same converter chain as success bodies; Retrofit throws when no
        // converter can handle E, so building the method fails.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorType, errorConverter)
    }
}

private class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorType, errorConverter)
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // Failures also go through onResponse wrapped in Response.success, so the caller
                // always gets a NetworkResponse to branch on.
                callback.onResponse(this@NetworkResponseCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // IOException covers timeouts and lost connections; other throwables become
                // UnknownError.
                val result: NetworkResponse<S, E> = when (throwable) {
                    is IOException -> NetworkResponse.NetworkError(throwable)
                    else -> NetworkResponse.UnknownError(throwable)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun toResult(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            // A 2xx with no body, such as a 204, becomes UnknownError(null) because Success needs
            // a non-null body.
            return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
        }
        val errorBody = response.errorBody()
        val converted = try {
            // A zero length skips conversion, while an unknown length (-1) is still tried; any
            // converter exception ends as null and falls to the checks below.
            if (errorBody == null || errorBody.contentLength() == 0L) null else errorConverter.convert(errorBody)
        } catch (e: Exception) {
            null
        }
        if (converted != null) {
            return NetworkResponse.ApiError(converted, response.code())
        }
        // Fallback example: a 500 with an empty body and E = ErrorResponse gives
        // ApiError(ErrorResponse(500, status message), 500); the cast holds because E is exactly
        // that class.
        if (errorType == ErrorResponse::class.java) {
            return NetworkResponse.ApiError(ErrorResponse(response.code(), response.message()) as E, response.code())
        }
        return NetworkResponse.UnknownError(null)
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * A clone wraps a fresh clone of the delegate, as a Retrofit call can be enqueued only once.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorType, errorConverter)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun execute(): Response<NetworkResponse<S, E>> {
        throw UnsupportedOperationException("NetworkResponseCall supports only enqueue")
    }

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
