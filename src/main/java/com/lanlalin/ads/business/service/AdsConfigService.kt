/*
 * Decides whether banner and interstitial ads may show by combining the app's ad business rules
 * with a per-user setting config fetched from the server. setAdsEnabled fetches that config and
 * stores it in settingConfig, which matchesDisplayUser reads. Until the fetch succeeds, the user
 * counts as paid level 0 and not new. Interstitials also need a minimum interval since the time
 * loadAds last stored under a per-user key. Badge state is delegated to AdBadgeManager, and click
 * reporting encrypts the show id before uploading it.
 */
package com.lanlalin.ads.business.service

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlalin.ads.business.utils.AdBadgeManager
import com.lanlalin.ads.business.view.fragment.FreeDressTicketFragment
import com.lanlalin.ads.business.web.AdConfigRuleApi
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.adbus.AdBusinessRuleConfig
import com.lanlalin.center.entity.adbus.AdSettingConfig
import com.lanlalin.center.entity.adbus.AdSettingRule
import com.lanlalin.center.router.moduleApi.IAdsConfigService
import com.lanlalin.center.router.moduleApi.ModuleApiHelper
import com.lanlalin.center.utils.rsa.RsaEncryptor
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.interfaces.ReportDataAdapter

@Route(path = "/MaxAds/config/service")
class AdsConfigService : IAdsConfigService {
    private var settingConfig: AdSettingConfig? = null
    override fun init(context: Context?) {
        ModuleApiHelper.init(this, context)
    }

    /**
     * Returns the first line containing "adSourceName" with the "adSourceName:" prefix removed and
     * trimmed, so "x\nadSourceName: foo " gives "foo". If no line matches, it returns null.
     */
    override fun getAdsConfig(adData: String): String? {
        val lines = adData.split("\n")
        for (line in lines) {
            if (line.contains("adSourceName")) {
                return line.replace("adSourceName:", "").trim()
            }
        }
        return null
    }

    /**
     * Read again on every access, so rule changes in the app config apply without a cached copy
     * here.
     */
    private val ruleConfig: AdBusinessRuleConfig?
        get() = AppInfoCenter.newInstance().appConfig.adBusinessRuleConfig

    /**
     * @param userPaidLevel 用户支付等级
     * @param configPayLevel 配置的用户支付等级
     */
    private fun isPaidLevelAtLeast(userPaidLevel: Int, configPayLevel: Int): Boolean {
        return userPaidLevel >= configPayLevel
    }

    /**
     * Sorts the user into one of four codes. The prefix is IP when the paid level is at least
     * rule.displayAdPayLevel, else NP. The suffix is IN for a new user, else NN. For example,
     * level 2 against rule level 1 for a new user gives "IP_IN". The rule matches only if
     * displayUserList contains that code.
     */
    private fun matchesDisplayUser(rule: AdSettingRule): Boolean {
        val isOldOrNewUser = isPaidLevelAtLeast(
            settingConfig?.userPaidAmountLevel ?: 0,
            rule.displayAdPayLevel
        )
        // With no settingConfig yet, the level is 0 and the user is not new. The code is then
        // "IP_NN" when displayAdPayLevel is 0 or less, and "NP_NN" otherwise.
        val userType = settingConfig?.isNewUser ?: false
        val userMatchDisplayType =
            if (isOldOrNewUser && userType) "IP_IN" else if (!isOldOrNewUser && userType) "NP_IN" else if (isOldOrNewUser && !userType) "IP_NN" else "NP_NN"
        return rule.displayUserList.contains(userMatchDisplayType)

    }

    /**
     * Returns true only when the rule config and banner rule exist, the banner is enabled, signage
     * maps this type to true, and the user matches the banner's display rule.
     */
    override fun isAdLoaded(type: String): Boolean {
        val config = ruleConfig ?: return false

        val bannerAd = config.bannerAd ?: return false
        return bannerAd.adEnable && bannerAd.signage.containsKey(type) && bannerAd.signage[type] == true && matchesDisplayUser(
            bannerAd
        )
    }

    override fun getLoadingState(): ObservableField<Boolean> {
        return AdBadgeManager.getAdActivityStatusObservable()
    }

