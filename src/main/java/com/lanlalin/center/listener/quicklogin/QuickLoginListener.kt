package com.lanlalin.center.listener.quicklogin

/**
 * @desc:   快速登录结果回调
 */
interface QuickLoginListener {

    /**
     * 快速登录成功
     */
    fun onQuickLoginSuccess(openId: String, identityToken: String, accessCode: Long, platformType: String)

    /**
     * 快速登录失败
     */
    fun onQuickLoginFailed()
}
