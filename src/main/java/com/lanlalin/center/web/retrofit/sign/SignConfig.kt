package com.lanlalin.center.web.retrofit.sign

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.SharedUtils

/**
 * Kotlin object, so every field below is created once, on first access, including the diffTime
 * read through BaseApplication.getContext().
 */
object SignConfig {
    /**
     * Plain string constants; the code below does not read them, so their meaning comes from the
     * callers.
     */
    const val ACCESS_TOKEN = "Access-Token"
    const val X_API_KEY = "X-ApiKey"
    const val X_SIGN = "X-Sign"
    const val X_TIME = "X-Time"
    const val X_NONCE = "X-Nonce"
    const val X_URL_PATH = "X-UrlPath"
    const val Q = "q"
    const val ARRAY_START = "["
    const val OBJECT_START = "{"
    const val Q_PARAMS_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCLzlsA+3wXCAph80r/xs1bWhVrsJSOQmSBTA0GaBpVIzXqFBaibDmYA3WJDM9rcQ7KpYSyrJ02iFlsN43RnizrHfS+xPtdwuxBQ2Clow5cYPZucqQYL9HIlbBLoighH2eGQqGlVadL7r384iKTz9mmckSUa8hhJzS+WwUAqVO3DwIDAQAB"
    /**
     * Paths compared by exact equality only, so "/user/api/v1/users/third-part/info" and the same
     * path with a trailing slash are separate entries, and query strings or host prefixes prevent
     * a match. "/api/v1/users/third-part/info" is listed twice; hashSetOf keeps one copy.
     */
    internal val PATH_SET = hashSetOf<String>(
        "/user/api/v1/account/email/tp-auth/login/code/send",
        "/user/api/v1/account/tp/list-public",
        "/user/api/v1/account/email/reset-pwd/code/send",
        "/user/api/v1/account/email/reset-pwd/code/verify",
        "/user/api/v1/account/email/reset-password",
        "/user/api/v1/account/email/register/code/send",
        "/user/api/v1/account/email/register/code/verify",
        "/user/api/v1/account/email/register",
        "/user/api/v1/account/email/login/code/send",
        "/user/api/v1/account/email/login/code/verify",
        "/user/api/v1/account/email/login",
        "/user/api/v1/account/invalid/check",
        "/game/api/v1/appeal/game/list/get",
        "/user/api/v1/appeal/info/handle",
        "/user/api/v1/appeal/other/info/save",
        "/user/api/v1/appeal/password/reset",
        "/user/api/v1/user/random/nickname",
        "/user/api/v3/users/verify/user/security/settings",
        "/user/api/v1/vc/cimage",
        "/user/api/v1/user/details/info/get",
        "/pay/api/v1/coda/shop/top/up/verify",
        "/pay/api/v1/xiao/mi/pay/notify",
        "/editorproxy/community-api/v1/pub/community_news/detail",
        "/editorproxy/meditor-api/v1/pub/lang_config_info",
        "/activity/api/v1/garena/user/wealth",
        "/user/api/v1/temporary/login",
        "/editorproxy/community-api/v1/pub/community_news/list",
        "/clan/api/v3/clan/tribe/recommendation",
        "/user/api/v1/app/renew",
        "/user/api/v1/user/data/delete",
        "/editorproxy/meditor-api/v1/editor/version",
        "/user/api/v1/temporary/uniworlds/login",
        "/user/api/v1/login/encrypt",
        "/pay/api/v1/xsolla/pay/billing/update",
        "/user/api/v1/user/nickname/exist",
        "/user/api/v1/users/third-part/info",
        "/editorproxy/gamedata-api/v2/pub/game_manage/new_game_types",
        "/user/api/v3/register",
        "/user/api/v4/account/login",
        "/editorproxy/meditor-api/v1/pub/meditor_templates",
        "/user/api/v1/new/appeal/status",
        "/user/api/v1/bmx/users/security/bind/email",
        "/activity/api/v1/garena/user/game/data",
        "/editorproxy/community-api/v1/pub/community_course/details",
        "/editorproxy/gamedata-api/v1/pub/game_manage/game_types",
        "/pay/api/v1/xsolla/enable",
        "/editorproxy/gamedata-api/v1/game_show/find_game",
        "/editorproxy/meditor-api/v1/pub/temporary_service/info",
        "/user/api/v1/vc/validate",
        "/user/api/v1/ip/region/get",
        "/editorproxy/meditor-api/v1/pub/game/app_engine/check_update",
        "/pay/api/v1/subscribe/notify/ios",
        "/decoration/api/v1/decoration/versions",
        "/user/api/v1/emails/reset-pwd",
        "/user/api/v1/check/region/status",
        "/user/api/v1/users/question/reset/password",
        "/user/api/v1/xiao/mi/login",
        "/pay/api/v1/subscribe/notify/google",
        "/api/v1/users/third-part/info",
        "/editorproxy/community-api/v1/pub/community_news/cumulative_view",
        "/activity/api/v1/garena/user/info",
        "/user/api/v1/pre-registration",
        "/user/api/v1/users/security/verify/email/reset",
        "/editorproxy/meditor-api/v1/pub/config/account_retrieve",
        "/editorproxy/community-api/v1/pub/community_course/cumulative_view",
        "/pay/api/v1/xsolla/billing/update",
        "/user/api/v1/users/third-part/info/",
        "/clan/api/v1/clan/tribe/recommendation",
        "/activity/api/v1/recharge/count/info",
        "/user/api/v5/account/auth-token",
        "/user/api/v1/temporary/uniworlds/register",
        "/user/api/v1/new/appeal/info/handle",
        "/editorproxy/community-api/v1/pub/material/query_recommended_materials",
        "/user/api/v1/token/info/get",
        "/user/api/v1/emails/reset-pwd/auth",
        "/user/api/v1/emails/password/reset",
        "/datareport/api/v1/inner/statistics/userGameActionData",
        "/datareport/api/v1/app/google/pay/process/get",
        "/user/api/v2/app/renew",
        "/decoration/api/v1/decorations/user-decoration",
        "/user/api/v2/temporary/login",
        "/user/api/v1/visitor",
        "/user/api/v1/users/secret/question",
        "/mailbox/api/v1/garena/mail/send",
        "/notice/api/v1/server-notice/config",
        "/auth/api/v1/users/third-part/info/",
        "/pay/public/pay/api/v1/public/pay/testCountry",
        "/editorproxy/community-api/v1/pub/community_news_sort/list",
        "/user/api/v1/hua/wei/login",
        "/editorproxy/community-api/v1/pub/community_course/list",
        "/editorproxy/meditor-api/v1/pub/meditor_template",
        "/user/api/v1/temporary/lock/region",
        "/user/api/v2/login",
        "/user/api/v1/user/login/change/record",
        "/pay/api/v1/xsolla/validateuser",
        "/user/api/v1/user/mac/id",
        "/msg/api/v1/msg/receive_message",
        "/pay/api/v1/xsolla/verifyuser",
        "/user/api/v3/login",
        "/user/api/v1/temporary/check/nickname/exist",
        "/pay/api/v1/hua/wei/pay/notify",
        "/pay/api/v1/public/pay/notify",
        "/pay/api/v1/subscribe/google/msg/receive",
        "/editorproxy/community-api/v1/pub/material/list",
        "/editorproxy/community-api/v1/pub/material/production_guide_url",
        "/pay/api/v1/codapay/notify",
        "/pay/api/v1/razer/notify",
        "/user/api/v1/lock/region",
        "/pay/api/v1/public/pay/centili/notify",
        "/pay/api/v1/coda/shop/validate/verify",
        "/user/api/v1/check/account/source",
        "/user/api/v3/account/tourist/login",
        "/editorproxy/community-api/v1/pub/community_course_sort/list",
        "/user/api/v1/temporary/register",
        "/editorproxy/version-api/v1/check_launcher_update",
        "/pay/api/v1/xsolla/billing/get",
        "/datareport/api/v1/inner/statistics/userActionData",
        "/msg/api/v1/msg/app/status",
        "/statistic/api/v1/statistic/user/new/add/country",
        "/pay/api/v1/xsolla/verifyUser",
        "/user/api/v2/users/verify/user/security/settings",
        "/pay/api/v1/xsolla/pay",
        "/pay/api/v1/subscribe/ios/msg/receive",
        "/editorproxy/meditor-api/v1/pub/lang_map/list",
        "/user/api/v4/account/register",
        "/editorproxy/community-api/v1/pub/community_course/list/with_page",
        "/game/api/v1/games/so-resource/upgrade",
        "/user/api/v1/users/security/bind/email",
        "/activity/api/v1/garena/web/config",
        "/user/api/v1/alerts/phones",
        "/user/api/v1/region/recommend/list",
        "/activity/api/v1/garena/user/item",
        "/user/api/v1/sms/send/refound",
        "/activity/api/v1/tradplus/reward-video/verify",
        "/user/api/v2/app/login",
        "/api/v1/users/third-part/info",
        "/user/api/v1/user/password",
        "/pay/api/v1/subscribe/garena/notify",
        "/user/api/v1/device/bind/info/get",
        "/user/api/v1/check/region/open/status",
        "/config/files/game/pkg/check-version",
        "/config/files/game/pkg/ad",
        "/user/api/v1/account/tp/login",
        "/user/api/v1/account/pkg/grant-login"
    )
    /**
     * Holds a single path, which is also in PATH_SET; nothing in this object reads it.
     */
    internal val ADD_Q_PARAMS_PATH_SET = hashSetOf<String>(
        "/user/api/v5/account/auth-token"
    )
    internal val FILTER_URLS = hashSetOf(
        "/config/files/",
        "/config/ml/files/"
    )
    /**
     * Checked only by isPassUrl, with exact equality.
     */
    internal val PASS_URL = hashSetOf<String>(
        "/api/data/app/events"
    )