    /**
     * Failures are ignored, so any earlier settingConfig stays in effect.
     */
    override fun setAdsEnabled(context: Context, status: Boolean) {
        AdConfigRuleApi.getAdConfigRule(
            context,
            status,
            object : OnResponseListener<AdSettingConfig>() {
                override fun onError(code: Int, vm: String?) {

                }

                override fun onServerError(code: Int) {

                }

                // A null result clears settingConfig. The message carries no payload and only
                // tells listeners to re-check the rules.
                override fun onSuccess(result: AdSettingConfig?) {
                    setSettingConfig(result)
                    Messenger.getDefault().sendNoMsg("token.ads.ref.remote.ads.setting.config.result.for.ui")
                }
            })
    }

    /**
     * The interval is in seconds and is converted to milliseconds. With lastTime 1,000,000 and
     * interval 60, this becomes true only once now passes 1,060,000. The key includes the user id,
     * so each account keeps its own timer. Without a trigger rule, it returns false.
     */
    fun isInterstitialTimeReached(): Boolean {
        val lastTime = InProcessSharedUtils.getLong(
            BaseApplication.getApp().applicationContext,
            "ad.trigger.interstitial.time." + AccountCenter.newInstance().userId.get()
        )
        val trigger = ruleConfig?.triggerInterstitialAd ?: return false
        return lastTime + trigger.interval * 1000L < System.currentTimeMillis()
    }

    fun setSettingConfig(config: AdSettingConfig?) {
        this.settingConfig = config
    }

    override fun initAds(activity: Context) {
        AdBadgeManager.fetchAdBadge(activity)
    }

    override fun getAdsVisible(): ObservableField<Boolean> {
        return AdBadgeManager.getAdActivityObservable()
    }

    /**
     * All four checks must pass, and the interval check runs last. Because loadAds stores the
     * current time under the same key, this returns false again until the interval has elapsed.
     */
    override fun isAdsPlacementEnabled(placement: String): Boolean {
        val config = ruleConfig ?: return false
        val trigger = config.triggerInterstitialAd ?: return false
        return trigger.adEnable && trigger.signage.containsKey(placement) && trigger.signage[placement] == true && matchesDisplayUser(
            trigger
        ) && isInterstitialTimeReached()
    }

    /**
     * The key must stay identical to the one read in isInterstitialTimeReached, or the interval
     * gate would never see this time.
     */
    override fun loadAds() {
        InProcessSharedUtils.putLong(
            BaseApplication.getApp().applicationContext,
            "ad.trigger.interstitial.time." + AccountCenter.newInstance().userId.get(),
            System.currentTimeMillis()
        )
    }

    override fun getAdsFragment(): Fragment {
        return FreeDressTicketFragment.createFragment()
    }

    /**
     * The show id is encrypted with the embedded public key before upload. Every outcome is
     * reported under one event name: the error or server code on failure, and 1 on success.
     */
    override fun recordAdsClick(showId: String?) {
        val publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDESJnmFyZsv1PeZAv5iH1lfVrHUe2lbLt00e7tgzPiExw3ztULFk6nUgA8SF9a4i0awVJpOVDbNci4X9gAlUP8BVK3xOi9+zx3ijhRKHh+vCAO8fUKoUD3f1nABufIwYiFeeb0oSjGcEtJ5H2fqNKTTG88W98fDdeWNXbvE42+iwIDAQAB"
        val encryptedData = RsaEncryptor.encrypt(publicKey, showId)
        AdConfigRuleApi.saveTradPlusAdShowId(encryptedData, object : OnResponseListener<String>() {
            override fun onError(code: Int, vm: String?) {
                ReportDataAdapter.onEvent(
                    BaseApplication.getContext(),
                    "ad_activity_save_tradplus_ad_id_result",
                    mapOf("result_code" to code)
                )
            }

            override fun onServerError(code: Int) {
                ReportDataAdapter.onEvent(
                    BaseApplication.getContext(),
                    "ad_activity_save_tradplus_ad_id_result",
                    mapOf("result_code" to code)
                )
            }

            override fun onSuccess(result: String) {
                ReportDataAdapter.onEvent(
                    BaseApplication.getContext(),
                    "ad_activity_save_tradplus_ad_id_result",
                    mapOf("result_code" to 1)
                )
            }
        })
    }

}
