/*
 * Produces the three values the interceptor sends: a base sign and an encoded token taken from
 * DressManager's output, plus a header sign derived from them. For paths outside SignConfig's
 * filter list, the header sign is the MD5 of the base sign joined with the device id. An empty MD5
 * of a non-empty base sign is reported as an event.
 */
package com.lanlalin.center.web.retrofit.sign

import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.log.SandboxPrinter
import com.lanlalin.common.utils.MD5Util
import java.util.UUID

/**
 * 签名计算器
 */
class SignCalculator(
    private val androidId: String,
    private val logger: SandboxPrinter
) {
    /**
     * Each read returns a new random UUID, so callers must read it once per request.
     */
    val nonce: String
        get() = UUID.randomUUID().toString()

    fun getSign(
        accessToken: String,
        urlPath: String,
        apiKey: String,
        time: String,
        parseParams: String,
        nonce: String,
        env: String
    ): Array<String> {
        // Output "abc|tok" becomes ["abc", MD5("abc"+androidId), "tok"] for a non-filtered path.
        // Output "abc" becomes ["abc", "abc", ""] for a filtered path. An env of "prd" passes 1 to
        // DressManager; any other env passes 0.
        val result = Array(3) { "" }

        val resultStr: String = DressManager.getDressUrl(
            accessToken, urlPath, apiKey, time,
            SignConfig.decodeUnicode(parseParams), nonce,
            if (env == "prd") 1 else 0
        )

        logger.d("resultStr = $resultStr")
        if (resultStr.contains("|")) {
            val data = resultStr.split("|")
            result[0] = data[0]
            result[2] = data[1]
        } else {
            result[0] = resultStr
        }
        if (!SignConfig.containsFilterUrl(urlPath)) {
            logger.d("url = $urlPath   add androidId = $androidId")
            // Binds the header sign to this device id.
            result[1] = MD5Util.getMD5String(result[0] + androidId)
            reportMd5Event(result[0], result[1])
        } else {
            logger.d("url = $urlPath")
            result[1] = result[0]
        }
        return result
    }

    /**
     * sign1为空并且MD5加密字符串大于0时，上报md5_sign_device_id_err事件
     */
    private fun reportMd5Event(sign0: String, sign1: String) {
        if (sign1.isEmpty() && sign0.isNotEmpty()) {
            val params = LinkedHashMap<String, String?>().apply {
                put("sign", sign0)
                put("sign1", sign1)
                put("android_id", androidId)
            }
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "md5_sign_device_id_err", params)
        }
    }
}
