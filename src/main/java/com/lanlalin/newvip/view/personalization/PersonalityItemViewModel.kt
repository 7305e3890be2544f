/*
 * Drives one selectable row in a personalization list: it derives level, price, ownership and
 * color fields from its Personality, handles taps on the row and on the buy button, and sends
 * owned items to the server as the new selection. Status 1 and 2 both count as usable, and any
 * other status means not owned. Rows share two fields: holder marks the row last tapped, and
 * selectHolder marks the applied item, set before the server answers and rolled back on failure.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.AvatarBubbleEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.Personality
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.getStringPrice
import com.lanlalin.newvip.entity.getTextColor
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError

open class PersonalityItemViewModel(context: Context, item: Personality, private val level: Int, private val currentAvatarFrame: ObservableField<String>, val holder: ObservableField<Personality>, val selectHolder: ObservableField<Personality>) : ListItemViewModel<Personality>(context, item) {
    /**
     * These are instance members, so the companion functions read them through the view model they
     * are given.
     */
    private val TYPE_BUY = 2
    private val TYPE_OWNED = 1

    /**
     * Used for buy requests: failures show a tip chosen by the error code, and a success leaves
     * this row's fields as they are.
     */
    class BuyResponseListener : OnResponseListener<Any?>() {
        override fun onSuccess(o: Any?) {}
        override fun onError(code: Int, message: String) {
            NewVipOnError.showErrorTip(code)
        }

        override fun onServerError(code: Int) {
            NewVipOnError.showErrorTip(code)
        }
    }


    //等级文本
    val levelText = ObservableField("VIP" + item.lv)

    //是否未拥有
    val notOwned = ObservableField(item.status != TYPE_OWNED && item.status != TYPE_BUY)

    //是否显示价格
    val showPrice = ObservableField(item.status != TYPE_OWNED && item.status != TYPE_BUY && item.payWay != "cash" && item.price != 0)

    //价格文本
    val priceText = ObservableField(item.getStringPrice(level))

    //文本颜色
    val textColor = ObservableField(item.getTextColor())

    //点击选中
    open val selectCommand = ReplyCommand<Any> { onSelect(this, item) }

    //点击Buy按钮
    val buyCommand = ReplyCommand<Any> { onBuyClick(item, this, context) }

    companion object {

        /**
         * Acts only on items that are not owned. If the item's lv is above the user's level, such
         * as lv 5 against level 3, a dialog offers to open recharge; otherwise items whose payWay
         * is not "cash" are bought through the API, and cash items get no action here.
         */
        private fun onBuyClick(item: Personality, viewModel: PersonalityItemViewModel, context: Context) {
            if (item.status != viewModel.TYPE_OWNED && item.status != viewModel.TYPE_BUY) {
                if (item.lv > viewModel.level) { // VIP 不够
                    HtmlTwoButtonDialog(context).setTitleRes(R.string.new_vip_level_is_not_reach)
                            .setDetailsRes(R.string.new_vip_whether_jump_recharge)
                            .setSureListener { jumpToRecharge(context) }
                            .show()
                } else if (item.payWay != "cash") {
                    NewVipApi.buyPersonality(context, item.resource, item.type, BuyResponseListener())
                }

            }
        }

        private fun jumpToRecharge(context: Context) {
            RechargeRouter.openRecharge(context, true, null)
        }

        private fun onSelect(viewModel: PersonalityItemViewModel, item: Personality) {
            // Re-tapping the row already held is ignored, so it is not applied again and no
            // duplicate click event is reported.
            if (viewModel.holder.get() == item) {
                return
            }

            // applyPersonality runs before holder changes and does nothing for items that are not
            // owned, so such items still become the shown resource and the held row without being
            // sent to the server.
            viewModel.applyPersonality()
            viewModel.currentAvatarFrame.set(item.resource)
            viewModel.holder.set(item)

            // Nameplate taps and any other type are not reported.
            when (item.type) {
                "bubble" -> {
                    AvatarBubbleEvents.reportBubbleEvent("vip_chat_bubble_click_check", item.resource)
                }
                "pendant" -> {
                    AvatarBubbleEvents.reportAvatarEvent("vip_avatar_frame_click_check", item.resource)
                }
                "nameplate" -> {
                }
            }
        }
    }

    open fun applyPersonality() {
        if (item.resource == null) {
            return
        }

        if (item.status == TYPE_OWNED || item.status == TYPE_BUY) {
            // Set before the server answers. If the change fails, the previous selection comes
            // back and an error tip is shown.
            val previous = selectHolder.get()
            selectHolder.set(item)
            NewVipApi.changePersonality(context, item.resource, item.type, object : OnResponseListener<Any?>() {
                override fun onSuccess(o: Any?) {
                    onApplySuccess()
                }

                override fun onError(code: Int, message: String) {
                    // The rollback only happens if this item is still selected, so a newer
                    // selection made before this response arrives is not overwritten.
                    if (selectHolder.get() == item) selectHolder.set(previous)
                    NewVipOnError.showErrorTip(code)
                }

                override fun onServerError(code: Int) {
                    if (selectHolder.get() == item) selectHolder.set(previous)
                    NewVipOnError.showErrorTip(code)
                }
            })
        }
    }

    /**
     * Default success step, used for avatar frames: it stores the resource as the account's avatar
     * frame, saves account info and passes the user id and resource to LoginRouter.updateNickname.
     */
    open fun onApplySuccess() {
        AccountCenter.newInstance().setAvatarFrame(item.resource)
        AccountCenter.putAccountInfo()
        LoginRouter.updateNickname(AccountCenter.newInstance().userId.get() as Long, item.resource)
    }
}
