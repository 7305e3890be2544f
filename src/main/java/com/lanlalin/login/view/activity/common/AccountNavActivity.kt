/*
 * Hosts a chain of account-security and registration pages as fragments in one container, each
 * page chosen by an integer page number. Callers start it through the companion helpers, which put
 * the page number and optional extras in the Intent. The view model's events then drive
 * navigation: a navigate event either pushes a new page or pops back to an earlier one, and back
 * and close events unwind or finish. Third-party sign-in is launched from here through a result
 * launcher, and its outcome is relayed to whichever listener was passed to the most recent launch.
 */
package com.lanlalin.login.view.activity.common

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.DisplayCutout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlalin.center.extension.getActivityViewModel
import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.center.listener.AuthListener
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity
import com.lanlalin.login.R
import com.lanlalin.login.databinding.AccountNavBinding
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.helper.ThirdPartyAccountHelper
import com.lanlalin.login.view.activity.login.ThirdProxyActivity
import com.lanlalin.login.view.fragment.register.RegSelectionFragment
import com.lanlalin.login.view.fragment.register.setname.EnterUsernameFragment
import com.lanlalin.login.view.fragment.safety.AccountSafetyFragment
import com.lanlalin.login.view.fragment.safety.email.EnterEmailFragment
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeFragment
import com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordFragment
import com.lanlalin.login.view.fragment.safety.setpassword.EnterOldPasswordFragment

/**
 * 账号安全/设置相关页面的导航 Activity，通过 Fragment 回退栈承载各页面。
 *
 * 启动方式：
 * - [AccountNavActivity.start] —— 指定页面编号，不带参
 * - [AccountNavActivity.startWithBundle] —— 指定页面编号并附带 [Bundle]
 */
