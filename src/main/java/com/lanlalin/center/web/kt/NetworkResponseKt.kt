package com.lanlalin.center.web.kt

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse

/**
 * A 2xx answer whose body carries a failing code becomes an ApiError with that code and message;
 * every other result is passed on as it is.
 */
fun <T : HttpResponse<*>> NetworkResponse<T, ErrorResponse>.transform(): NetworkResponse<T, ErrorResponse> =
    if (this is NetworkResponse.Success && !body.isSuccess) {
        NetworkResponse.ApiError(ErrorResponse(body.code, body.message), body.code)
    } else {
        this
    }
