/*
 * Copies account and server-address settings into shared singletons after a login or a domain
 * lookup, then either hands control to a registered callback or runs the configLoaded continuation
 * directly. applyUserLogin and applyAuthToken fill AccountCenter, call putAccountInfo, then pass
 * the response to applyDomainResponse; applyDomainConfig passes it straight through with notify
 * off. Because this is an object, the callback, the callbackNotified flag and the switch flag are
 * shared by every caller for the life of the process. If no callback is registered when a
 * notifying path fires, neither onDomainSet nor configLoaded runs here, so setDomainSetCallback
 * has to come before the first login.
 */
package com.lanlalin.center.utils

import android.content.Context
import android.text.TextUtils
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.entity.AuthTokenResponse
import com.lanlalin.common.entity.DomainResponse
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.greendao.entity.User
import rx.functions.Action0

/**
 * 统一管理域名/区域/Token 等核心配置的设置逻辑。
 */
object DomainConfigManager {

    /**
     * 域名配置写入完成后的回调接口。
     */
    interface OnDomainSetCallback {
        /**
         * On notifying paths applyDomainResponse does not call configLoaded itself; it only passes
         * it in here.
         */
        fun onDomainSet(context: Context, configLoaded: Action0)
    }

    /**
     * Single slot, null until setDomainSetCallback runs.
     */
    private var domainSetCallback: OnDomainSetCallback? = null

    /**
     * 设置域名配置完成回调
     */
    @JvmStatic
    fun setDomainSetCallback(callback: OnDomainSetCallback) {
        // Replaces any earlier callback; the non-null parameter means this setter cannot clear the
        // slot.
        domainSetCallback = callback
    }

    /**
     * 标记是否已经触发过回调（初始化时为 false）
     */
    private var callbackNotified = false

    /**
     * 域名切换开关，默认为 true（开启）。
     */
    private var domainSwitchEnabled = true

    /**
     * 设置域名切换开关
     */
    fun setDomainSwitchEnabled(enabled: Boolean) {
        // With false, isDomainSwitchNeeded returns false, so applyDomainResponse leaves baseUrl
        // and backupBaseUrl as they are but still applies region, engine URL and keys.
        domainSwitchEnabled = enabled
    }

    /**
     * 判断是否需要进行域名切换（重新设置 baseUrl / backupBaseUrl）。
     * 当 tempUrl 和 metaDataBaseUrl 不同且开关为开启状态时返回 true。
     */
    fun isDomainSwitchNeeded(): Boolean =
        BaseApplication.getApp().tempUrl != BaseApplication.getApp().metaDataBaseUrl && domainSwitchEnabled

    /**
     * 根据 User 对象完整设置 AccountCenter 和域名。
     */
    @JvmStatic
    fun applyUserLogin(context: Context, user: User, configLoaded: Action0) {
        // Must be read before setRegion below overwrites the stored region. If it were read
        // afterwards, user.region would be compared with itself and a change from region A to B
        // would look unchanged.
        val regionChanged = !EmailMaskUtils.isSameRegion(AccountCenter.newInstance().region.get(), user.region)

        AccountCenter.newInstance().setUserId(user.userId)
        AccountCenter.newInstance().setRegion(user.region)
        AccountCenter.newInstance().setToken(user.accessToken)
        AccountCenter.newInstance().setRegisterTime(user.registerTime)
        AccountCenter.newInstance().setDeviceRegisterTime(user.deviceRegisterTime)
        AccountCenter.newInstance().setCountry(user.country)
        AccountCenter.newInstance().setActualCountry(user.actualCountry)
        AccountCenter.newInstance().setUserInThirdPaymentWhite(user.thirdPayWhite)
        AccountCenter.newInstance().setNeedSetPwdFlag(user.isNeedSetPwdFlag)
        // putAccountInfo comes after every setter and the login flag, so it sees the complete new
        // state.
        AccountCenter.newInstance().login.set(true)
        AccountCenter.putAccountInfo()

        applyDomainResponse(context, user, regionChanged, configLoaded)
    }

    /**
     * 仅根据 DomainResponse 设置域名，不触发回调。
     */
    @JvmStatic
    fun applyDomainConfig(context: Context, domainResponse: DomainResponse, configLoaded: Action0) =
        applyDomainResponse(
            context, domainResponse,
            !EmailMaskUtils.isSameRegion(AccountCenter.newInstance().region.get(), domainResponse.region),
            configLoaded,
            notify = false
        )

