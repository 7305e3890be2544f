/*
 * Backs the registration, finish-registration and third-party authorization screens. The screen is
 * chosen by the integer NAV_PAGE from the bundle. Bundle values read at construction set up the
 * embedded RegItemsViewModel, the two visibility flags and the title; choosing the title also
 * records a display event. Item taps return through the onItemClick callback, which maps an action
 * code to one of the events in RegSelectionEvents for the view to observe, usually with a tracking
 * call. The email authorization path first calls EmailAuthModel and emits its event only on
 * success.
 */
package com.lanlalin.login.view.fragment.register

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.brarelia.spannablex.SpannableX
import com.lanlalin.businessevent.login.LoginBusinessEvent
import com.lanlalin.center.entity.account.ThirdPartyAccountResponse
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.R
import com.lanlalin.login.entity.RegItem
import com.lanlalin.login.view.fragment.safety.email.getPageName
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel

class RegSelectionVM(context: Application, bundle: Bundle?) :
    BundleViewModel<BaseModel>(context, bundle) {

    /**
     * A missing key yields 0, which matches none of the checks below, so both flags are false and
     * the title falls to the else branch.
     */
    private val navPage: Int = this.bundle.getInt("NAV_PAGE")

    /**
     * Defaults to 0 when the key is absent and is passed unchanged to RegItemsViewModel.
     */
    private val userId = this.bundle.getLong("user_id", 0)

    /**
     * Falls back to an empty string when the key is absent, as does accountPassword below; both
     * are handed to RegItemsViewModel.
     */
    val accountUsername = this.bundle.getString(
        "account_username",
        ""
    )

    val accountPassword = this.bundle.getString(
        "account_password",
        ""
    )

    // [LoginBusinessEvent] 来源标识
    private val fromSource = this.bundle.getString("from_source", "")

    // View Model 和 View 之间通过此事件通信
    val registerEvents = RegSelectionEvents()

    // 列表选项
    val regTypeItems = RegSelectionLayout()

    // 页面列表 ViewModel
    val regItemsViewModel: RegItemListModel =
        RegItemListModel(
            context,
            navPage,
            userId,
            accountUsername,
            accountPassword,
            ::onItemClick
        )

    // 底部登录提示是否显示
    val showLoginVisible =
        ObservableField(navPage == 6 &&
                this.bundle.getBoolean("isShowLogin", true))

    // 是否显示完成注册的按钮
    val showFinishRegister =
        ObservableField(navPage == 8 ||
            navPage == 9)

    // 页面标题资源 ID
    val titleResId = ObservableField(
        when (navPage) {
            // Example: navPage 6 yields account_register and 7 yields account_finish_register,
            // both logging the same display action. Any other value, including 8 and 9, logs the
            // auth display action with a label from AuthLabelProvider and yields login_verify. The
            // event is logged once per instance, during construction.
            6 -> {
                // [LoginBusinessEvent] 展示注册页
                LoginBusinessEvent.trackEvent(
                    action = "account_display_reg_page",
                    fromSource = fromSource,
                )
                R.string.account_register
            }
            7 -> {
                // [LoginBusinessEvent] 展示完成注册页
                LoginBusinessEvent.trackEvent(
                    action = "account_display_reg_page",
                    fromSource = fromSource,
                )
                R.string.account_finish_register
            }
            else -> {
                // [LoginBusinessEvent] 展示授权页
                LoginBusinessEvent.trackEvent(
                    action = "account_display_auth_page",
                    extraCommon = mapOf("label" to navPage.getPageName()),
                )
                R.string.login_verify
            }
        }
    )

    // 底部文案
    val bottomText = ObservableField<CharSequence>("")

    /**
     * Left empty; it is called once, from the init block.
     */
    override fun initMessenger() {
    }

    /**
     * Codes outside 0 to 17 do nothing. Codes 10 to 13 and 15 to 17 emit param's tpAccountResp
     * immediately, which is null when param is null. Code 14 instead waits for an email auth
     * request.
     */
    private fun onItemClick(action: Int, param: RegItem?) {
        when (action) {
            // 进入注册页
            0 -> {
                registerEvents.passwordNavEvent.call()
                // [LoginBusinessEvent] 点击注册方式
                trackRegClick("password", isFinishReg = false)
            }
            1 -> {
                registerEvents.emailNavEvent.call()
                // [LoginBusinessEvent] 点击注册方式
                trackRegClick("email", isFinishReg = false)
            }
            2 -> {
                // [LoginBusinessEvent] 点击注册方式
                trackRegClick("google", isFinishReg = false)
                registerEvents.googleNavEvent.call()
            }
            3 -> {
                // [LoginBusinessEvent] 点击注册方式
                trackRegClick("facebook", isFinishReg = false)
                registerEvents.facebookNavEvent.call()
            }
            // Codes 4, 9, 13 and 17 emit without any tracking call.
            4 -> registerEvents.otherNavEvent.call()

            // 注册
            5 -> {
                registerEvents.passwordRegEvent.call()
                // [LoginBusinessEvent] 注册按钮点击
                trackRegClick("password", isFinishReg = true)
            }
            6 -> {
                registerEvents.emailRegEvent.call()
                // [LoginBusinessEvent] 注册按钮点击
                trackRegClick("email", isFinishReg = true)
            }
            7 -> {
                registerEvents.googleRegEvent.call()
                // [LoginBusinessEvent] 注册按钮点击
                trackRegClick("google", isFinishReg = true)
            }
            8 -> {
                registerEvents.facebookRegEvent.call()
                // [LoginBusinessEvent] 注册按钮点击
                trackRegClick("facebook", isFinishReg = true)
            }
            9 -> registerEvents.secondaryRegEvent.call()

            // 第三方账号回传
            10 -> {
                registerEvents.emailLoginEvent.value = param?.tpAccountResp
                // [LoginBusinessEvent] 授权页按钮点击（label=login）
                trackAuthClick("email", action = "login")
            }
            11 -> {
                registerEvents.googleLoginEvent.value = param?.tpAccountResp
                // [LoginBusinessEvent] 授权页按钮点击（label=login）
                trackAuthClick("google", action = "login")
            }
            12 -> {
                registerEvents.facebookLoginEvent.value = param?.tpAccountResp
                // [LoginBusinessEvent] 授权页按钮点击（label=login）
                trackAuthClick("facebook", action = "login")
            }
            13 -> registerEvents.thirdPartyBindEvent.value =
                param?.tpAccountResp
            14 -> {
                // The event fires later from the request callback, but tracking runs at once,
                // whatever the request's outcome.
                requestEmailAuth(param)
                // [LoginBusinessEvent] 授权页按钮点击（label 缺省）
                trackAuthClick("email")
            }
            15 -> {
                registerEvents.googleBindEvent.value = param?.tpAccountResp
                // [LoginBusinessEvent] 授权页按钮点击（label 缺省）
                trackAuthClick("google")
            }
            16 -> {
                registerEvents.facebookBindEvent.value = param?.tpAccountResp
                // [LoginBusinessEvent] 授权页按钮点击（label 缺省）
                trackAuthClick("facebook")
            }
            17 -> registerEvents.otherLoginEvent.value =
                param?.tpAccountResp
        }
    }

    private fun initBottomText() {
        val ctx = getApplication<Application>()
        // The two strings, the two colours and a click callback are given to the chain; the
        // callback fires defaultEvent for the view to handle.
        bottomText.set(
            SpannableX.builder()
                .append(ctx.getString(R.string.reg_type_bottom_text))
                .append(ctx.getString(R.string.goto_login))
                .clickable(
                    ContextCompat.getColor(ctx, R.color.login_btn_enable_text_color),
                    ContextCompat.getColor(ctx, R.color.transparent)
                ) { _, _ ->
                    registerEvents.defaultEvent.call()
                }.build()
        )
    }

    /**
     * The loading dialog is shown before the call and hidden in all three callbacks. On either
     * error nothing is emitted; on success thirdPartyResultEvent carries the tpAccountResp
     * captured when the item was tapped.
     */
    private fun requestEmailAuth(param: RegItem?) {
        registerEvents.showLoadingDialog(true)
        BindEmailModel().sendEmailVerifyCode(
            getApplication(),
            object : OnResponseListener<Any>() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    registerEvents.showLoadingDialog(false)
                }

                override fun onServerError(error: Int) {
                    registerEvents.showLoadingDialog(false)
                }

                override fun onSuccess(t: Any?) {
                    registerEvents.showLoadingDialog(false)
                    registerEvents.thirdPartyResultEvent.setValue(param?.tpAccountResp)
                }
            })
    }

    /**
     * Has one event per outcome, so the view can observe each one separately. The untyped events
     * carry no payload and are fired with call(); the typed ones carry a ThirdPartyAccountResponse
     * that may be null. The base class supplies showLoadingDialog, which requestEmailAuth uses.
     */
    class RegSelectionEvents : BundleViewModel.LoadingDialogObservable() {
        /**
         * Fired only from the tap callback of the bottom text.
         */
        val defaultEvent: SingleLiveEvent<Any> = SingleLiveEvent<Any>()
        val passwordNavEvent = SingleLiveEvent<Any>()
        val emailNavEvent = SingleLiveEvent<Any>()
        val googleNavEvent = SingleLiveEvent<Any>()
        val facebookNavEvent = SingleLiveEvent<Any>()
        val otherNavEvent = SingleLiveEvent<Any>()
        val passwordRegEvent = SingleLiveEvent<Any>()
        val emailRegEvent = SingleLiveEvent<Any>()
        val googleRegEvent = SingleLiveEvent<Any>()
        val facebookRegEvent = SingleLiveEvent<Any>()
        val secondaryRegEvent = SingleLiveEvent<Any>()
        val emailLoginEvent = SingleLiveEvent<ThirdPartyAccountResponse>()
        val googleLoginEvent = SingleLiveEvent<ThirdPartyAccountResponse>()
        val facebookLoginEvent = SingleLiveEvent<ThirdPartyAccountResponse>()
        val thirdPartyBindEvent = SingleLiveEvent<ThirdPartyAccountResponse>()
        /**
         * Set only after the email auth request succeeds.
         */
        val thirdPartyResultEvent = SingleLiveEvent<ThirdPartyAccountResponse>()
        val googleBindEvent = SingleLiveEvent<ThirdPartyAccountResponse>()
        val facebookBindEvent = SingleLiveEvent<ThirdPartyAccountResponse>()
        val otherLoginEvent = SingleLiveEvent<ThirdPartyAccountResponse>()
    }

    /**
     * Property initializers and init blocks run in declaration order. This block comes after
     * bottomText, so initBottomText sets a field that already exists.
     */
    init {
        initMessenger()
        // 初始化底部文案及其点击事件
        initBottomText()
    }

    // [LoginBusinessEvent] 埋点辅助：注册按钮点击
    private fun trackRegClick(fromParam: String, isFinishReg: Boolean) {
        // Here fromSource is the registration method, not the bundle's from_source. For example,
        // code 6 logs "email" with is_finish_reg true.
        LoginBusinessEvent.trackEvent(
            action = "account_click_reg",
            fromSource = fromParam,
            extraCommon = mapOf("is_finish_reg" to isFinishReg),
        )
    }

    // [LoginBusinessEvent] 埋点辅助：授权页按钮点击，label 缺省时取自 bundle 的 action_type
    private fun trackAuthClick(fromParam: String, action: String? = null) {
        // An explicit action wins; otherwise the bundle's action_type is used, or "" if it is
        // missing. For example, code 11 gives "login", while code 15 gives action_type.
        val label = action ?: bundle.getString("action_type") ?: ""
        LoginBusinessEvent.trackEvent(
            action = "account_auth_page_click_auth",
            fromSource = fromParam,
            extraCommon = mapOf("label" to label),
        )
    }
}
