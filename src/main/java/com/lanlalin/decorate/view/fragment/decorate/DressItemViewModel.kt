/*
 * Backs one dress cell in a decoration list. Construction derives ownership, price, discount
 * badge, quality drawables and download state from the SingleDressInfo, and the two commands
 * handle taps on ready cells and on cells not yet downloaded. A tap first reports the click, then
 * stops with a VIP dialog if the account's VIP level is below the item's. Otherwise it applies the
 * item's camera and puts the dress on the current model, fetching the full record from the shop
 * API when the item has no classify. Closing the VIP dialog broadcasts a refresh on the
 * classification token that DressListModel listens on.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.IdEventReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.report.VipShopReporter
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.DressDrawableHelper
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.ClotheManager
import com.lanlalin.decorate.manager.DressDownloadManager
import com.lanlalin.decorate.manager.DressResourceManager
import com.lanlalin.decorate.utils.DecorateUtils
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.repository.dress.web.ShopApi

class DressItemViewModel(context: Context, item: SingleDressInfo, val userStatus: ObservableField<Boolean>) : ListItemViewModel<SingleDressInfo>(context, item) {
    val owned = ObservableField(false)
    val discountText = ObservableField("")
    val price = ObservableField("0")
    val discountVisible = ObservableField(false)
    val remainingDays = ObservableField(0)
    val qualityDrawable = ObservableField<Drawable>()
    val qualityIcon = ObservableField<Drawable>()
    private val qualityBorder = ObservableField<Drawable>()
    private val hasQuality = ObservableField(false)
    val resourceReady = ObservableField(true)
    val clickCommand = ReplyCommand<Any>({ onItemClick(context, item, this) })
    val loadingCommand = ReplyCommand<Any>({ onNotReadyClick(context) })

    init {
        updateDressInfo(item)
    }

    private fun showVipDialog() {
        val dialog = HtmlTwoButtonDialog(context)
        // Dismissal runs whether or not recharge was chosen, so every closed dialog reports and
        // sends a refresh on the classification list's token.
        dialog.setOnDismissListener { onDialogDismiss(this) }
        dialog.setDetailsHtml(context.getString(R.string.decorate_vip_level_not_enough))
                .setSureText(R.string.decorate_vip_pay_open_vip)
                .setSureListener { onVipRechargeClick(this) }
                .show()
        VipShopReporter.reportClickShopVip(4, item.id)
    }

    private fun onDialogDismiss(dressItem: DressItemViewModel) {
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.decorate.classification")
        VipShopReporter.reportClickShopVip(6, dressItem.item.id)
    }

    private fun onVipRechargeClick(dressItem: DressItemViewModel) {
        // Opening the recharge screen is left to whoever listens on this token.
        Messenger.getDefault().sendNoMsg("token.open.vip.recharge")
        VipShopReporter.reportClickShopVip(5, dressItem.item.id)
        VipShopReporter.reportVipShow(2)
    }

    private fun onItemClick(context: Context?, item: SingleDressInfo, dressItem: DressItemViewModel) {
        val className = item.name
        ReportDataAdapter.onEvent(context, "new_deco_item_clicked", mapOf("name" to className))
        // isVipInsufficient is a getter with a side effect: when it returns true it has already
        // shown the VIP dialog, and the click ends with nothing applied.
        if (dressItem.isVipInsufficient) {
            return
        }
        // The camera is applied and stored before the dress, on both the direct path and the
        // fetched path.
        DressManager.applyDressBackground(item.camera)
        DressManager.currentCamera = item.camera
        // An empty or null classify sends the item to ShopApi for its full record, which is
        // applied later in SingleDressResponseListener; otherwise the dress is applied at once.
        // The account sex is read with !!, so a null value throws.
        if (TextUtils.isEmpty(item.classify)) {
            ShopApi.getSingleDressInfo(context, item.id, SingleDressResponseListener(item))
        } else {
            ClotheManager.applySingleDress(DecorateManager.currentModelNumber,
                    AccountCenter.newInstance().sex.get()!!, item)
        }
        // Reported only when userStatus is true and the item is week-free, whichever apply path
        // ran.
        if (dressItem.userStatus.get() == true && item.isWeekFree == 1) {
            IdEventReporter.reportEventWithId("app_player_costume_part_dressup", item.id)
        }
    }

    private val isVipInsufficient: Boolean
        get() {
            // Compares the account VIP level with the item's required level; for example, level 2
            // against an item needing 3 is insufficient. The account level is read with !!, so an
            // unset value throws.
            val sex = AccountCenter.newInstance().vip.get()!! < item.vip
            if (sex) {
                showVipDialog()
                return true
            }
            return false
        }

    private fun onNotReadyClick(context: Context?) {
        AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_res_not_ready)
        ReportDataAdapter.onEvent(context, "dress_loading_click")
    }

    /**
     * Completes the fetch path of onItemClick. Both kinds of error are dropped silently, so the
     * tap then applies no dress.
     */
    private class SingleDressResponseListener : OnResponseListener<SingleDressInfo?> {
        private val item: SingleDressInfo

        constructor(item: SingleDressInfo) : super() {
            this.item = item
        }

        override fun onSuccess(result: SingleDressInfo?) {
            if (result != null) {
                // The fetched record takes the list item's expire before it is applied, so the
                // list's expiry replaces the server's value; a null result applies nothing.
                result.expire = item.expire
                ClotheManager.applySingleDress(DecorateManager.currentModelNumber,
                        AccountCenter.newInstance().sex.get()!!, result)
            }
        }

        override fun onError(code: Int, message: String?) {}
        override fun onServerError(errorCode: Int) {}
    }

    /**
     * Recomputes the bound fields. Quality drawables and the resource id come from the held item,
     * while ownership and price come from info, so they describe the same dress only when info
     * matches item, as it does in init.
     */
    fun updateDressInfo(info: SingleDressInfo) {
        hasQuality.set(item.quality > 0)
        qualityDrawable.set(DressDrawableHelper.getDressItemDrawable(context, item.quality))
        qualityIcon.set(DressDrawableHelper.getSuitOrDressDrawable(context, item.quality))
        qualityBorder.set(DressDrawableHelper.getDressBottomDrawable(context, item.quality))
        // When userStatus is true, a positive expire takes precedence; otherwise remainingDays is
        // used. For example, userStatus true, expire 0 and remainingDays 5 gives 5.
        remainingDays.set(if (userStatus.get() == true && info.expire > 0) info.expire else info.remainingDays)
        // A cell is owned when days remain or a purchase is recorded. Owned items return early, so
        // price, discount and resourceReady keep their previous values, and resourceReady starts
        // at true.
        owned.set(remainingDays.get()!! > 0 || info.hasPurchase != 0)
        if (owned.get() == true) {
            return
        }
        //价格显示
        if (info.discountRate == 0) {
            // A suitId of 0 shows the single price; any other value shows the suit price.
            val price = if (info.suitId == 0L) info.clothVoucherPrice else info.suitClothVoucherPrice
            this.price.set(price.toString())
            discountVisible.set(false)
        } else {
            // With a discount, the top entry of discountPrices is preferred, and
            // discountClothVoucherPrice is the fallback for a null or empty list. A rate of 20
            // shows as -20%.
            if (info.discountPrices != null && info.discountPrices.isNotEmpty()) {
                price.set(DressTabs.getTopClothVoucherPrice(info.discountPrices).toString())
            } else {
                price.set(info.discountClothVoucherPrice.toString())
            }
            discountVisible.set(true)
            discountText.set("-" + info.discountRate + "%")
        }
        //不存在则下载
        if (!DressDownloadManager.getInstance().isDownloaded(item.resourceId)) {
            DressResourceManager.downloadResource(DressResourceManager.getInstance(), item.resourceId, resourceReady)
            DecorateUtils.preloadDress(item)
        } else {
            resourceReady.set(true)
        }
    }
}
