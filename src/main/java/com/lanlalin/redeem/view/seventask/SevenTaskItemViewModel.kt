/*
 * Drives one row of the seven-task list: it turns a TaskInfo into observable progress, count,
 * title, condition and action texts, and picks drawables for the row's status, decoration and
 * rewards. A tap goes through clickCommand to onItemClick. That either routes to the task's
 * Android destination or, for a task with status 1, plays a fly-to-target animation and calls the
 * reward-claim API only after it ends. The animating flag is shared with the nested animation
 * listener, so taps made while an animation runs start neither a second animation nor a second
 * claim. setItem refreshes the fields when the row is rebound to another task.
 */
package com.lanlalin.redeem.view.seventask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.redeem.R
import com.lanlalin.redeem.utils.TaskActionText
import com.lanlalin.redeem.view.goods.GoodsDisplayUtils
import com.lanlalin.redeem.view.goods.GoodsRewardDialog
import com.lanlalin.redeem.view.routeAndFinish
import com.lanlalin.redeem.web.RedeemApi

class SevenTaskItemViewModel(
    context: Context,
    item: TaskInfo,
    private val activityId: String,
    private val index: Int
) : ListItemViewModel<TaskInfo>(context, item) {
    /**
     * Looks up the platform's status-bar height dimension by name; animateReward subtracts the
     * resulting pixel value from the overlay image's top margin.
     */
    private var statusBarHeightId = BaseApplication.getContext().resources.getIdentifier("status_bar_height", "dimen", "android")
    private val statusBarHeight = context.resources.getDimensionPixelSize(statusBarHeightId)
    private var animating = false

    /**
     * Initial values come from the constructor's item, and setItem recomputes the same five fields
     * with the same helpers, so a change in one place must be mirrored in the other.
     */
    val status = ObservableField(RedeemTaskUtils.getProgressPercent(item))
    /**
     * The count text always starts with a slash: a completion text of 3 shows as /3.
     */
    val countText = ObservableField("/" + RedeemTaskUtils.getCompleteText(item))
    val title = ObservableField(RedeemTaskUtils.getCompletedText(item))
    val subtitle = ObservableField(RedeemTaskUtils.getConditionName(item, context))
    val description = ObservableField(TaskActionText.getTaskRewardActionText(item, context))
    /**
     * Wraps the tap in an rx Action1 so bound layouts can forward the clicked view to onItemClick.
     */
    val clickCommand = ReplyCommand<View>(rx.functions.Action1 { onItemClick(it) })


    /**
     * Order matters. Status 2 is checked before canDoing, so it always shows the completed icon.
     * Status 1 shows the receive icon only when canDoing is false, and every other status falls
     * back to the completed icon.
     */
    fun getStatusDrawable(item: TaskInfo): Drawable? {
        return if (item.status == 2) {
            ContextCompat.getDrawable(context, R.drawable.redeem_ic_item_seven_task_completed_status)
        } else if (item.canDoing()) {
            ContextCompat.getDrawable(context, R.drawable.redeem_ic_seven_item_to_do_status)
        } else if (item.status == 1) {
            ContextCompat.getDrawable(context, R.drawable.redeem_ic_item_seven_task_receive_status)
        } else {
            ContextCompat.getDrawable(context, R.drawable.redeem_ic_item_seven_task_completed_status)
        }
    }

    fun showRewardGoods(taskReward: TaskReward?) {
        GoodsDisplayUtils.showTaskReward(taskReward, context)
    }

    /**
     * Only status 2 gets the layered decoration; every other status gets the plain one.
     */
    fun getDecorationDrawable(): Drawable? {
        val drawableRes = if (item.status == 2) {
            R.drawable.redeem_rounded_dialog_seven_task_dec_layer
        } else {
            R.drawable.redeem_rounded_dialog_seven_task_dec
        }
        return ContextCompat.getDrawable(context, drawableRes)
    }

    /**
     * A null reward always gets the single background. Otherwise, status 2 gives the mipmap
     * background. For any other status, a non-empty count text picks the multiple background and
     * an empty or null one picks the single.
     */
    fun getRewardBackground(reward: TaskReward?): Drawable? {
        var drawableRes = R.drawable.redeem_ic_seven_task_item_had_single
        if (reward == null) {
            drawableRes = R.drawable.redeem_ic_seven_task_item_had_single
        } else if (item != null && item.status == 2) {
            drawableRes = R.mipmap.redeem_ic_bg_had
        } else if (reward.getNumText().isNullOrEmpty()) {
            drawableRes = R.drawable.redeem_ic_seven_task_item_had_single
        } else if (!reward.getNumText().isNullOrEmpty()) {
            drawableRes = R.drawable.redeem_ic_item_seven_task_had_multiple
        }
        return ContextCompat.getDrawable(context, drawableRes)
    }

    /**
     * Yields an empty string when either the reward or its count text is null.
     */
    fun getRewardQuantity(reward: TaskReward?): String {
        return reward?.getNumText() ?: ""
    }

    /**
     * Routes to the task's Android site type and URL, passing a null URL as an empty string, then
     * broadcasts the doing-activity token. A null context returns before either step.
     */
    private fun openDoingActivity(task: TaskInfo) {
        Pair(task.siteTypeAndroid, task.siteUrlAndroid ?: "").routeAndFinish(context ?: return)
        Messenger.getDefault().sendNoMsg("token.redeem.doing.activity")
    }


    /**
     * Claims the reward for item.taskRewardId with the taskReward type while a loading indicator
     * shows. Every callback dismisses the indicator first, so it is hidden on success, error and
     * server error alike.
     */
    private fun receiveReward() {
        context ?: return
        item ?: return
        LoadingManager.getInstance().show(context)
        RedeemApi.receiveSevenTaskReward(context, item.taskRewardId, "taskReward", object : OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(reward: ReceiveTaskReward?) {
                LoadingManager.getInstance().dismiss()
                // A null success body stops here, with no claimed-reward broadcast, no dialog and
                // no refresh.
                reward ?: return
                Messenger.getDefault().sendNoMsg("token.redeem.receive.activity.task.reward")
                GoodsRewardDialog.show(context, reward)
                // needUpdate 1 refreshes the user's money, 2 posts the VIP subscription update,
                // and 3 does both; any other value does neither.
                when (reward.needUpdate) {
                    1 -> {
                        GooglePlayPayRouter.updateUserMoneyQuietly(context)
                    }

                    2 -> {
                        Messenger.getDefault().send("4", "update.vip.sub.info")
                    }

                    3 -> {
                        GooglePlayPayRouter.updateUserMoneyQuietly(context)
                        Messenger.getDefault().send("4", "update.vip.sub.info")
                    }
                }
                // Vouchers are refreshed after every non-null claim, whatever needUpdate is.
                DressVoucherInfoHolder.updateVoucher(context)
            }

            override fun onError(code: Int, error: String?) {
                LoadingManager.getInstance().dismiss()
                context ?: return
                // Codes 8021 and 8022 map to local messages for an unfinished task and an already
                // claimed reward. Any other code shows the server text, or an empty string when
                // that text is null.
                when (code) {
                    8021 -> AppToastUtils.showShortNegativeTipToast(context, R.string.redeem_task_has_not_finished)
                    8022 -> AppToastUtils.showShortNegativeTipToast(context, R.string.redeem_task_reward_received)
                    else -> AppToastUtils.showShortNegativeTipToast(context, error ?: "")
                }
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                context ?: return
                ServerOnError.showOnServerError(context, code)
            }
        })
    }


    /**
     * Plays the claim animation and runs onFinish when it ends. onFinish also runs right away if
     * the host is not an AppCompatActivity or if any step here throws.
     */
    private fun animateReward(clickView: View, onFinish: () -> Unit) {
        try {
            // A tap during the 1500 ms run returns without calling onFinish, so each animation
            // leads to one claim.
            if (animating) return
            animating = true

            val viewPos1 = IntArray(2)
            val viewPos2 = IntArray(2)

            // Expects the clicked view to sit directly in the row's ConstraintLayout that holds
            // iv_reward_pic; any other parent throws and lands in the catch.
            val itemView = clickView.parent as ConstraintLayout
            val ivRewardPic = itemView.findViewById<ImageView>(R.id.iv_reward_pic)
            ivRewardPic.getLocationOnScreen(viewPos1)

            val activity = context
            if (activity !is AppCompatActivity) {
                animating = false
                onFinish()
                return
            }

            val targetView = activity.findViewById<View>(R.id.iv_active)
            targetView.getLocationOnScreen(viewPos2)

            val container = activity.findViewById<CoordinatorLayout>(R.id.cl_redeem_main)

            val tempView = ImageView(activity)
            tempView.setImageResource(R.drawable.redeem_ic_seven_task_active)

            // The overlay copies the reward picture's size. It is placed by margins at the
            // picture's on-screen position, with the status bar height removed from the top.
            val params = ViewGroup.MarginLayoutParams(
                ivRewardPic.width,
                ivRewardPic.height
            )
            params.leftMargin = viewPos1[0]
            params.topMargin = viewPos1[1] - statusBarHeight
            tempView.layoutParams = params
            container.addView(tempView)

            val scaleAnimX = ObjectAnimator.ofFloat(tempView, "scaleX", 1.0f, 0.53f)
            val scaleAnimY = ObjectAnimator.ofFloat(tempView, "scaleY", 1.0f, 0.53f)
            // Translation is target minus origin on screen: a picture at x 100 flying to a target
            // at x 400 ends with translationX 300. Meanwhile it shrinks to 0.53 of its size and
            // fades out, all over 1500 ms.
            val translateX = ObjectAnimator.ofFloat(tempView, "translationX", 0f, viewPos2[0] - viewPos1[0] * 1f)
            val translateY = ObjectAnimator.ofFloat(tempView, "translationY", 0f, viewPos2[1] - viewPos1[1] * 1f)
            val alphaAnim = ObjectAnimator.ofFloat(tempView, "alpha", 1.0f, 0.0f)

            val animSet = AnimatorSet()
            animSet.duration = 1500
            animSet.playTogether(scaleAnimX, scaleAnimY, translateX, translateY, alphaAnim)
            animSet.addListener(RewardAnimationListener(tempView, this, onFinish))
            animSet.start()

        } catch (e: Exception) {
            animating = false
            onFinish()
        }
    }

    /**
     * canDoing is checked before status 1, so a task that matches both opens its destination
     * instead of claiming. Any other task ignores the tap.
     */
    private fun onItemClick(view: View) {
        val task = item ?: return
        when {
            task.canDoing() -> openDoingActivity(task)
            task.status == 1 -> animateReward(view) {
                receiveReward()
            }
        }
    }

    /**
     * A null item leaves the fields unchanged but is still passed to super. For a non-null item,
     * the fields are refreshed before super stores it.
     */
    override fun setItem(item: TaskInfo?) {
        item?.let {
            description.set(TaskActionText.getTaskRewardActionText(it, context))
            status.set(RedeemTaskUtils.getProgressPercent(it))
            countText.set("/" + RedeemTaskUtils.getCompleteText(it))
            title.set(RedeemTaskUtils.getCompletedText(it))
            subtitle.set(RedeemTaskUtils.getConditionName(it, context))
        }
        super.setItem(item)
    }

    /**
     * Removes the overlay from its CoordinatorLayout, clears the flag, then runs onFinish. If
     * cleanup or onFinish throws, only the flag is reset.
     */
    private class RewardAnimationListener(
        private val view: ImageView,
        private val viewModel: SevenTaskItemViewModel,
        private val onFinish: () -> Unit
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            try {
                view.clearAnimation()
                if (view.parent != null && view.parent is CoordinatorLayout) {
                    (view.parent as CoordinatorLayout).removeView(view)
                }
                viewModel.animating = false
                onFinish()
            } catch (e: Exception) {
                viewModel.animating = false
            }
        }
    }
}