    /**
     * Auth Token 登录：根据 AuthTokenResponse 完整设置 AccountCenter 和域名。
     */
    @JvmStatic
    fun applyAuthToken(context: Context, data: AuthTokenResponse, configLoaded: Action0) {
        // Unlike applyUserLogin, there is no region comparison here, and actualCountry and the
        // third-pay whitelist flag are not touched.
        AccountCenter.newInstance().setUserId(data.userId)
        AccountCenter.newInstance().setToken(data.accessToken)
        AccountCenter.newInstance().setRegion(data.region)
        AccountCenter.newInstance().setRegisterTime(data.registerTime)
        AccountCenter.newInstance().setDeviceRegisterTime(data.deviceRegisterTime)
        AccountCenter.newInstance().setCountry(data.country)
        AccountCenter.newInstance().setNeedSetPwdFlag(data.isNeedSetPwdFlag)
        AccountCenter.newInstance().login.set(true)
        AccountCenter.putAccountInfo()

        // regionChanged is forced to true, so every auth-token login fires onDomainSet when a
        // callback is registered.
        applyDomainResponse(context, data, true, configLoaded)
    }

    /**
     * 内部：将 DomainResponse 的域名信息写入 BaseApplication 和临时存储。
     * 根据 [notify] 控制是否通知模块：
     *  - notify=true  + regionChanged=true  → 触发回调
     *  - notify=true  + regionChanged=false → 仅在从未触发过时触发回调
     *  - notify=false                       → 不触发，直接调用 configLoaded
     */
    @JvmStatic
    private fun applyDomainResponse(
        context: Context,
        response: DomainResponse,
        regionChanged: Boolean,
        configLoaded: Action0,
        notify: Boolean = true
    ) {
        // Region
        if (!response.region.isNullOrEmpty()) {
            // A null or empty region keeps the value already stored; in applyUserLogin this
            // rewrites the same region that was just set.
            AccountCenter.newInstance().setRegion(response.region)
        }

        // 域名（仅在开关开启时才设置）
        if (isDomainSwitchNeeded()) {
            // The HTTPS and HTTP names are handled separately, so a response carrying only one
            // updates only that URL and keeps the other.
            if (!response.httpsDN.isNullOrEmpty()) {
                BaseApplication.getApp().baseUrl = response.httpsDN
                // The same value is also written through SharedUtils under its own key, alongside
                // the in-memory baseUrl.
                SharedUtils.putString(context, "temp.returned.httpsdn", response.httpsDN)
            }

            if (!response.httpDN.isNullOrEmpty()) {
                BaseApplication.getApp().backupBaseUrl = response.httpDN
                SharedUtils.putString(context, "temp.returned.httpdn", response.httpDN)
            }
        }

        // 引擎资源
        if (!TextUtils.isEmpty(response.engineResUrl)) {
            BaseModuleApp.setEngineResBaseUrl(response.engineResUrl)
        }

        // 融云
        if (!TextUtils.isEmpty(response.rongcloudKey)) {
            // Both key fields receive the same response value.
            BaseApplication.getApp().sandboxRongKey = response.rongcloudKey
            BaseApplication.getApp().garenaRongKey = response.rongcloudKey
        }

        // 回调通知
        if (notify) {
            // Example: first applyUserLogin with an unchanged region fires the callback (flag was
            // false); a second one with the same region skips to configLoaded.call(); a later
            // login into another region fires it again.
            if (regionChanged) {
                // region 发生变更：触发回调
                callbackNotified = true
                // The flag is set even when no callback is registered, so a later unchanged-region
                // call goes to configLoaded.call().
                domainSetCallback?.onDomainSet(context, configLoaded)
            } else if (!callbackNotified) {
                // region 未变更：仅在首次（从未触发过）才触发回调
                callbackNotified = true
                domainSetCallback?.onDomainSet(context, configLoaded)
            } else {
                // region 未变更且已触发过：不回调，直接继续流程
                configLoaded.call()
            }
        } else {
            // applyDomainConfig always lands here and never reads or changes callbackNotified.
            configLoaded.call()
        }

    }
}
