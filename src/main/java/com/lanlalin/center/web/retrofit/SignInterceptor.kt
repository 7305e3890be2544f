/*
 * Signs outgoing OkHttp requests with API key, nonce, time, sign and token headers, skipping paths
 * that SignConfig.isPassUrl accepts. intercept calls addRequestSign, which turns the body and
 * query into a params string through SignParamsParser and gets a three-part sign array from
 * SignCalculator. On an HTTP 400, handle400Resp reads the error body, reports events and shows
 * toasts. For code 100001 it instead updates SignConfig's server time, re-signs and resends once.
 * The server time lives in SignConfig, so every request signed afterwards uses it.
 */
package com.lanlalin.center.web.retrofit

import android.text.TextUtils
import com.google.gson.Gson
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.Http400ErrorResp
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.rsa.RsaEncryptor
import com.lanlalin.center.web.retrofit.sign.SignCalculator
import com.lanlalin.center.web.retrofit.sign.SignConfig
import com.lanlalin.center.web.retrofit.sign.SignEventData
import com.lanlalin.center.web.retrofit.sign.SignEventReporter
import com.lanlalin.center.web.retrofit.sign.SignParamsParser
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.log.SandboxPrinter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.messager.utils.MultiThreadHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class SignInterceptor : Interceptor {
    private val androidId: String by lazy {
        CommonHelper.getAndroidId(BaseApplication.getContext())
    }
    private val apiKey: String = BaseModuleApp.getApiKey()
    private val env: String = BaseModuleApp.getEnv()
    /**
     * Gates the debug logging of URLs, signs and tokens in addRequestSign.
     */
    private val isTestEnv = env == "test"
    private val logger: SandboxPrinter = SandboxLogUtils.tag("SignInterceptor")

    private val calculator: SignCalculator by lazy { SignCalculator(androidId, logger) }
    private val reporter: SignEventReporter by lazy { SignEventReporter(androidId, calculator, apiKey, env) }
    /**
     * Passing reporter here forces the lazy reporter, calculator and androidId to initialise when
     * the interceptor is constructed.
     */
    private val paramsParser = SignParamsParser(reporter)

    init {
        // Parse failures inside SignParamsParser are forwarded to the reporter as parse-param
        // events.
        paramsParser.setOnParseError { event, s1, s2 ->
            reporter.reportParseParamEvent(event, s1, s2)
        }
    }

    /**
     * Reads chain.request() afresh, so a second call during the 100001 retry re-signs the original
     * request with a new nonce and time. The returned SignEventData carries the inputs for later
     * event reports.
     */
    private fun addRequestSign(chain: Interceptor.Chain): Pair<Request.Builder, SignEventData> {
        var request = chain.request()
        // The nonce getter yields a new UUID on every read, so it is read once here. This makes
        // the q parameter, the X-Nonce header and the sign all share one value.
        val nonce = calculator.nonce

        // For listed paths, a userId request header takes precedence over the stored account id. A
        // null id ends up as the text "null" in the encrypted payload.
        if (SignConfig.ADD_Q_PARAMS_PATH_SET.contains(request.url.encodedPath)) {
            val customUserId = request.header("userId")
            val userId: Any? = customUserId ?: AccountCenter.newInstance().userId.get()

            val urlBuilder = request.url.newBuilder()
            val deviceId = androidId
            val encrypted = RsaEncryptor.encrypt(
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCLzlsA+3wXCAph80r/xs1bWhVrsJSOQmSBTA0GaBpVIzXqFBaibDmYA3WJDM9rcQ7KpYSyrJ02iFlsN43RnizrHfS+xPtdwuxBQ2Clow5cYPZucqQYL9HIlbBLoighH2eGQqGlVadL7r384iKTz9mmckSUa8hhJzS+WwUAqVO3DwIDAQAB",
                "$userId\n$deviceId\n$nonce"
            )
            val url = urlBuilder.addQueryParameter("q", encrypted).build()
            // The request is replaced so that the URL and query read below include q, and the sign
            // therefore covers it.
            request = request.newBuilder().url(url).build()
        }

        val url = request.url.toString()
        val newRequestBuilder = request.newBuilder()

        // SignConfig.getTime reflects any offset set through setServerTime after a 100001 error.
        val time = SignConfig.getTime().toString()
        val accessToken = BaseApplication.getApp().getAccessToken()
        val urlPath = request.url.encodedPath

        val requestBodyStr = paramsParser.getRequestBodyStr(request.body)
        // A URL without a query contributes an empty string rather than null.
        val params = request.url.query ?: ""

        val parseParams = paramsParser.parseParamsStr(params, url, requestBodyStr)

        // Index 0 is the base sign, index 1 goes into X-Sign and index 2 into Access-Token. Index
        // 2 stays empty when the calculator's result has no "|".
        val sign = calculator.getSign(accessToken, urlPath, apiKey, time, parseParams, nonce, env)

        newRequestBuilder.header("X-ApiKey", apiKey)
        newRequestBuilder.header("X-Nonce", nonce)
        newRequestBuilder.header("X-Time", time)
        newRequestBuilder.header("X-Sign", sign[1])
        newRequestBuilder.header("X-UrlPath", urlPath)
        newRequestBuilder.header("Access-Token", sign[2])

        // Filtered paths are exempt from the empty-token report.
        if (!SignConfig.containsFilterUrl(urlPath)) {
            if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(sign[2])) {
                reporter.reportEmptyTokenEvent(url, urlPath, accessToken, sign[2], sign[0], sign[1], parseParams, time, nonce)
            }
        }

        if (isTestEnv) {
            logger.d("url = $url")
            logger.d("urlPath = $urlPath")
            logger.d("sign0 = ${sign[0]}")
            logger.d("sign1 = ${sign[1]}")
            logger.d("accessToken = $accessToken encToken = ${sign[2]}")
            logger.d("body = ${requestBodyStr}")
            logger.d("params = ${parseParams}")
            logger.d("decode params = ${SignConfig.decodeUnicode(parseParams)}")
        }

        val signData = SignEventData(urlPath, parseParams, time, nonce, sign, url, accessToken)

        return Pair(newRequestBuilder, signData)
    }

    /**
     * string() consumes the one-shot body, so a new response is rebuilt from the same text for
     * downstream readers. A response with no body is returned unchanged.
     */
    private fun handle400Resp(chain: Interceptor.Chain, response: Response, data: SignEventData): Response {
        val responseBody = response.body ?: return response
        val bodyString = responseBody.string()
        logger.e("response = $bodyString")

        val newBody = ResponseBody.create(responseBody.contentType(), bodyString)
        val newResponse = response.newBuilder().body(newBody).build()

        // A body that is not valid JSON is reported and yields null, so the rebuilt response is
        // returned with no toast.
        val http400ErrorResp = try {
            Gson().fromJson(bodyString, Http400ErrorResp::class.java)
        } catch (e: Exception) {
            reporter.reportEvent("api_invalid_gson_format_error", data)
            null
        }

        if (http400ErrorResp != null) {
            when (http400ErrorResp.code) {
                100000 -> reporter.reportEvent("api_invalid_header_err", data)
                // Only a numeric data field triggers the retry. The retried response is returned
                // directly without going through this handler again, so there is at most one
                // retry. Non-numeric data falls through and returns the rebuilt 400 response.
                100001 -> {
                    if (http400ErrorResp.data is Double) {
                        SignConfig.setServerTime((http400ErrorResp.data as Double).toLong())
                        val newRequest = addRequestSign(chain).first.build()
                        return chain.proceed(newRequest)
                    }
                }

                // Code 100002 is passed on silently, with no report and no toast.
                100002 -> {}
                100003 -> reporter.reportEvent("api_invalid_sign_err", data)
                100008 -> {
                    reporter.reportEvent("api_invalid_gateway_device_fingerprint_not_match", data)
                    showErrorToast(http400ErrorResp.message)
                }

                100009 -> showErrorToast(http400ErrorResp.message)
                else -> {
                    // Show toast for other error codes
                    val code = http400ErrorResp.code
                    // For example, code 100005 with message "busy" shows "code:100005 busy". A
                    // null message leaves just the code.
                    val msg = http400ErrorResp.message ?: ""
                    showErrorToast("code:$code $msg")
                }
            }
        }

        return newResponse
    }

    private fun showErrorToast(message: String?) {
        // Interceptors run off the main thread, so the toast is posted to it, and any exception
        // while showing it is caught and printed.
        MultiThreadHelper.postOnMainThread {
            try {
                AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), message ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.encodedPath
        if (SignConfig.isPassUrl(url)) {
            return chain.proceed(chain.request())
        }

        val signResult = addRequestSign(chain)
        val newRequest = signResult.first.build()
        val signData = signResult.second

        var response = chain.proceed(newRequest)

        // Only a 400 is inspected; any other status is returned as received.
        if (response.code == 400) {
            response = handle400Resp(chain, response, signData)
        }

        return response
    }

    companion object {
        /**
         * Lets other code set the server time without holding an interceptor instance.
         */
        fun setServerTime(serverTime: Long) {
            SignConfig.setServerTime(serverTime)
        }
    }
}
