/*
 * Backs one exchangeable product in a draw-exchange list. Tapping the item previews its first
 * reward on the 3D character, and the exchange command spends the token count to buy it. The
 * selected product, token count, rendering flag and saved-dress list are passed in rather than
 * created here, so the host can share them. Each preview first re-wears the dresses saved by the
 * previous preview, then applies the new reward and records it, so the next selection can undo it.
 * The exchanging flag blocks overlapping loads until a load callback clears it.
 */
package com.lanlalin.newvip.view.fragment.drawexchangenew

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.DressDrawEvents
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.DrawExchangeBody
import com.lanlalin.newvip.entity.Product
import com.lanlalin.newvip.entity.TokenInfo

class DrawExchangeViewModel2(
    context: Context,
    activityId: String,
    tabId: ObservableField<Int>,
    product: Product?,
    tokenInfo: TokenInfo?,
    selectedProduct: ObservableField<Product>,
    isRenderingFinish: ObservableField<Boolean>,
    lastSingleDressInfos: MutableList<SingleDressInfo>,
    currencyNum: ObservableField<Int>
) : ListItemViewModel<Product>(context, product) {

    val tokenInfo: TokenInfo? = tokenInfo
    val selectedProduct: ObservableField<Product> = selectedProduct
    private val isRenderingFinish: ObservableField<Boolean> = isRenderingFinish
    val lastSingleDressInfos: MutableList<SingleDressInfo> = lastSingleDressInfos
    val currencyNum: ObservableField<Int> = currencyNum
    /**
     * A status of 1 means already exchanged: the exchange command then does nothing, and
     * getBackgroundDrawable picks the disabled background.
     */
    val status: ObservableField<Int> = ObservableField(0)
    /**
     * True from the start of a selection until a loadDressInfo callback finishes, so taps while
     * the character is re-rendering are dropped.
     */
    private var exchanging: Boolean = false

    init {
        if (product != null) {
            status.set(product.status)
        }
    }

    /**
     * The balance is checked locally, so a request is only sent when the shared count covers the
     * price.
     */
    val exchangeCommand: ReplyCommand<Any> = ReplyCommand {
            // 确认兑换功能
            if (product == null || status.get() == 1) return@ReplyCommand

            val _currencyNum = currencyNum.get()?: 0
            // 道具不足，兑换失败
            if (_currencyNum < product.price) {
                AppToastUtils.showShortNegativeTipToast(context, context.getString(
                    R.string.new_vip_draw_tips_8, this.tokenInfo?.itemName?:""))
                return@ReplyCommand
            }

            // If tabId is unset, the command returns silently without sending a request.
            val body = DrawExchangeBody(product.productUid, tabId.get()?:return@ReplyCommand)
            DrawExchangeRequests.exchangeDrawReward(
                context, activityId, body
            ) {
                // 刷新token数值
                currencyNum.set(((currencyNum.get()?: 0) - product.price).takeIf { it >= 0 } ?: 0)
                status.set(1)
                // 购买成功，弹窗显示获得奖励
                AcquisitionDialog.show2(context, it)
                // Sends a payload-free message on this key so other listeners can reload the token
                // balance.
                Messenger.getDefault().sendNoMsg("refresh.exchange.token")

                DressDrawEvents.reportExchangeSuccess(context, product.productUid.toString())
            }
        }


    /**
     * Replaces the saved list with what was just applied: one single dress, or every piece in a
     * suit's shopDecorationInfos. A null suit list adds nothing.
     */
    private fun setDressInfos(
        dress: SingleDressInfo? = null,
        suit: SuitDressInfo? = null
    ) {
        lastSingleDressInfos.clear()
        if (dress != null) {
            lastSingleDressInfos.add(dress)
        }
        if (suit != null) {
            val shopDecorationInfos = suit.shopDecorationInfos
            if (shopDecorationInfos != null) {
                lastSingleDressInfos.addAll(shopDecorationInfos)
            }
        }
    }

    /**
     * Works on the list as it stands before setDressInfos replaces it, which is why both load
     * callbacks call this before setDressInfos.
     */
    private fun wearLastDresses() {
        // 穿上衣帽间原来的装扮
        for (i in lastSingleDressInfos) {
            DressManager.updateSingleDress(i)
        }
    }

    val selectCommand = ReplyCommand<Any> {
        onSelect()
    }

    fun onSelect() {
        // 检查页面是否渲染完成
        if (isRenderingFinish.get() != true) return

        val product = item ?: return

        // 没有奖励信息，无法选中
        if (product.rewardInfoList.isEmpty()) return

        // 选中的是同个奖励
        if (selectedProduct.get()?.productUid == product.productUid) return

        // 渲染人角色的时候禁止频繁切装扮
        if (exchanging) return

        // Every loadDressInfo callback, including onError, resets this flag. If none fires,
        // selection stays blocked until setExchanging(false) is called.
        exchanging = true

        // 切换选中项
        selectedProduct.set(product)

        // Only the first reward is previewed. The emptiness check above guarantees that it exists.
        val reward = product.rewardInfoList[0]

        DressDrawEvents.reportExchangeClickDress(context, reward.id)
        // 3D装扮的大小与位置
        reward.position?.let {
            DressManager.setDressScale(it.scale)
            DressManager.setDressPosition(it.xaxis, it.yaxis, it.zaxis)
        }

        // 在3d界面中穿上衣帽间选中的装扮
        DrawExchangeRequests.loadDressInfo(
            context,
            reward.type,
            reward.id,
            onSingleDress = {
                wearLastDresses()

                DrawExchangeNewFragment.applyDecorationBackground(lastSingleDressInfos)

                // 穿上衣帽间查询到的装扮
                DressManager.applySingleDress(it)
                setDressInfos(dress = it)

                exchanging = false

            },
            onSuitDress = {
                wearLastDresses()
                DrawExchangeNewFragment.applyDecorationBackground(lastSingleDressInfos)

                DressManager.applySuitDress(it)
                setDressInfos(suit = it)

                exchanging = false
            },
            onError = {
                exchanging = false
            }
        )
    }

    /**
     * Takes the status as an argument, so a binding can pass the current value of the status
     * field.
     */
    fun getBackgroundDrawable(status: Int): Drawable? {
        return ContextCompat.getDrawable(
            context,
            if (status == 1) R.mipmap.newvip_bg_item_exchange_new_disable else R.mipmap.newvip_bg_item_exchange_new
        )
    }

    /**
     * Lets the host clear or set the selection guard from outside, for example when it resets the
     * page.
     */
    fun setExchanging(exchanging: Boolean) {
        this.exchanging = exchanging
    }
}
