/*
 * Builds a password retrieval web page address from the fragment arguments and hands it to the web
 * view model, then guards the back button while the account appeal page is open. getViewModel adds
 * the language and an optional userId to the chosen URL and stores the result in currentUrl, which
 * onLeftButtonClick later checks.
 */
package com.lanlalin.login.view.fragment.retrievepassword

import android.text.TextUtils
import android.view.View
import com.lanlalin.businessevent.login.LoginActionReporter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.view.dialog.CommonDialogBuilder
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.login.R
import com.lanlalin.login.databinding.RetrievePasswordBindingBase

class RetrievePasswordWebViewFragment : TemplateFragment<RetrievePasswordWebViewModel, RetrievePasswordBindingBase>() {
    /**
     * Stays empty until getViewModel runs; while it is empty, the back button keeps the base
     * behaviour.
     */
    private var currentUrl = ""

    override fun getLayoutId() = R.layout.login_fragment_retrieve_password_webview

    override fun getViewModel(): RetrievePasswordWebViewModel {
        var resultUrl: String = BaseModuleApp.getAccountAppealUrl()
        var resultUserId = ""
        var resultType = ""
        arguments?.let {
            // Each argument is read as Any? and cast to String only when present; a non-String
            // value would make the cast throw.
            val url: Any? = it["retrieve_password_url"]
            if (url != null) {
                resultUrl = url as String
            }
            val userId: Any? = it["retrieve_password_userid"]
            if (userId != null) {
                resultUserId = userId as String
            }
            // resultType is only logged and never used to build the URL.
            val type: Any? = it["retrieve_password_type"]
            if (type != null) {
                resultType = type as String
            }
            SandboxLogUtils.tag("RetrievePasswordWebViewFragment ")
                .i("arguments: url = $resultUrl | userId = $resultUserId | type = $resultType")
        }
        // The language is appended with no separator, so the base URL must already end in a query
        // key. For example, a base ending in lang= with language en gives ...lang=en, and a user
        // id of 42 then adds &userId=42.
        resultUrl = "$resultUrl${CommonHelper.getLanguage()}"
        if (!TextUtils.isEmpty(resultUserId)) {
            resultUrl = "$resultUrl&userId=$resultUserId"
        }
        SandboxLogUtils.tag("RetrievePasswordWebViewFragment ").i("url: $resultUrl")
        currentUrl = resultUrl
        if (resultUrl.startsWith("https://www.gameportal.example/transfer-download.html?lang=")) {
            LoginActionReporter.reportLoginAction(activity!!, 5)
        }
        return RetrievePasswordWebViewModel(
            resultUrl,
            activity,
            binding
        )
    }

    override fun bindViewModel(
        binding: RetrievePasswordBindingBase?,
        vm: RetrievePasswordWebViewModel
    ) {
        binding!!.setViewModel(vm)
    }

    override fun onLeftButtonClick(view: View?) {
        // Leaving the appeal page asks for confirmation and closes the whole activity
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.startsWith(BaseModuleApp.getAccountAppealUrl())) {
            CommonDialogBuilder(context)
                .setContentRes(R.string.login_tv_appeal_out)
                .setConfirmText(R.string.confirm)
                .setOnConfirmListener { finishActivity() }
                .show()
        } else {
            super.onLeftButtonClick(view)
        }
    }

    private fun finishActivity() {
        getActivity()?.finish()
    }
}
