/*
 * Hosts the LoginMiddleVM screen and binds it to its layout as the viewModel variable. The back
 * button does nothing, so the page closes only through finishEvent or when the view model routes
 * to login. initViewObservable wires each view-model event to a reaction: open the login-verify or
 * login flow, finish, show or hide the shared loading indicator, or handle an auth token error. In
 * that last case the view model's startLogin is called again.
 */
package com.lanlalin.login.view.activity.middle

import com.lanlalin.center.extension.getActivityViewModel
import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.login.R
import com.lanlalin.login.BR
import com.lanlalin.login.databinding.BaseSimpleBinding
import com.lanlalin.login.web.error.BaseUserOnError

class LoginMiddleActivity : MvvmBaseActivity<LoginMiddleVM, BaseSimpleBinding>() {
    override fun getVM(): LoginMiddleVM = getActivityViewModel(LoginMiddleVM::class.java)

    override fun getLayoutId(): Int = R.layout.login_activity_middle

    override fun bindViewModel(binding: BaseSimpleBinding?, viewModel: LoginMiddleVM) {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    override fun onBackPressed() {
        // Back navigation is ignored on this page
        return
    }

    override fun initViewObservable() {
        initView()

        viewModel?.apply {
            events?.apply {
                // An auth failure opens login verification with the source "middle" and logs that
                // the page went to login.
                authFailEvent.observe(this@LoginMiddleActivity) {
                    LoginRouter.verifyLogin(this@LoginMiddleActivity, "middle")
                    ReportDataAdapter.onEvent(this@LoginMiddleActivity, "middle_page_goto_login")
                }
                regEvent.observe(this@LoginMiddleActivity) {
                    LoginRouter.startLogin(this@LoginMiddleActivity, "middle")
                }
                finishEvent.observe(this@LoginMiddleActivity) {
                    finish()
                }
                // true shows the shared LoadingManager indicator on this activity, and false
                // dismisses it.
                loadingEvent.observe(this@LoginMiddleActivity) {
                    if (it) {
                        LoadingManager.getInstance().show(this@LoginMiddleActivity)
                    } else {
                        LoadingManager.getInstance().dismiss()
                    }
                }
                // Takes the error's code and msg. Both of the first two callbacks rerun startLogin
                // through loadMiddleData, and the last two do nothing.
                authErrorEvent.observe(this@LoginMiddleActivity) {
                    BaseUserOnError.handlingAuthTokenError(
                        this@LoginMiddleActivity,
                        it!!.code,
                        it.msg,
                        {
                            loadMiddleData()
                        },
                        {
                            loadMiddleData()
                        },
                        { _, _ -> },
                        {})
                }
            }
        }
    }

    private fun initView() {
        makeStatusBarTransparent()

        InProcessSharedUtils.getBoolean(this@LoginMiddleActivity, "night.mode.on")
        // A page-view event is logged each time the observers are set up.
        ReportDataAdapter.onEvent(this@LoginMiddleActivity, "show_middle_page")
    }

    private fun loadMiddleData() {
        // If there is no view model, the safe call skips the request.
        viewModel?.startLogin()
    }
}
