/*
 * Backs the recharge screen. It keeps the profile header, the selected tab and the red-point flag
 * as ObservableFields, and swaps up to four lazily created content fragments in fl_container.
 * initData is the entry point after construction: it shows the fragment for selectedTab, registers
 * Messenger listeners, fills the header from AccountCenter, handles the incoming pay status, and
 * starts the red-point and limit-gift requests. Tab commands switch fragments only when the tab
 * changes and reset the header to the logged-in user each time. Searching a user ID can point the
 * header and RechargeAccount at a different account.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.lanlalin.businessevent.ProductEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.center.entity.PayUserInfo
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.AppUtils
import com.lanlalin.center.utils.EventReporter
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.view.activity.TemplateActivity
import com.lanlalin.center.view.dialog.EditTextDialog
import com.lanlalin.center.view.dialog.OneButtonDialog
import com.lanlalin.center.view.fragment.FragmentAddedAware
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.PayOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.FirebaseUtils
import com.lanlalin.gift.entity.DirectPurchaseResp
import com.lanlalin.gift.view.purchase.GiftPurchaseFragment
import com.lanlalin.gift.web.GiftApi
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeAccount
import com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryFragment
import com.trello.rxlifecycle.components.support.RxFragment

/**
 * payStatus, eventName and eventNamePm are read only by handlePayStatus during initData.
 * subscriptionType goes to each SubscriptionContentFragment created here.
 */
