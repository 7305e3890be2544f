/*
 * Presents one suit in a list: bindSuit, run at construction, derives quality drawables, remaining
 * days, availability and price text, and checks the first piece's resource when the suit is not
 * available. clickCommand puts the whole suit on the current model, and notReadyCommand handles
 * taps while the resource is missing. userStatus switches between owned and shop behaviour in both
 * bindSuit and clickCommand.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.IdEventReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.DressDrawableHelper
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.ClotheManager
import com.lanlalin.decorate.manager.DressResourceManager
import com.lanlalin.decorate.manager.DressDownloadManager
import com.lanlalin.decorate.utils.DecorateUtils
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

class SuitItemViewModel(
    context: Context,
    singleItem: SuitDressInfo,
    val userStatus: ObservableField<Boolean>
) : ListItemViewModel<SuitDressInfo>(context, singleItem) {
    val available = ObservableField(false)
    val priceText = ObservableField("0")
    val discountText = ObservableField("")
    val discounted = ObservableField(false)
    val remainingDays = ObservableField(0)
    val qualityIcon = ObservableField<Drawable>()
    val iconChosen = ObservableField<Drawable>()
    private val qualityBg = ObservableField<Drawable>()
    private val hasQuality = ObservableField(false)
    /**
     * Starts true; only an unavailable suit whose first piece is not downloaded hands it to the
     * resource manager.
     */
    var resourceReady = ObservableField(true)

    init {
        bindSuit(singleItem)
    }

    fun bindSuit(info: SuitDressInfo) {
        // Quality values are read from item rather than from info.
        hasQuality.set(item.quality > 0)
        qualityIcon.set(
            DressDrawableHelper.getDressItemDrawable(
                context,
                item.quality
            )
        )
        iconChosen.set(
            DressDrawableHelper.getSuitOrDressDrawable(
                context,
                item.quality,
                true
            )
        )
        qualityBg.set(
            DressDrawableHelper.getDressBottomDrawable(
                context,
                item.quality
            )
        )

        // With userStatus true a positive expire wins; otherwise remainingDays is used, so expire
        // 0 falls back to it.
        if (userStatus.get() == true && (info.expire > 0)) {
            remainingDays.set(info.expire)
        } else {
            remainingDays.set(info.remainingDays)
        }

        // available while the suit has days left or has been purchased
        available.set(!(remainingDays.get()!! <= 0 && info.hasPurchase == 0))

        // Available suits skip price, discount and resource work, so those fields keep their
        // defaults.
        if (available.get() == true) {
            return
        }

        // A zero discountRate prices from limitedTimes; otherwise from discountPrices, or the
        // voucher price when there are none, with a label such as -20% for a rate of 20.
        if (info.discountRate == 0) {
            priceText.set(
                java.lang.String.valueOf(
                    DressTabs.getTopPrice(
                        info.limitedTimes
                    )
                )
            )
            discounted.set(false)
        } else {
            if (!info.discountPrices.isNullOrEmpty()) {
                priceText.set(java.lang.String.valueOf(DressTabs.getTopPrice(info.discountPrices)))
            } else {
                priceText.set(java.lang.String.valueOf(info.discountClothVoucherPrice))
            }
            discounted.set(true)
            discountText.set("-" + info.discountRate + "%")
        }

        // Pieces come from decorationInfoList, or from shopDecorationInfos when that is null; only
        // the first piece's resource is checked.
        var clothesList = mutableListOf<SingleDressInfo>()
        if (item.decorationInfoList != null) {
            clothesList.addAll(item.decorationInfoList)
        } else if (item.shopDecorationInfos != null) {
            clothesList.addAll(item.shopDecorationInfos)
        }
        if (clothesList.size > 0) {
            if (!DressDownloadManager.getInstance().isDownloaded(clothesList[0].resourceId)) {
                DressResourceManager.downloadResource(
                    DressResourceManager.getInstance(),
                    clothesList[0].resourceId,
                    resourceReady
                )
                DecorateUtils.preloadDress(clothesList[0])
            } else {
                resourceReady.set(true)
            }
        }
    }

    val clickCommand = ReplyCommand<Any?>({
        ReportDataAdapter.onEvent(context, "new_deco_item_clicked", mapOf("name" to singleItem.name))
        // With userStatus true a click marks the suit as purchased on the shared entity.
        if (userStatus.get() == true) {
            singleItem.hasPurchase = 1
        }
        // Resets the default tab and applies a whole dress before the suit goes on the current
        // model with the account's sex, which must be set.
        DressManager.defaultText = DressManager.defaultTab
        DressManager.applyWholeDress()
        ClotheManager.applySuitDress(
            DecorateManager.currentModelNumber,
            AccountCenter.newInstance().sex.get()!!,
            singleItem
        )
        // The id event is reported only for weekly-free suits when userStatus is true.
        if (userStatus.get() == true && singleItem.isWeekFree == 1) {
            IdEventReporter.reportEventWithId("app_player_costume_set_dressup", singleItem.suitId)
        }
    })

    var notReadyCommand: ReplyCommand<*> = ReplyCommand<Any?>({
        AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_res_not_ready)
        ReportDataAdapter.onEvent(context, "dress_loading_click")


    })
}
