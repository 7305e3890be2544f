package com.lanlalin.common.base.web.kt

/**
 * Error body of a failed request (also written out as the result of a failed payment).
 */
data class ErrorResponse(val code: Int, val message: String?)