class AccountNavActivity : MvvmBaseActivity<AccountNavVM, AccountNavBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, navPage: Int) {
            // Passes no bundle, so only the page number travels in the Intent.
            startWithBundle(context, navPage)
        }

        /**
         * @param bundle 可选启动参数，写入 Intent extras。
         */
        fun startWithBundle(context: Context, navPage: Int, bundle: Bundle? = null) {
            val intent = Intent(context, AccountNavActivity::class.java).apply {
                putExtra("NAV_PAGE", navPage)
                // putExtras merges after the page number, so a "NAV_PAGE" key inside the bundle
                // would replace the navPage argument.
                bundle?.let { putExtras(it) }
            }
            context.startActivity(intent)
        }
    }

    /** 每次 launchThirdPartyAuth 更新，统一接收所有三方登录结果 */
    private var thirdPartyListener: AuthListener? = null
    /** 在 onCreate 注册的 launcher，保存引用供后续调用使用 */
    private var thirdProxyLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_account_nav

    override fun getVM(): AccountNavVM = getActivityViewModel(AccountNavVM::class.java)

    override fun bindViewModel(binding: AccountNavBinding?, vm: AccountNavVM) {
        binding?.setViewModel(vm)
    }

    /**
     * System back takes the same path as the view model's back event, so the last remaining page
     * finishes the activity instead of leaving the container empty.
     */
    override fun onBackPressed() {
        popBackStackOrFinish()
    }

    override fun initViewObservable() {
        initView()

        viewModel?.events?.apply {
            backEvent.observe(this@AccountNavActivity) {
                popBackStackOrFinish()
            }

            closeEvent.observe(this@AccountNavActivity) {
                finish()
            }

            // goBack unwinds to a page already on the stack; otherwise a new entry is stacked on
            // top.
            navigateEvent.observe(this@AccountNavActivity) { navInfo ->
                when {
                    navInfo.goBack -> doReplaceFragment(navInfo)
                    else -> doPushFragment(navInfo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens in onCreate because the result API requires launchers to be
        // registered before the activity is started. Results other than RESULT_OK are dropped
        // here, so no listener callback fires for them.
        thirdProxyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The adapter reads thirdPartyListener when each callback runs, not when it is
                // built, so results go to the listener stored by the latest launchThirdPartyAuth
                // call.
                ThirdPartyAccountHelper.handleAuthResult(this, result, object : AuthListener {
                    override fun onAuthCodeReceived(platformType: String, requestType: Int, actionType: String, authPlatformType: String, authCode: String) {
                        thirdPartyListener?.onAuthCodeReceived(platformType, requestType, actionType, authPlatformType, authCode)
                    }
                    override fun onLoginCancel(platformType: String) {
                        thirdPartyListener?.onLoginCancel(platformType)
                    }
                    override fun onLoginError(platformType: String, requestType: Int, actionType: String, errorMsg: String) {
                        thirdPartyListener?.onLoginError(platformType, requestType, actionType, errorMsg)
                    }
                    override fun onLoginSuccess(platformType: String, requestType: Int, actionType: String, token: String, openId: String) {
                        thirdPartyListener?.onLoginSuccess(platformType, requestType, actionType, token, openId)
                    }
                    override fun onAuthCancel(platformType: String) {
                        thirdPartyListener?.onAuthCancel(platformType)
                    }
                })
            }
        }
    }

    /**
     * 通过 ThirdProxyActivity 发起三方授权。
     *
     * @param listener 授权结果回调
     */
    fun launchThirdPartyAuth(
        platformType: String,
        requestType: Int,
        actionType: String?,
        listener: AuthListener
    ) {
        // With no registered launcher nothing is launched, but the listener below is still stored.
        thirdProxyLauncher?.let { launcher ->
            val intent = Intent(this, ThirdProxyActivity::class.java).apply {
                putExtra("platform_type", platformType)
                putExtra("request_type", requestType)
                // The action type extra is written only when non-null, so the proxy sees an absent
                // key rather than a null value.
                actionType?.let { putExtra("auth_action_type", it) }
            }
            launcher.launch(intent)
        }
        thirdPartyListener = listener
    }

    private fun initView() {
        makeStatusBarTransparent()
        // The first page sets its title directly in doPushFragment, so it does not depend on the
        // back-stack listener registered next.
        showInitialPage()
        registerBackStackListener()
    }

    private fun showInitialPage() {
        viewModel?.let { vm ->
            doPushFragment(NavInfo(vm.navPage, vm.bundle))
        }
    }

    private fun registerBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener {
            refreshNavTitle()
        }
    }

    private fun refreshNavTitle() {
        getCurrentFragment()?.let { fragment ->
            val navPage = fragment.arguments?.getInt("NAV_PAGE") ?: -1
            updateTitle(navPage)
        }
    }

    private fun doPushFragment(navInfo: NavInfo) {
        // The title is set before commit because the transaction runs asynchronously.
        updateTitle(navInfo.navPage)
        // The fragment is replaced without a tag; the "fragment_<page>" name goes only on the
        // back-stack entry, which doReplaceFragment later pops back to.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_enter_anim,
                R.anim.fragment_exit_anim,
                R.anim.fragment_pop_enter_anim,
                R.anim.fragment_pop_exit_anim
            )
            .replace(R.id.fl_container, createFragment(navInfo))
            .addToBackStack(fragmentTagFor(navInfo.navPage))
            .commit()
    }

    /**
     * 弹回到该页面对应标签的回退栈记录，并刷新标题。
     */
    private fun doReplaceFragment(navInfo: NavInfo) {
        // Flag 0 pops every entry above the named one and keeps that entry. For example, with
        // fragment_0, fragment_1 and fragment_2 stacked, navigating back to page 0 leaves only
        // fragment_0. If no entry has that name, nothing is popped.
        supportFragmentManager.popBackStack(fragmentTagFor(navInfo.navPage), 0)
        updateTitle(navInfo.navPage)
    }

    /**
     * 根据页面编号选择承载 Fragment 的 `create` 工厂。
     */
    private fun createFragment(navInfo: NavInfo): androidx.fragment.app.Fragment {
        // Several page numbers share one fragment type, and each factory receives the full NavInfo
        // to tell them apart. An unlisted number yields an empty Fragment.
        return when (navInfo.navPage) {
            // 入口
            0 -> AccountSafetyFragment.create(navInfo)
            // 输入邮箱
            1, 4, 12, 16, 20, 200 ->
                EnterEmailFragment.newInstance(navInfo)
            // 输入验证码
            2, 3, 5, 13, 17, 21, 22, 23 ->
                com.lanlalin.login.view.fragment.safety.email.VerifyCodeFragment.newInstance(navInfo)
            // 201 uses the same VerifyCodeFragment factory as the group above.
            201 ->
                VerifyCodeFragment.newInstance(navInfo)
            // 注册修密分支
            6, 7, 8, 9 ->
                RegSelectionFragment.createFragment(navInfo)
            // 输入旧密码
            10 ->
                EnterOldPasswordFragment.newInstance(navInfo)
            // 输入新密码
            11, 15, 19, 24, 101, 202 ->
                EnterNewPasswordFragment.newInstance(navInfo)
            // 输入新用户名
            14, 18, 100 ->
                EnterUsernameFragment.newInstance(navInfo)
            else -> androidx.fragment.app.Fragment()
        }
    }

    /**
     * 按页面编号设置标题。仅主页显示账号安全标题，其他子页清空。
     */
    private fun updateTitle(navPage: Int) {
        // With no view model the title is left unchanged.
        val vm = viewModel ?: return
        when (navPage) {
            0 -> vm.pageTitle.set(getString(R.string.item_view_account_safe))
            else -> vm.pageTitle.set("")
        }
    }

    /**
     * 栈上还有多于一个 Fragment 则回退，否则关闭 Activity。
     */
    private fun popBackStackOrFinish() {
        // A count above one keeps the first page. With entries 2 and 1, back pops to 1; with only
        // 1, the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * This resolves the visible page for refreshNavTitle.
     */
    private fun getCurrentFragment(): androidx.fragment.app.Fragment? {
        val fragmentManager = supportFragmentManager
        val count = fragmentManager.backStackEntryCount
        val byTag: androidx.fragment.app.Fragment? = if (count > 0) {
            // The lookup uses the top entry's name as a fragment tag.
            fragmentManager.findFragmentByTag(
                fragmentManager.getBackStackEntryAt(count - 1).name
            )
        } else {
            null
        }
        // When no fragment carries that tag, or the stack is empty, this falls back to whatever
        // fragment sits in the container.
        return byTag ?: fragmentManager.findFragmentById(R.id.fl_container)
    }

    /**
     * For example, page 12 gives "fragment_12". Push and pop-back must use the same format to
     * match.
     */
    private fun fragmentTagFor(navPage: Int): String = "fragment_$navPage"

    /**
     * DisplayCutout and its insets exist only from API 28.
     */
    @TargetApi(28)
    override fun onDisplayCutout(displayCutout: DisplayCutout) {
        // This returns early when the binding or back image is absent.
        val clStepGroup = binding?.backImage ?: return
        val params = clStepGroup.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // The top margin becomes the cutout's safe inset, and the left, right and bottom margins
        // are reset to 0. For example, an inset of 80 px gives margins (0, 80, 0, 0).
        params.setMargins(0, displayCutout.safeInsetTop, 0, 0)
        // Changing margins on the existing params object takes effect only after a new layout
        // pass.
        clStepGroup.requestLayout()
    }
}
