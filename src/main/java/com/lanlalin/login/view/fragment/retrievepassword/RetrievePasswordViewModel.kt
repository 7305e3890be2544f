/*
 * Handles the four entries of the account retrieval screen, and each one first reports its step id
 * with retrieve type 3 through AccountRetrieveReporter. The unused-account entry builds a URL and
 * opens it in a custom tab. The other three open a template screen: either the device-record
 * fragment, or RetrievePasswordWebViewFragment with a URL passed under "retrieve_password_url".
 * The View arguments are not read.
 */
package com.lanlalin.login.view.fragment.retrievepassword

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.login.R
import com.lanlalin.login.view.fragment.devicerecord.ForgetPasswordDeviceRecordFragment

/**
 * 找回账号 view model
 */
class RetrievePasswordViewModel(private var context: Context) : ViewModel() {
    /**
     * 无用账号
     */
    fun onUnusedAccountClick(view: View) {
        AccountRetrieveReporter.reportStep(3, 3)
        val garenaOpenId = AccountCenter.newInstance().garenaOpenId.get()
        val deviceId = CommonHelper.getAndroidId(context)
        // The language is appended straight after the exchange URL with no separator, then the
        // Android id is added as deviceId.
        var unusedAccountUrl = BaseModuleApp.getAccountExchangeUrl() + CommonHelper.getLanguage() + "&deviceId=" + deviceId
        // An empty or null open id leaves out the openId parameter; the package name is always
        // added last.
        if (!TextUtils.isEmpty(garenaOpenId)) {
            unusedAccountUrl += "&openId=$garenaOpenId"
        }
        unusedAccountUrl += "&packageName=" + CommonHelper.getPackageName(context)
        SandboxLogUtils.tag("RetrievePasswordViewModel").i("onClickUnusedAccount url =$unusedAccountUrl")
        ActivityLauncher.openInCustomTab(context, unusedAccountUrl)
    }

    /**
     * 忘记密码
     */
    fun onForgetPasswordClick(view: View) {
        // Step ids used in this class are 2 for forget password, 3 for unused account, 4 for the
        // fixed web page and 5 for FAQ.
        AccountRetrieveReporter.reportStep(2, 3)
        val title = context.resources.getString(R.string.login_tv_retrieve_pwd)
        TemplateLauncher.startTemplateSimple(
            context,
            ForgetPasswordDeviceRecordFragment::class.java, title
        )
    }

    /**
     * 取回Garena账号
     */
    fun onGarenaClick(view: View) {
        AccountRetrieveReporter.reportStep(4, 3)
        val title = context.resources.getString(R.string.login_garena_label_retrieving_account)
        val bundle = Bundle()
        // The FAQ entry uses the same key, so both entries reuse RetrievePasswordWebViewFragment
        // and differ only in the URL.
        bundle.putString(
            "retrieve_password_url",
            "https://www.game-portal.example/transfer-download.html?lang="
        )
        TemplateLauncher.startTemplateWithExtras(
            context,
            RetrievePasswordWebViewFragment::class.java, title, bundle
        )
    }

    /**
     * 寻回密码FAQ
     */
    fun onFaqClick(view: View) {
        AccountRetrieveReporter.reportStep(5, 3)
        val title = context.resources.getString(R.string.login_tv_retrieve_pwd_faq)
        val faqUrl = BaseModuleApp.getAccountFaqUrl()
        val bundle = Bundle()
        bundle.putString("retrieve_password_url", faqUrl)
        TemplateLauncher.startTemplateWithExtras(
            context,
            RetrievePasswordWebViewFragment::class.java, title, bundle
        )
    }
}
