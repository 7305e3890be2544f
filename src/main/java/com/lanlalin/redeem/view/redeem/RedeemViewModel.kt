/*
 * Keeps one exchange item's shown state in observable fields, filled once from the item and again
 * in setItem. Two commands drive its actions. The bell turns the restock reminder on or off on the
 * server. The button either routes to where the cost is earned or redeems the item, with a loading
 * shown until the answer comes. Each success sends a messenger token so other parts of the screen
 * can refresh, while an error shows a toast and changes nothing.
 */
package com.lanlalin.redeem.view.redeem

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.ActivityExchangeItem
import com.lanlalin.center.entity.ConsumeItem
import com.lanlalin.center.entity.RewardItem
import com.lanlalin.center.entity.repeat.response.CheckResult
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.redeem.R
import com.lanlalin.redeem.utils.ExchangeReporter
import com.lanlalin.redeem.utils.TaskActionText
import com.lanlalin.redeem.view.goods.GoodsDisplayUtils
import com.lanlalin.redeem.view.goods.GoodsScreenDialog
import com.lanlalin.redeem.view.routeAndFinish
import com.lanlalin.redeem.web.RedeemApi

/**
 * One item of an exchange list: the reward, up to three costs (had/needed), the restock reminder
 * bell and the button that redeems it (or opens where its cost is earned). type is the list's: 1
 * an exchange activity, 3 the exchange tab of a task-and-exchange activity.
 */
class RedeemViewModel(
    context: Context,
    item: ActivityExchangeItem,
    private val activityId: String,
    private val type: Int,
    private val position: Int
) : ListItemViewModel<ActivityExchangeItem>(context, item) {

    /**
     * notify 1 means the reminder is on.
     */
    val selected = ObservableField(item.notify == 1)
    val name = ObservableField(item.rewardItem?.getGoodsName(context) ?: "")
    val desc = ObservableField(TaskActionText.getExchangeActionText(item, context))
    val canReceive = ObservableField(item.canClick())
    /**
     * "x" followed by the reward's count text, or empty when there is no reward.
     */
    val status = ObservableField(item.rewardItem?.let { "x" + it.getNumText() } ?: "")

    val reminderCommand = ReplyCommand<Any> { switchReminder() }
    val exchangeCommand = ReplyCommand<Any> { onExchange() }

    fun getConsumeItem(index: Int): ConsumeItem? = item?.consumeItemList?.getOrNull(index)

    fun getConsumeIcon(index: Int): String? = getConsumeItem(index)?.picUrl

    /** "had/needed" of the index-th cost. */
    fun getConsumeText(item: ActivityExchangeItem?, index: Int): String {
        // A missing item or an index past the costs gives "". For 3 had of 5 needed it gives
        // "3/5".
        val consume = item?.consumeItemList?.getOrNull(index) ?: return ""
        return "${consume.haveQuantity}/${consume.needQuantity}"
    }

    /** Red while the user has less than the cost, else white. */
    fun getConsumeTextColor(item: ActivityExchangeItem?, index: Int): Int {
        val consume = item?.consumeItemList?.getOrNull(index) ?: return Color.WHITE
        // With 3 of 5 the text is red; 5 of 5 or more is white, as is a missing cost.
        return if (consume.haveQuantity < consume.needQuantity) Color.RED else Color.WHITE
    }

    /**
     * Uses the highlighted frame only while the item can be redeemed; a null item gets the plain
     * one.
     */
    fun getFrameBackground(item: ActivityExchangeItem?): Drawable? = ContextCompat.getDrawable(
        context,
        if (item != null && item.canClick()) R.drawable.redeem_bg_item_redeem_can_exchange else R.drawable.redeem_bg_item_redeem
    )

    /**
     * A null reward or a null type is not an avatar.
     */
    fun isAvatarReward(reward: RewardItem?): Boolean = reward?.rewardType?.contains("avatar") == true

    fun onConsumeClick(index: Int) {
        GoodsDisplayUtils.showConsumeItem(getConsumeItem(index), context)
    }

    fun onRewardClick(reward: RewardItem?) {
        GoodsDisplayUtils.showRewardItem(reward, context)
    }

    /**
     * Refreshes the fields from the new item before handing it on; a null item leaves them as they
     * were.
     */
    override fun setItem(item: ActivityExchangeItem?) {
        item?.let {
            selected.set(it.notify == 1)
            name.set(it.rewardItem?.getGoodsName(context) ?: "")
            desc.set(TaskActionText.getExchangeActionText(it, context))
            canReceive.set(it.canClick())
            status.set(it.rewardItem?.let { reward -> "x" + reward.getNumText() } ?: "")
        }
        super.setItem(item)
    }

    private fun switchReminder() {
        val info = item ?: return
        // The wanted state: 1 turns to 0, and any other value turns to 1.
        val status = if (info.notify == 1) 0 else 1
        RedeemApi.switchNotifyExchange(activityId, type, info.exchangeId, status, object : OnResponseListener<String>() {
            // The item and the bell change only once the server agrees, so a failure leaves both
            // as they were.
            override fun onSuccess(result: String?) {
                info.notify = status
                selected.set(status == 1)
                Messenger.getDefault().sendNoMsg("token.refresh.redeem.red.dot.change")
            }

            override fun onError(code: Int, message: String?) {
                AppToastUtils.showShortNegativeTipToast(context, message ?: "")
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    private fun onExchange() {
        val info = item ?: return
        // Outside the activity's dates the button does nothing.
        if (TaskActionText.isDateRangeInvalid(info.activityDateRangeStatus)) return
        // Checked before canClick. An item whose cost is still to be earned sends the user to
        // where it is earned, with an empty URL, and stops here.
        if (info.canDoing()) {
            ExchangeReporter.reportExchangeGetNow(activityId, info.exchangeId.toString(), type)
            Pair(info.siteTypeAndroid, "").routeAndFinish(context)
            Messenger.getDefault().sendNoMsg("token.redeem.doing.activity")
            return
        }
        // Past this point only a redeemable item goes on to the request.
        if (!info.canClick()) return
        ExchangeReporter.reportExchangeReceive(activityId, info.exchangeId.toString(), position, type)
        // Each of the three answers below dismisses this loading.
        LoadingManager.getInstance().show(context)
        RedeemApi.exchangeRewardAction(context, type, activityId, info.exchangeId, object : OnResponseListener<CheckResult>() {
            override fun onSuccess(result: CheckResult?) {
                LoadingManager.getInstance().dismiss()
                ExchangeReporter.reportExchangeItemRewards(activityId, info)
                val reward = info.rewardItem
                // The dialog shows the reward's icon with its name, a space and its count text.
                // Without a reward no dialog shows, but the token is still sent.
                if (reward != null) {
                    GoodsScreenDialog(context, reward.getIcon(), reward.getGoodsName(context) + " " + reward.getNumText(),
                        isAvatar = isAvatarReward(reward)).show()
                }
                Messenger.getDefault().sendNoMsg("token.redeem.receive.activity.exchange.reward")
            }

            override fun onError(code: Int, message: String?) {
                LoadingManager.getInstance().dismiss()
                AppToastUtils.showShortNegativeTipToast(context, message ?: "")
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                ServerOnError.showOnServerError(context, code)
            }
        })
    }
}
