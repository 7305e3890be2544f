/*
 * Builds the display and tap state for one decoration list entry, which is either a single dress
 * or a suit. The init block binds icon, price, discount and countdown fields from whichever entry
 * is present, and the single dress wins if both are set. It then collects the entry's dress pieces
 * and checks whether the first piece's resource is downloaded. If it isn't, a download is started
 * with the resourceReady field. clickCommand reads resourceReady at tap time: a ready tap goes to
 * onItemClick, which applies the single dress after a VIP check or else the suit, and any other
 * tap shows a not-ready toast. Countdown timers are registered with CountDownManager, and their
 * finish listener clears countdownRunning.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.RevisionDecorationConfigInfo
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.ClotheManager
import com.lanlalin.decorate.manager.DressDownloadManager
import com.lanlalin.decorate.manager.DressResourceManager
import com.lanlalin.decorate.utils.DecorateUtils
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

internal class DecorateItemViewModel(
    context: Context,
    private val prefix: String?,
    item: RevisionDecorationConfigInfo
) : ListItemViewModel<RevisionDecorationConfigInfo>(context, item) {

    // =========================================================================
    // 状态字段 State Flags
    // =========================================================================

    /** 是否显示倒计时 */
    val countdownVisible = ObservableField(false)

    /** 是否正在倒计时 */
    val countdownRunning = ObservableField(false)

    /** 图标地址 */
    val iconUrl = ObservableField("")

    /** 折扣文本 */
    val discountText = ObservableField("")

    /** 是否已购买 */
    val hasPurchased = ObservableField(false)

    /**
     * Set only when a discount has remaining time above zero, and stays null otherwise; the same
     * timer is also registered with CountDownManager under a key built from prefix and id.
     */
    var countDownTimer: ListCountDownTimer? = null
        private set

    val price = ObservableField("")
    /**
     * Starts at "0" and keeps that value for purchased or activity-only entries, because binding
     * returns before any price is set.
     */
    val priceAlt = ObservableField("0")
    private val originalPrice = ObservableField("")
    val originalPriceAlt = ObservableField("")

    /**
     * Starts as the ic_diamond_all drawable and is replaced during binding by
     * DressTabs.getCurrencyIcon for the entry's currency.
     */
    private val currencyIcon = ObservableField(
        ContextCompat.getDrawable(
            BaseApplication.getContext(),
            R.mipmap.ic_diamond_all
        )
    )

    /** 是否有折扣 */
    val discounted = ObservableField(false)

    /** 是否活动专属（优先于折扣显示） */
    val activity = ObservableField(false)

    /**
     * Stays -1 until a countdown starts, then holds the remaining seconds times 1000, e.g. 90
     * becomes 90000.
     */
    private var remainingMillis = -1L
    /**
     * Passed to downloadResource together with the resource id, or set true directly when the
     * resource is already downloaded; clickCommand reads it on every tap, so tap behaviour follows
     * this value without rebuilding the item.
     */
    private var resourceReady = ObservableField(false)

    // =========================================================================
    // 命令 Commands
    // =========================================================================

    val clickCommand = ReplyCommand<Any>(
        { if (resourceReady.get() == true) onItemClick(item, context, this) else onNotReadyClick(context) }
    )

    private var notReadyCommand = ReplyCommand<Any>(
        { onNotReadyClick(context) }
    )

    // =========================================================================
    // 构造函数 Constructor
    // =========================================================================

    init {
        // Only the first element's resourceId is checked for download below.
        val dressList: MutableList<SingleDressInfo> = mutableListOf()

        // A single dress takes precedence: when both entries are present, the suit is neither
        // bound nor collected.
        if (item.decorationInfo != null) {
            dressList += item.decorationInfo!!
            item.decorationInfo?.let { bindSingleDress(it) }
        } else if (item.suitDecorationInfo != null) {
            item.suitDecorationInfo?.let { suit -> bindSuitDress(suit) }
            // Suit pieces come from decorationInfoList when it is non-null, otherwise from
            // shopDecorationInfos.
            if (item.suitDecorationInfo!!.decorationInfoList != null) {
                dressList.addAll(item.suitDecorationInfo!!.decorationInfoList)
            } else {
                dressList.addAll(item.suitDecorationInfo!!.shopDecorationInfos)
            }
        }

        // 检查资源是否已下载
        if (dressList.isNotEmpty()) {
            // If neither entry is present the list is empty, resourceReady stays false, and every
            // tap shows the not-ready toast; a missing resource also gets its first piece
            // preloaded.
            if (!DressDownloadManager.getInstance().isDownloaded(dressList[0].resourceId)) {
                DressResourceManager.downloadResource(
                    DressResourceManager.getInstance(),
                    dressList[0].resourceId,
                    resourceReady
                )
                DecorateUtils.preloadDress(dressList[0])
            } else {
                resourceReady.set(true)
            }
        }
    }

    // =========================================================================
    // 倒计时处理 Countdown
    // =========================================================================

    private fun onSingleCountDownFinish(viewModel: DecorateItemViewModel) {
        // The handler acts only while the countdown is still marked running and remainingMillis is
        // not 0; it then clears countdownRunning while countdownVisible stays true.
        if (viewModel.remainingMillis == 0L || viewModel.countdownRunning.get() != true) return
        viewModel.countdownRunning.set(false)
    }

    /**
     * Same rule as the single handler, attached to suit timers.
     */
    private fun onSuitCountDownFinish(viewModel: DecorateItemViewModel) {
        if (viewModel.remainingMillis == 0L || viewModel.countdownRunning.get() != true) return
        viewModel.countdownRunning.set(false)
    }

    // =========================================================================
    // VIP 拦截 VIP Gate
    // =========================================================================

    /** typeId 为 6 或 7 且 VIP 等级不足时弹出开通弹窗并返回 true */
    private fun isVipBlocked(): Boolean {
        // typeId is read from the single dress only, so suit entries have a null typeId and are
        // never blocked here.
        val typeId = item.decorationInfo?.typeId?.toInt()
        return when (typeId) {
            6, 7 -> {
                // A missing VIP requirement counts as 0; e.g. account level 2 against required 3
                // opens the dialog and blocks. The !! throws if the account's vip value is null.
                if (AccountCenter.newInstance().vip.get()!! < (item.decorationInfo?.vip ?: 0)) {
                    showVipDialog()
                    return true
                }
                false
            }
            else -> false
        }
    }

    // =========================================================================
    // 点击处理 Click Handlers
    // =========================================================================

    private fun onItemClick(item: RevisionDecorationConfigInfo, context: Context, viewModel: DecorateItemViewModel) {
        // The click is reported before the VIP check, so blocked taps are reported too; when not
        // blocked, the camera value sets both the default text and the background before the dress
        // is applied to the current model.
        item.decorationInfo?.let { info ->
            ReportDataAdapter.onEvent(context, "new_deco_item_clicked",
                mapOf("name" to info.name))
            if (!viewModel.isVipBlocked()) {
            DressManager.defaultText = info.camera
            DressManager.applyDressBackground(info.camera)
            val modelNumber = DecorateManager.currentModelNumber
            val sex = AccountCenter.newInstance().sex.get()!!
            ClotheManager.applySingleDress(modelNumber, sex, info)

            }
        }
        // Runs only when there is no single dress, matching the entry that is bound. The sex
        // value must be non-null, or the !! throws.
        if (item.decorationInfo == null) item.suitDecorationInfo?.let { info ->
            DressManager.defaultText = DressManager.defaultTab
            DressManager.applyWholeDress()
            ReportDataAdapter.onEvent(context, "new_deco_item_clicked", mapOf("name" to info.name))
            val modelNumber = DecorateManager.currentModelNumber
            val sex = AccountCenter.newInstance().sex.get()!!
            ClotheManager.applySuitDress(modelNumber, sex, info)
        }

    }

    /**
     * Handles taps made before the resource is ready: shows a negative toast and reports a
     * loading-click event.
     */
    private fun onNotReadyClick(context: Context) {
        AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_res_not_ready)
        ReportDataAdapter.onEvent(context, "dress_loading_click")
    }

    // =========================================================================
    // VIP 弹窗 VIP Dialog
    // =========================================================================

    private fun showVipDialog() {
        // The sure button of this HTML dialog triggers openVipRecharge.
        HtmlTwoButtonDialog(context)
            .setDetailsHtml(context.getString(R.string.decorate_vip_level_not_enough))
            .setSureText(R.string.decorate_vip_pay_open_vip)
            .setSureListener { openVipRecharge() }
            .show()
    }

    private fun openVipRecharge() {
        // Sends a message with no payload; whatever is registered for this token on the default
        // Messenger handles the recharge screen.
        Messenger.getDefault().sendNoMsg("token.open.vip.recharge")
    }

    // =========================================================================
    // bindSingleDress / bindSuitDress
    // =========================================================================

    private fun bindSingleDress(info: SingleDressInfo) {
        // The icon, purchased flag and currency icon are always set; a purchased entry stops here,
        // an activity entry stops after its flag is set, and only the remaining entries get
        // prices.
        iconUrl.set(info.iconUrl)
        hasPurchased.set(info.hasPurchase != 0)
        currencyIcon.set(DressTabs.getCurrencyIcon(info.currency))
        if (hasPurchased.get() == true) return
        activity.set(info.isActivity != 0)
        if (activity.get() == true) return
        // A discountRate of 0 means plain pricing from sourcePrices with no countdown.
        if (info.discountRate == 0) {
            discounted.set(false)
            price.set(DressTabs.getTopPrice(info.sourcePrices).toString())
            priceAlt.set(DressTabs.getTopClothVoucherPrice(info.sourcePrices).toString())
            countdownVisible.set(false)
        } else {
            discounted.set(true)
            // e.g. a discountRate of 20 shows "-20%".
            discountText.set("-${info.discountRate}%")
            price.set(DressTabs.getTopPrice(info.discountPrices).toString())
            originalPrice.set(DressTabs.getTopPrice(info.sourcePrices).toString())
            originalPriceAlt.set(DressTabs.getTopClothVoucherPrice(info.sourcePrices).toString())
            priceAlt.set(DressTabs.getTopClothVoucherPrice(info.discountPrices).toString())
            // -1 hides the countdown, a value above 0 starts a timer, and any other value (0 or a
            // negative other than -1) shows the countdown area without running it.
            if (info.discountRemainingTime == -1L) {
                countdownVisible.set(false)
            } else if (info.discountRemainingTime > 0) {
                countdownVisible.set(true)
                // Converts seconds to milliseconds, e.g. 3600 becomes 3600000, and the timer ticks
                // every 1000 ms.
                remainingMillis = info.discountRemainingTime * 1000
                countdownRunning.set(true)
                val ct = ListCountDownTimer(remainingMillis, 1000)
                ct.setOnFinishListener { onSingleCountDownFinish(this) }
                countDownTimer = ct
                // e.g. prefix "rec" and id 15 give "rec_single_15"; a null prefix gives
                // "null_single_15" through the string template.
                CountDownManager.getInstance().addTimer("${prefix}_single_${info.id}", ct)
            } else {
                countdownVisible.set(true)
                countdownRunning.set(false)
            }
        }
    }

    /**
     * Mirrors bindSingleDress; only the finish handler and the timer key, which uses suitId with
     * "_suit_", differ.
     */
    private fun bindSuitDress(info: SuitDressInfo) {
        iconUrl.set(info.iconUrl)
        hasPurchased.set(info.hasPurchase != 0)
        currencyIcon.set(DressTabs.getCurrencyIcon(info.currency))
        if (hasPurchased.get() == true) return
        activity.set(info.isActivity != 0)
        if (activity.get() == true) return
        if (info.discountRate == 0) {
            discounted.set(false)
            price.set(DressTabs.getTopPrice(info.sourcePrices).toString())
            priceAlt.set(DressTabs.getTopClothVoucherPrice(info.sourcePrices).toString())
            countdownVisible.set(false)
        } else {
            discounted.set(true)
            discountText.set("-${info.discountRate}%")
            price.set(DressTabs.getTopPrice(info.discountPrices).toString())
            originalPrice.set(DressTabs.getTopPrice(info.sourcePrices).toString())
            originalPriceAlt.set(DressTabs.getTopClothVoucherPrice(info.sourcePrices).toString())
            priceAlt.set(DressTabs.getTopClothVoucherPrice(info.discountPrices).toString())
            if (info.discountRemainingTime == -1L) {
                countdownVisible.set(false)
            } else if (info.discountRemainingTime > 0) {
                countdownVisible.set(true)
                remainingMillis = info.discountRemainingTime * 1000
                countdownRunning.set(true)
                val ct = ListCountDownTimer(remainingMillis, 1000)
                ct.setOnFinishListener { onSuitCountDownFinish(this) }
                countDownTimer = ct
                CountDownManager.getInstance().addTimer("${prefix}_suit_${info.suitId}", ct)
            } else {
                countdownVisible.set(true)
                countdownRunning.set(false)
            }
        }
    }
}
