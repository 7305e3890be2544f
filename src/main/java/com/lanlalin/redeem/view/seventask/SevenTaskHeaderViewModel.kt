/*
 * Turns a current integral and a list of reward entries into the texts, three progress bars and
 * box images of a three-step reward header, and handles taps on the boxes. Construction runs init,
 * which calls initView; initView assigns the three lateinit beans by id and then updateProgress
 * fills the bars from their thresholds. Each box command logs and passes its bean to
 * onClickRewardBox, which either asks RedeemApi to receive a status-1 reward or opens a dialog
 * listing the nested rewards. The getters and drawable helpers give the layout each bean's status
 * and images.
 */
package com.lanlalin.redeem.view.seventask

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.redeem.R
import com.lanlalin.redeem.entity.seventask.bean.IntegralRewards
import com.lanlalin.redeem.view.dialog.SevenTaskRewardListDialog
import com.lanlalin.redeem.view.goods.GoodsRewardDialog
import com.lanlalin.redeem.web.RedeemApi

class SevenTaskHeaderViewModel(
    val context: Context,
    private val currentIntegral: Int = 0,
    private val integralRewardsList: List<IntegralRewards> = emptyList()
) : ViewModel() {
    val logTag = "SevenTaskHeaderProgressViewModel"
    private val maxPercent = 100
    private val rewardId1 = 1
    private val rewardId2 = 2
    private val rewardId3 = 3
    /**
     * Serves both as the starting value of every bar and as the zero-integral value that makes
     * updateProgress leave all bars untouched.
     */
    private var emptyProgress: Int = 0
    val currentIntegralText: ObservableField<String> = ObservableField("")
    val needIntegral1Text: ObservableField<String> = ObservableField("")
    val needIntegral2Text: ObservableField<String> = ObservableField("")
    val needIntegral3Text: ObservableField<String> = ObservableField("")
    /**
     * Bars hold whole percentages from 0 up to maxPercent, and a bar stays at 0 until every bar
     * before it is full.
     */
    val progress1: ObservableField<Int> = ObservableField(emptyProgress)
    val progress2: ObservableField<Int> = ObservableField(emptyProgress)
    val progress3: ObservableField<Int> = ObservableField(emptyProgress)
    /**
     * Assigned only when the list holds an entry with the matching id, so a click on a box whose
     * bean was never assigned throws before any request is made.
     */
    lateinit var mIntegralRewardsBean1: IntegralRewards
    lateinit var mIntegralRewardsBean2: IntegralRewards
    lateinit var mIntegralRewardsBean3: IntegralRewards

    /**
     * Each command's handler logs and passes its fixed bean on, so all three boxes share one claim
     * path.
     */
    val onClickBox1Command = ReplyCommand<Any> {
        onClickBox1()
    }

    private fun onClickBox1() {
        SandboxLogUtils.tag(logTag).i("onClickBox1 ")
        onClickRewardBox(mIntegralRewardsBean1)
    }

    val onClickBox2Command = ReplyCommand<Any> {
        onClickBox2()
    }

    private fun onClickBox2() {
        SandboxLogUtils.tag(logTag).i("onClickBox2 ")
        onClickRewardBox(mIntegralRewardsBean2)
    }

    val onClickBox3Command = ReplyCommand<Any> {
        onClickBox3()
    }

    private fun onClickBox3() {
        SandboxLogUtils.tag(logTag).i("onClickBox3 ")
        onClickRewardBox(mIntegralRewardsBean3)
    }

    private fun onClickRewardBox(rewards: IntegralRewards) {
        SandboxLogUtils.tag(logTag).i("onClickRewardBox ")
        // Status 1 is the claimable state, the same value that picks the can-receive image and
        // makes isReceivable true. Any other status opens the list of nested rewards if there is
        // one, and otherwise the tap does nothing.
        if (rewards.status == 1) {
            val id = rewards.id
            // The loading indicator opened here is dismissed first thing in each of the three
            // callbacks below, whatever the outcome.
            LoadingManager.getInstance().show(context)
            RedeemApi.receiveSevenTaskReward(
                context,
                id.toLong(),
                "integralReward",
                object : OnResponseListener<ReceiveTaskReward>() {
                    override fun onSuccess(reward: ReceiveTaskReward?) {
                        LoadingManager.getInstance().dismiss()
                        SandboxLogUtils.tag(logTag).i("onSuccess")

                        // A null body still counts as success, but then no reward dialog, refresh
                        // or broadcast follows.
                        if (reward == null) {
                            return
                        }
                        GoodsRewardDialog.show(context, reward)

                        // 1: refresh money, 2: refresh VIP info, 3: refresh both
                        when (reward.needUpdate) {
                            1 ->
                                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                            2 ->
                                Messenger.getDefault().send("4", "update.vip.sub.info")
                            3 -> {
                                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                                Messenger.getDefault().send("4", "update.vip.sub.info")
                            }
                        }

                        // Sent after every non-null reward, whatever needUpdate holds, including
                        // values the when above ignores.
                        Messenger.getDefault()
                            .sendNoMsg("token.redeem.receive.activity.task.reward")
                    }

                    override fun onError(code: Int, message: String?) {
                        LoadingManager.getInstance().dismiss()
                        if (context == null) return
                        // Two codes map to localized toasts, not finished and already received.
                        // Any other code shows the server message, or an empty string when it is
                        // null.
                        when (code) {
                            8021 ->
                                AppToastUtils.showShortNegativeTipToast(
                                    context,
                                    R.string.redeem_task_has_not_finished
                                )
                            8022 ->
                                AppToastUtils.showShortNegativeTipToast(
                                    context,
                                    R.string.redeem_task_reward_received
                                )
                            else -> AppToastUtils.showShortNegativeTipToast(context, message ?: "")
                        }
                    }

                    override fun onServerError(code: Int) {
                        LoadingManager.getInstance().dismiss()
                        SandboxLogUtils.tag(logTag).e("onServerError : error = $code")
                        ServerOnError.showOnServerError(context ?: return, code)
                    }

                })
        } else if (rewards.integralRewards != null) {
            SandboxLogUtils.tag(logTag).i("onClickDailyBox size = ${rewards.integralRewards.size}")
            SevenTaskRewardListDialog(context, rewards.integralRewards).show()
        }
    }

    // Each bar covers the segment between two consecutive reward thresholds.
    private fun updateProgress() {
        // Example with thresholds 100, 300 and 600 and an integral of 450: 450 is at least 100, so
        // bar 1 is 100; 450 is at least 300, so bar 2 is 100; bar 3 gets (450 - 300) / (600 - 300)
        // = 0.5, so 50. If a bean is unassigned when it is reached, the exception is caught,
        // earlier bars keep their values and later bars stay at 0.
        try {
            if (currentIntegral != emptyProgress) {
                if (currentIntegral < mIntegralRewardsBean1.needIntegral) {
                    val integralProgress =
                        currentIntegral.toDouble() / mIntegralRewardsBean1.needIntegral
                    SandboxLogUtils.tag(logTag).i("integralProgress1 = $integralProgress")
                    // toInt truncates, so 2 of 3 points gives 66, not 67.
                    progress1.set((integralProgress * 100).toInt())
                } else {
                    progress1.set(maxPercent)
                    if (currentIntegral < mIntegralRewardsBean2.needIntegral) {
                        val integralProgress =
                            (currentIntegral.toDouble() - mIntegralRewardsBean1.needIntegral) /
                                (mIntegralRewardsBean2.needIntegral.toDouble() - mIntegralRewardsBean1.needIntegral)
                        SandboxLogUtils.tag(logTag)
                            .i("integralProgress2 = $integralProgress")
                        progress2.set((integralProgress * 100).toInt())
                    } else {
                        progress2.set(maxPercent)
                        if (currentIntegral < mIntegralRewardsBean3.needIntegral) {
                            val integralProgress =
                                (currentIntegral.toDouble() - mIntegralRewardsBean2.needIntegral) /
                                    (mIntegralRewardsBean3.needIntegral.toDouble() - mIntegralRewardsBean2.needIntegral)
                            SandboxLogUtils.tag(logTag)
                                .i("integralProgress3 = $integralProgress")
                            progress3.set((integralProgress * 100).toInt())
                        } else {
                            progress3.set(maxPercent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The reward box of each step, or null while the activity's rewards are not known. */
    fun getFirstReward(): IntegralRewards? = if (::mIntegralRewardsBean1.isInitialized) mIntegralRewardsBean1 else null

    fun getSecondReward(): IntegralRewards? = if (::mIntegralRewardsBean2.isInitialized) mIntegralRewardsBean2 else null

    fun getThirdReward(): IntegralRewards? = if (::mIntegralRewardsBean3.isInitialized) mIntegralRewardsBean3 else null

    fun getBoxDrawable(i: Int): Drawable? {
        // Compared with maxPercent, so the caller passes a bar's progress, and only a full bar
        // gets the highlighted background.
        val boxId = if (i == maxPercent) {
            R.drawable.redeem_ic_seven_task_box_bg
        } else {
            R.drawable.redeem_ic_seven_task_box_default_bg
        }
        return ContextCompat.getDrawable(context, boxId)
    }

    fun getIntegralBoxImage(integralRewardsBean: IntegralRewards): Drawable? {
        val status: Int = integralRewardsBean.status
        SandboxLogUtils.d(logTag, "integralBoxImage: status = ${integralRewardsBean.status}")
        // 1 is claimable, 2 is received, and any other status, unknown ones included, shows the
        // default box.
        val boxImageId: Int = when (status) {
            1 -> R.drawable.redeem_ic_seven_task_box_can_receive
            2 -> R.drawable.redeem_ic_seven_task_box_received
            else -> R.drawable.redeem_ic_seven_task_box_default
        }
        return ContextCompat.getDrawable(context, boxImageId)
    }

    /**
     * Declared nullable but always returns true or false.
     */
    fun isReceivable(integralRewardsBean: IntegralRewards): Boolean? {
        val status: Int = integralRewardsBean.status
        SandboxLogUtils.d(logTag, "integralBoxImage: status = ${integralRewardsBean.status}")
        return status == 1
    }

    fun initView() {
        SandboxLogUtils.tag(logTag).i("onCreate integralRewardsList = ${integralRewardsList.size}")
        SandboxLogUtils.tag(logTag).i("onCreate currentIntegral = $currentIntegral")
        currentIntegralText.set("$currentIntegral")
        // An empty list leaves every bean unassigned and every bar at 0, though the integral text
        // is still set above.
        if (integralRewardsList.isNotEmpty()) {
            for (rewards in integralRewardsList) {
                // The checks are not exclusive over the loop, so with duplicate ids the later
                // entry replaces the earlier one. Ids other than 1, 2 and 3 are ignored.
                if (rewards.id == rewardId1) {
                    needIntegral1Text.set("" + rewards.needIntegral)
                    mIntegralRewardsBean1 = rewards
                }
                if (rewards.id == rewardId2) {
                    needIntegral2Text.set("" + rewards.needIntegral)
                    mIntegralRewardsBean2 = rewards
                }
                if (rewards.id == rewardId3) {
                    needIntegral3Text.set("" + rewards.needIntegral)
                    mIntegralRewardsBean3 = rewards
                }
            }
            // Runs only after the loop so that every bean that is present is assigned before
            // thresholds are read.
            updateProgress()
        }
    }

    /**
     * This block comes after all property initializers, so the observable fields and command
     * properties already exist when initView writes to them. Moving it above them would make
     * initView run before those fields are set.
     */
    init {
        SandboxLogUtils.tag(logTag).i("onCreate")
        initView()
    }
}
