package com.lanlalin.center.web.retrofit.sign

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import java.net.URLDecoder

/**
 * Turns a request's query and body into the one string that is signed. Query and form parameters
 * are URL-decoded and sorted by name ("a=1&b=2"); a JSON body (starting with "{" or "[") is signed
 * as it is, after them. Multipart bodies (file uploads) are not signed. A parameter that cannot be
 * decoded is kept as sent and reported through the parse-error listener.
 */
class SignParamsParser(private val reporter: SignEventReporter) {
    private var onParseError: ((String, String?, String?) -> Unit)? = null

    fun setOnParseError(listener: (String, String?, String?) -> Unit) {
        onParseError = listener
    }

    fun getRequestBodyStr(body: RequestBody?): String {
        if (body == null || body is MultipartBody) {
            return ""
        }
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            onParseError?.invoke("parse_body_err", body.contentType()?.toString(), e.message)
            ""
        }
    }

    fun parseParamsStr(params: String, url: String, body: String): String {
        val isJson = body.startsWith(SignConfig.OBJECT_START) || body.startsWith(SignConfig.ARRAY_START)
        if (body.length > MAX_BODY_LENGTH) {
            reporter.reportLargeSize(url, body)
        }
        val pairs = ArrayList<String>()
        pairs.addAll(decodePairs(params))
        if (!isJson) {
            pairs.addAll(decodePairs(body))
        }
        pairs.sort()
        val result = StringBuilder(pairs.joinToString("&"))
        if (isJson) {
            if (result.isNotEmpty()) {
                result.append('&')
            }
            result.append(body)
        }
        return result.toString()
    }

    private fun decodePairs(str: String): List<String> {
        if (str.isEmpty()) {
            return emptyList()
        }
        return str.split("&").filter { it.isNotEmpty() }.map { pair ->
            try {
                URLDecoder.decode(pair, "UTF-8")
            } catch (e: IllegalArgumentException) {
                onParseError?.invoke("parse_param_err", pair, e.message)
                pair
            }
        }
    }

    companion object {
        private const val MAX_BODY_LENGTH = 10 * 1024
    }
}