class RechargeViewModel(
    private val context: Context,
    private val payStatus: String?,
    private val eventName: String?,
    private val eventNamePm: String?,
    private val showDialog: Boolean,
    private val subscriptionType: Int
) : ViewModel() {

    /**
     * Each content fragment is created on first use and then reused, so it keeps its state across
     * tab switches. Null means it has not been created yet.
     */
    private var rechargeFragment: RechargeContentFragment? = null
    private var monthlyCardFragment: MonthlyCardContentFragment? = null
    private var giftFragment: GiftPurchaseFragment? = null
    private var subscriptionFragment: SubscriptionContentFragment? = null
    /**
     * Fragment shown last; switchFragment passes it to FragmentTransaction.hide before showing the next one.
     */
    private var currentFragment: RxFragment? = null
    /**
     * Receives the limit-gift data from loadHomeLimitGift with endTime already filled in, or null
     * when the request returns none.
     */
    val limitGiftEvent = SingleLiveEvent<DoubleGcubeInfoOptimize>()

    /**
     * Starts with the 200% label and is passed to each RechargeContentFragment created here, so
     * the fragment and this class share one field.
     */
    val incomeTag = ObservableField(context.getString(R.string.pay_income_tag, "200%"))

    @SuppressLint("StringFormatInvalid")
    val incomeTagHigh = ObservableField(context.getString(R.string.pay_income_tag, "600%"))

    val avatarUrl = ObservableField("")
    val avatarFrame = ObservableField("")
    val colorfulNickName = ObservableField("")
    val extraText = ObservableField("")
    val nickName = ObservableField("")
    val userIdText = ObservableField("")
    val changeAccountLabel = ObservableField(context.getString(R.string.pay_change_account) + " >")
    /**
     * True while the header shows an account other than the logged-in one. Only setUserInfo writes
     * it.
     */
    val otherAccount = ObservableField(false)

    /**
     * Starts at 0 and is passed to RechargeContentFragment as it is. This class never writes it.
     */
    val itemHeight = ObservableField(0)

    val redPointVisible = ObservableField(false)

    /**
     * Does nothing unless the context is an Activity that is not already finishing. In that case
     * it clears the chosen recharge account, sends the back-to-home message, drops this view
     * model's Messenger registrations and finishes the Activity.
     */
    val closeCommand = ReplyCommand<Any> {

        if (context !is Activity) {
            return@ReplyCommand
        }

        if (!context.isFinishing) {
            RechargeAccount.getInstance().clear()
            Messenger.getDefault().send("rechargeBackToHome", "interstitial_ad_display")
            Messenger.getDefault().unregister(this@RechargeViewModel);
            context.finish()
        }
    }

    val historyCommand = ReplyCommand<Any> {
        val title = context.getString(R.string.googleplay_recharge_history)
        val bundle = Bundle()
        bundle.putBoolean(TemplateActivity.KEY_SHOW_TOOLBAR, false)
        TemplateLauncher.startTemplateWithExtras(context, RechargeHistoryFragment::class.java, title, bundle)

        ReportDataAdapter.onEvent(context, "topup_info")
    }

    val enterUserIdCommand = ReplyCommand<Any> {

        // Confirmed text goes to searchUser. Cancelling does nothing.
        EditTextDialog(context)
            .setTitleText(context.getString(R.string.pay_enter_userid))
            .setInputHint(context.getString(R.string.pay_enter_userid))
            .setConfirmListener(object : EditTextDialog.ConfirmListener {

                override fun onCancel(text: EditText?) {

                }

                override fun onConfirm(s: String?) {
                    searchUser(s)
                }
            }).show()
    }

    /**
     * Example: null or "" returns at once. "abc" fails toLong, prints the stack trace and returns.
     * "12345" requests that user's pay info.
     */
    private fun searchUser(s: String?) {

        if (TextUtils.isEmpty(s)) {
            return
        }

        var userId: Long

        try {
            userId = s!!.toLong()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        UserApi.getPayUserInfo(context, userId, object : OnResponseListener<PayUserInfo>() {
            override fun onSuccess(result: PayUserInfo?) {

                if (result != null) {
                    // A user from another region gets a toast, and the header and target account
                    // stay unchanged.
                    if (!AccountCenter.newInstance().isOtherSameRegion(result.region)) {
                        AppToastUtils.showShortNegativeTipToast(
                            context,
                            R.string.login_garena_add_friend_notregion_search
                        )
                        return
                    }

                    setUserInfo(result.picUrl, result.avatarFrame, result.colorfulNickName, result.name, result.userId)
                }
            }

            override fun onError(code: Int, message: String) {
                PayOnError.onError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

        })
    }

    /**
     * These indices match the cases in getBannerDrawable. rechargeTab has a private setter and is
     * 0 unless changed inside this class.
     */
    var rechargeTab: Int = 0
        private set
    val monthlyCardTab = 1

    val subscriptionTab = 2
    val giftTab = 3

    /**
     * Starts at monthlyCardTab (1), so initData opens the monthly-card fragment, and
     * monthlyCardTabCommand does nothing until another tab has been chosen.
     */
    val selectedTab = ObservableField(1)

    /**
     * Every tab command follows the same order: mark the tab, create its fragment if needed,
     * switch to it, then reset the header to the logged-in user. Reselecting the current tab does
     * nothing.
     */
    val rechargeTabCommand = ReplyCommand<Any> {
        val selectIndex = selectedTab.get()
        if (selectIndex == null || selectIndex != rechargeTab) {
            selectedTab.set(rechargeTab)

            if (rechargeFragment == null) {
                rechargeFragment = RechargeContentFragment(incomeTag, itemHeight)
            }
            switchFragment(rechargeFragment)

            refreshUserInfo()

            ProductEvent.reportGameIdEvent("app_recharge_show_page")
            ProductEvent.reportGameIdEvent("app_recharge_click_tab")
        }
    }


    val monthlyCardTabCommand = ReplyCommand<Any> {
        val selectIndex = selectedTab.get()
        if (selectIndex == null || selectIndex != monthlyCardTab) {
            selectedTab.set(monthlyCardTab)

            if (monthlyCardFragment == null) {
                monthlyCardFragment = MonthlyCardContentFragment()
            }
            switchFragment(monthlyCardFragment)

            refreshUserInfo()

            EventReporter.reportEvent("show_month_card")
            EventReporter.reportEvent("click_tab_month_card")
        }
    }
    private val subscriptionTabCommand = ReplyCommand<Any> {
        val selectIndex = selectedTab.get()
        if (selectIndex == null || selectIndex != subscriptionTab) {
            selectedTab.set(subscriptionTab)

            if (subscriptionFragment == null) {
                subscriptionFragment = SubscriptionContentFragment(subscriptionType)
            }
            switchFragment(subscriptionFragment)
            refreshUserInfo()
            ProductEvent.reportGameIdEvent("app_vip_click_tab")
        }
    }
    private val giftTabCommand = ReplyCommand<Any> {
        val selectIndex = selectedTab.get()
        if (selectIndex == null || selectIndex != giftTab) {
            selectedTab.set(giftTab)

            if (giftFragment == null) {
                giftFragment = GiftPurchaseFragment()
            }
            switchFragment(giftFragment)

            refreshUserInfo()
        }
    }

    /**
     * The context must be a FragmentActivity holding fl_container, or the cast throws. The
     * previous fragment is hidden and the new one shown in a single transaction with no transition
     * animation.
     */
    private fun switchFragment(f: RxFragment?) {
        if (f == null) {
            return
        }

        val ft = (context as FragmentActivity).supportFragmentManager.beginTransaction()
        ft.setTransition(0)
        if (currentFragment != null) {
            ft.hide(currentFragment!!)
        }

        // Each fragment is added to the container only once
        if (f is FragmentAddedAware) {
            // This method adds only fragments that implement FragmentAddedAware. The flag is set
            // before the add, so a later switch back only shows the fragment.
            if (!f.isFragmentAdded) {
                f.isFragmentAdded = true
                ft.add(R.id.fl_container, f)
            }
        }

        ft.show(f)
        ft.commit()

        currentFragment = f
    }

    /**
     * Always fills the header with the logged-in account, and the userId read throws if
     * AccountCenter holds null. Going through setUserInfo also resets otherAccount to false and
     * points RechargeAccount back at that user.
     */
    private fun refreshUserInfo() {
        val picUrl = AccountCenter.newInstance().picUrl.get()
        val avatarFrame = AccountCenter.newInstance().avatarFrame.get()
        val colorfulNickName = AccountCenter.newInstance().colorfulNickName.get()
        val nickName = AccountCenter.newInstance().nickName.get()
        val userId = AccountCenter.newInstance().userId.get()!!
        setUserInfo(picUrl, avatarFrame, colorfulNickName, nickName, userId)
    }

    private fun setUserInfo(
        picUrl: String?,
        avatarFrame: String?,
        colorfulNickName: String?,
        nickName: String?,
        userId: Long
    ) {
        this.avatarUrl.set(picUrl)
        this.avatarFrame.set(avatarFrame)
        this.colorfulNickName.set(colorfulNickName)
        this.nickName.set(nickName)

        // Example: userId 12345 is shown as "ID:12345".
        userIdText.set("ID:$userId")

        RechargeAccount.getInstance().setUserId(userId)
        val currentUserId = AccountCenter.newInstance().userId.get()
        // Example: when logged in as 100, a search for 200 sets otherAccount to true, and a later
        // refresh back to 100 sets it to false.
        if (currentUserId == null
            || currentUserId != userId
        ) {
            otherAccount.set(true)
        } else {
            otherAccount.set(false)
        }
    }

    /**
     * Called from initData. The gift red-point token reloads direct-purchase info. The community
     * token opens the community dialog, using an empty app key when the payload is null.
     */
    private fun initMessenger() {
        Messenger.getDefault().registerByObject(
            this,
            "token.update.recharge.gift.red.point",
            Unit::class.java
        ) { loadDirectPurchaseInfo() }

        Messenger.getDefault()
            .register(context, "token_show_follow_community_dialog_on_app_recharge_page", String::class.java
            ) { appKey -> CommunityManager.showCommunity(context, appKey ?: "") }
    }

    private fun loadDirectPurchaseInfo() {
        GiftApi.getDirectPurchaseInfo(context, object : OnResponseListener<DirectPurchaseResp>() {
            override fun onError(code: Int, message: String?) {
            }

            override fun onServerError(code: Int) {
            }

            override fun onSuccess(t: DirectPurchaseResp?) {
                if (t != null) {
                    // Example: redPoint 3 shows the dot, while 0 or a null response hides it.
                    // Errors leave the last value.
                    val hasRedPoint = t.redPoint > 0
                    redPointVisible.set(hasRedPoint)
                } else {
                    redPointVisible.set(false)
                }
            }

        })
    }

    /**
     * Checks the current selectedTab against 0, 1, 3 and then 2 and shows that tab's fragment. Any
     * other value shows nothing. Messenger registration, the header fill, pay-status handling and
     * the two network loads then run in that order.
     */
    fun initData() {

        val selectIndex = selectedTab.get()
        if (selectIndex == null || selectIndex != rechargeTab) {
            if (selectIndex == null || selectIndex != monthlyCardTab) {
                if (selectIndex == null || selectIndex != giftTab) {
                    if (selectIndex != null && selectIndex == subscriptionTab) {
                        if (subscriptionFragment == null) {
                            subscriptionFragment = SubscriptionContentFragment(subscriptionType)
                        }
                        switchFragment(subscriptionFragment)
                    }
                } else {
                    if (giftFragment == null) {
                        giftFragment = GiftPurchaseFragment()
                    }
                    switchFragment(giftFragment)
                }
            } else {
                if (monthlyCardFragment == null) {
                    monthlyCardFragment = MonthlyCardContentFragment()
                }

                switchFragment(monthlyCardFragment)

                EventReporter.reportEvent("show_month_card")
            }
        } else {
            if (rechargeFragment == null) {
                rechargeFragment = RechargeContentFragment(incomeTag, itemHeight)
            }
            switchFragment(rechargeFragment)

            ProductEvent.reportGameIdEvent("app_recharge_show_page")
        }

        initMessenger()
        refreshUserInfo()

        handlePayStatus(payStatus, eventName, eventNamePm, showDialog)
        loadDirectPurchaseInfo()
        loadHomeLimitGift()
    }

    /**
     * subscriptionTab (2) and any unknown index fall to else and get the recharge banner.
     */
    fun getBannerDrawable(tabIndex: Int): Drawable? {
        return when (tabIndex) {
            rechargeTab -> {
                ContextCompat.getDrawable(context, R.drawable.pay_ic_banner_recharge)
            }
            monthlyCardTab -> {
                ContextCompat.getDrawable(context, R.drawable.pay_ic_banner_monthly_card)
            }
            giftTab -> {
                ContextCompat.getDrawable(context, R.drawable.pay_ic_banner_gift)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.pay_ic_banner_recharge)
            }
        }
    }

    /**
     * A non-null payStatus always opens a one-button dialog with its text. Only "failed" and
     * "completed" are reported, once for each non-null event name, so other statuses show the
     * dialog without a report.
     */
    private fun handlePayStatus(
        payStatus: String?,
        eventName: String?,
        eventNamePm: String?,
        showDialog: Boolean
    ) {
        if (payStatus != null) {
            OneButtonDialog(context)
                .setDetails(
                    AppUtils.getRechargeStatusText(
                        context,
                        payStatus, false
                    )
                ).show()

            // Report the third-party payment result
            if (null != eventName) {
                if (payStatus == "failed") {
                    ReportDataAdapter.onEvent(context, "topup_dia_fail_third", eventName)
                } else if (payStatus == "completed") {
                    ReportDataAdapter.onEvent(context, "topup_dia_suc_third", eventName)
                }
            }
            if (null != eventNamePm) {
                if (payStatus == "failed") {
                    ReportDataAdapter.onEvent(context, "topup_dia_fail_third_pm", eventNamePm)
                } else if (payStatus == "completed") {
                    ReportDataAdapter.onEvent(context, "topup_dia_suc_third_pm", eventNamePm)
                }
            }
        }

        //Add user money
        if (AccountCenter.newInstance().login.get()!!) {
            // login is read with !!, so it must be non-null. The quiet money refresh runs whether
            // or not a pay status arrived.
            GooglePlayPayRouter.updateUserMoneyQuietly(context)
        }
    }

    /**
     * Drops the registrations keyed on this view model, which closeCommand may already have
     * dropped.
     */
    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reports the page entry to both analytics channels on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        ReportDataAdapter.onEvent(context, "enter_recharge_page")

        FirebaseUtils.onEvent(context, "enter_recharge_page")
    }

    private fun loadHomeLimitGift() {
        GiftApi.getHomeLimitGiftData(object : OnResponseListener<DoubleGcubeInfoOptimize>() {
            override fun onSuccess(data: DoubleGcubeInfoOptimize?) {
                data?.let {
                    // countdown is in seconds. Example: countdown 90 at time T gives endTime T +
                    // 90000 ms.
                    data.endTime = System.currentTimeMillis() + (data.countdown * 1000L)
                }
                limitGiftEvent.value = data
            }

            override fun onError(code: Int, message: String?) {
            }

            override fun onServerError(code: Int) {
            }
        })

    }

}
