/*
 * Backs one row of a golden-cube task list. It exposes observable progress and action text for
 * data binding, and it formats reward labels and icons through TaskItemHelper extensions. A row
 * click goes through clickCommand, which picks doTask or claimReward from the task's date-range
 * status, canDoing() and status. Claiming shows a loading indicator, calls the server and, on
 * success, hands the reward to TaskRewardHelper. When that reward dialog closes, confirm dialogs
 * can lead to requestDressInfo, whose listeners switch the home tab and forward the dress data
 * over Messenger.
 */
package com.lanlalin.goldencube.list

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.utils.TaskRewardHelper
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.web.error.EventOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.goldencube.R
import com.lanlalin.goldencube.custom.getConditionText
import com.lanlalin.goldencube.custom.getItemBackground
import com.lanlalin.goldencube.custom.getRewardBackground
import com.lanlalin.goldencube.custom.getStatusDrawable
import com.lanlalin.goldencube.custom.getStatusTextColor
import com.lanlalin.goldencube.custom.receiveTaskReward
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.redeem.utils.TaskActionText
import com.lanlalin.redeem.view.goods.GoodsDisplayUtils
import com.lanlalin.redeem.view.task.TaskItemHelper
import com.lanlalin.repository.RepositoryProvider

/**
 * activityId and position are fixed at construction and go unchanged into every tracking call and
 * reward request; setItem does not update them.
 */