    /************************** 服务器时间校准工具 **************************/
    // SharedUtils 存储的 key
    const val KEY_SERVER_TIME_DIFF = "server_time_diff"

    // 内存缓存（volatile保证多线程可见性，避免频繁读磁盘）
    @Volatile
    private var diffTime: Long = SharedUtils.getLong(
        BaseApplication.getContext(),
        KEY_SERVER_TIME_DIFF,
        0L
    )

    // 正则表达式匹配 \\uXXXX 格式
    private val UNICODE_REGEX = Regex("\\\\u([0-9a-fA-F]{4})")



    /**
     * 设置服务器时间（单位：秒），内部计算与本地的差值并持久化
     * @param serverTime 服务器当前时间（秒级）
     */
    fun setServerTime(serverTime: Long) {
        // Integer division drops milliseconds, so the offset has one-second resolution and may be
        // off by up to a second.
        val localTime = System.currentTimeMillis() / 1000
        // Example: server 1000, local 990 gives diffTime 10, and a later getTime at local 995
        // returns 1005.
        diffTime = serverTime - localTime
        // 持久化时间差，防止应用重启后失忆
        SharedUtils.putLong(BaseApplication.getContext(), KEY_SERVER_TIME_DIFF, diffTime)
    }

    /**
     * 获取校准后的当前时间（单位：秒）
     * @return 服务器校准时间（秒级）
     */
    fun getTime(): Long {
        // Uses the in-memory value only; it does not re-read SharedUtils, so values written there
        // by other means are not seen until the process restarts.
        return System.currentTimeMillis() / 1000 + diffTime
    }

    /**
     * 将字符串中的 \\uXXXX 转义序列还原为对应字符
     */
    internal fun decodeUnicode(input: String): String {
        return input.replace(UNICODE_REGEX) { match ->
            val codePoint = match.groupValues[1].toInt(16)
            // Each escape becomes one UTF-16 char, so a surrogate pair written as two escapes ends
            // up as two adjacent chars, forming the full character again.
            codePoint.toChar().toString()
        }
    }


     /**
      * Tries the cheap exact-path check first, then scans the fragments; returns false for an
      * empty string, since no fragment is contained in it and PATH_SET has no empty entry.
      */
     internal fun containsFilterUrl(url: String): Boolean {
         if (PATH_SET.contains(url)) {
             return true
         }
         for (filterUrl in FILTER_URLS) {
            if (url.contains(filterUrl)) {
                return true
            }
        }
        return false
    }

    /**
     * Exact match, so the url must equal "/api/data/app/events" with no host or query part.
     */
    internal fun isPassUrl(url: String): Boolean {
         return PASS_URL.contains(url)
    }

}