class GoldenCubeTaskItemViewModel(
    context: Context,
    item: TaskInfo,
    private val activityId: String,
    private val position: Int,
    private val taskHelper: TaskItemHelper
) : ListItemViewModel<TaskInfo>(context, item) {

    val progress = ObservableField(RedeemTaskUtils.getProgressPercent(item))

    val progressText = ObservableField(RedeemTaskUtils.getProgressText(item))

    /**
     * Computed once from the construction-time item; setItem does not refresh it, so a rebound
     * item keeps the old condition text.
     */
    val itemName = item.getConditionText(context)

    /**
     * Uses the same resolveActionText rules that setItem applies later, so the initial and
     * refreshed labels agree.
     */
    val actionText = ObservableField(item.resolveActionText(context, taskHelper.actionResId))

    /**
     * The checks run in order: no item or an invalid date range stops the click; a doable task is
     * launched; otherwise only status 1 triggers a claim, and any other status does nothing.
     */
    private val clickCommand = ReplyCommand<Any?> {
        val info = getItem() ?: return@ReplyCommand
        if (TaskActionText.isDateRangeInvalid(info.activityDateRangeStatus)) return@ReplyCommand
        if (info.canDoing()) {
            doTask(info)
        } else if (info.status == 1) {
            claimReward()
        }
    }

    fun getPlaceholderIcon(): Drawable? {
        return getItemBackground(context)
    }

    /**
     * The bound fields are updated before super.setItem stores the item. A null item leaves all
     * three fields at their previous values but is still passed on to super.
     */
    override fun setItem(item: TaskInfo?) {
        item?.let { taskInfo ->
            actionText.set(taskInfo.resolveActionText(context, taskHelper.actionResId))
            progress.set(RedeemTaskUtils.getProgressPercent(taskInfo))
            progressText.set(RedeemTaskUtils.getProgressText(taskInfo))
        }
        super.setItem(item)
    }

    /**获取任务图标*/
    fun getTaskIcon(item: TaskInfo): Drawable? = taskHelper.getStatusDrawable(context, item)

    /**
     * Despite its name, this returns the status text colour from getStatusTextColor, not a
     * progress value.
     */
    fun getTaskProgress(item: TaskInfo) = taskHelper.getStatusTextColor(context, item)

    /**
     * A null reward passes null id and type. The GoodsDisplayUtils lambda is handed to
     * applyDressReward, which decides whether and when it runs.
     */
    fun onRewardClick(reward: TaskReward?) {
        TaskRewardHelper.applyDressReward(
            context,
            reward?.rewardId,
            reward?.rewardType
        ) { GoodsDisplayUtils.showTaskReward(reward, context) }
    }

    fun getRewardIcon(reward: TaskReward?): Drawable? = taskHelper.getRewardBackground(reward, context)

    fun getRewardText(reward: TaskReward?): String {
        if (reward == null) {
            return ""
        }

        // Default label with an "x" prefix. For example, a type "coin" with num text "5" falls to
        // the else branch and yields "x5".
        var rewardText = "x${reward.getNumText().orEmpty()}"
        // contains is case-sensitive, which is why "vip" and "VIP" are separate branches. The vip,
        // mvp and VIP branches drop the "x", so a vip reward with num text "30" yields "30".
        return when {
            reward.rewardType?.contains("vip") == true ->{
                rewardText = reward.getNumText().orEmpty()
                rewardText
            }
            reward.rewardType?.contains("mvp") == true -> {
                rewardText = reward.getNumText().orEmpty()
                rewardText
            }
            reward.rewardType?.contains("VIP") == true ->{
                rewardText = reward.getNumText().orEmpty()
                rewardText
            }
            reward.rewardType?.contains("decoration") == true->{
                // A decoration or suit with rewardQuantity 0 gets an empty label instead of its
                // num text.
                rewardText = if (reward.rewardQuantity != 0) reward.getNumText().orEmpty() else  ""
                rewardText
            }
            reward.rewardType?.contains("suit") == true->{
                rewardText = if (reward.rewardQuantity != 0 ) reward.getNumText().orEmpty() else  ""
                rewardText
            }
            else->{
                rewardText
            }
        }
    }

    fun getClickCommand(): ReplyCommand<Any?> {
        return clickCommand
    }

    /**
     * Date-range status is checked before any task status. For example, a task with status 2 and
     * activityDateRangeStatus 0 shows the not-started text. If both the given context and the
     * application context are null, the result is an empty string.
     */
    fun TaskInfo.resolveActionText(context: Context?, actionResId: Int): String {
        val ctx = context ?: BaseApplication.getContext() ?: return ""
        val item = this
        return when {
            item.activityDateRangeStatus == 0 -> ctx.getString(
                com.lanlalin.redeem.R.string.redeem_task_action_not_start
            )
            item.activityDateRangeStatus == 2 -> ctx.getString(
                com.lanlalin.redeem.R.string.redeem_task_action_expired
            )
            item.canDoing() -> ctx.getString(com.lanlalin.redeem.R.string.redeem_task_action_to_do)
            item.status == 0 -> ctx.getString(
                com.lanlalin.redeem.R.string.redeem_task_action_unaccomplished
            )
            item.status == 1 -> ctx.getString(
                com.lanlalin.redeem.R.string.redeem_task_action_received
            )
            // Only status 2 uses the helper-supplied actionResId; unknown statuses give an empty
            // label.
            item.status == 2 -> ctx.getString(actionResId)
            else -> ""
        }
    }

    private fun claimReward() {
        if (context == null) {
            return
        }
        val info = item ?: return
        // The click is recorded before the request, so it is logged even when the claim later
        // fails.
        taskHelper.recordTaskClick(
            activityId,
            info.taskRewardId.toString(),
            info.sort,
            position,
            info.activityType
        )
        // Every callback path below dismisses this loading indicator.
        LoadingManager.getInstance().show(context)
        taskHelper.receiveTaskReward(context, position, activityId, info.taskRewardId,
            object : OnResponseListener<ReceiveTaskReward>() {
                override fun onSuccess(reward: ReceiveTaskReward?) {
                    //刷新首页的状态
                    Messenger.getDefault().sendNoMsg("token.update.home.page.red.point")
                    // The dismiss call comes before the null check, so a null reward still clears
                    // the loading indicator, though it skips the handling and the final message.
                    LoadingManager.getInstance().dismiss()
                    if (reward == null) return
                    taskHelper.recordTaskReceived(activityId, info)
                    TaskRewardHelper.handleReward(context,reward, object : AcquisitionDialog.DismissCallback {

                        fun onSuitConfirm(suitDetails: Map<String, Any>, viewModel: GoldenCubeTaskItemViewModel) {
                            // Only the first key is used. A key that does not parse as a Long
                            // gives 0L, and then no request is made.
                            val suitId = try { suitDetails.keys.first().toLong() } catch (e: Exception) { 0L }
                            if (suitId != 0L) {
                                viewModel.requestDressInfo(suitId, true)
                            }
                        }
                        fun onDecorationConfirm(
                            decorationDetails: Map<String, Any>,
                            viewModel: GoldenCubeTaskItemViewModel
                        ) {
                            val decorationId = try { decorationDetails.keys.first().toLong() } catch (e: Exception) { 0L }
                            if (decorationId != 0L) {
                                viewModel.requestDressInfo(decorationId, false)
                            }
                        }

                        override fun onDismiss() {
                            // These maps are read when the reward dialog is dismissed. If both
                            // maps are non-empty, two confirm dialogs are shown.
                            reward.decorationDetailsMap?.takeIf { it.isNotEmpty() }?.let { map ->
                                HtmlTwoButtonDialog(context)
                                    .setDetailsRes(R.string.pay_first_charge_tips_12)
                                    .setSureListener { onDecorationConfirm(map, this@GoldenCubeTaskItemViewModel) }
                                    .show()
                            }
                            reward.suitDetailsMap?.takeIf { it.isNotEmpty() }?.let { map ->
                                HtmlTwoButtonDialog(context)
                                    .setDetailsRes(R.string.pay_first_charge_tips_12)
                                    .setSureListener { onSuitConfirm(map, this@GoldenCubeTaskItemViewModel) }
                                    .show()
                            }
                        }
                    })
                    // Sent right after handleReward returns, without waiting for the dismiss
                    // callback; it is sent only when reward is non-null.
                    Messenger.getDefault().sendNoMsg("token.redeem.receive.activity.task.reward")
                }

                override fun onError(code: Int, message: String?) {
                    LoadingManager.getInstance().dismiss()
                    if (context == null) return
                    // Codes 8021 and 8022 get their own toasts; every other code goes to
                    // EventOnError's generic tip.
                    when (code) {
                        8021 -> AppToastUtils.showShortNegativeTipToast(
                            context,
                            R.string.redeem_task_has_not_finished
                        )
                        8022 -> AppToastUtils.showShortNegativeTipToast(
                            context,
                            R.string.redeem_task_reward_received
                        )
                        else -> EventOnError.showEventErrorTip(context, code)
                    }
                }

                override fun onServerError(code: Int) {
                    LoadingManager.getInstance().dismiss()
                    if (context == null) return
                    ServerOnError.showOnServerError(context, code)
                }
            })
    }

    /**
     * The bridge is notified first; then, when the context is an Activity, it is finished, so the
     * list screen closes after launching the target.
     */
    fun Pair<Int, String>.jumpToSite(ctx: Context) {
        AppBridgeManager.notifyBridge(ctx, first, second)
        if (ctx is Activity) ctx.finish()
    }

    /**
     * A null context returns before the jump, so neither the doing message nor the tracking call
     * happens. Otherwise the jump, the message and recordTaskDoing run in that order.
     */
    private fun doTask(info: TaskInfo) {
        (info.siteTypeAndroid to info.siteUrlAndroid.orEmpty()).jumpToSite(context ?: return)
        Messenger.getDefault().sendNoMsg("token.redeem.doing.activity")
        taskHelper.recordTaskDoing(activityId, info.taskRewardId.toString(), position)
    }

    /**
     * isSuit selects the suit-detail or single-dress endpoint. Both pass
     * DecorateManager.currentModelNumber and a new listener that handles only success.
     */
    private fun requestDressInfo(resourceId: Long, isSuit: Boolean) {
        if (isSuit) {
            RepositoryProvider.getDressRepository().getSuitDetail(
                context, resourceId,
                DecorateManager.currentModelNumber,
                SuitDressResponseListener()
            )
        } else {
            RepositoryProvider.getDressRepository().getSingleDress(
                context, resourceId,
                DecorateManager.currentModelNumber,
                SingleDressResponseListener()
            )
        }
    }

    /**
     * On success it selects home tab 2 and then sends the suit on its token. A null result, an
     * error or a server error produce no feedback.
     */
    class SuitDressResponseListener : OnResponseListener<SuitDressInfo>() {
        override fun onSuccess(info: SuitDressInfo?) {
            info ?: return
            HomeNavigationHelper.selectTab(2)
            Messenger.getDefault().send(info, "token.decorate.argument.suit")
        }
        override fun onError(code: Int, message: String?) {}
        override fun onServerError(code: Int) {}
    }

    /**
     * Mirrors SuitDressResponseListener for a single dress item, using the single-dress token.
     */
    class SingleDressResponseListener : OnResponseListener<SingleDressInfo>() {
        override fun onSuccess(info: SingleDressInfo?) {
            info ?: return
            HomeNavigationHelper.selectTab(2)
            Messenger.getDefault().send(info, "token.decorate.argument.single")
        }
        override fun onError(code: Int, message: String?) {}

        override fun onServerError(code: Int) {
        }
    }
}
