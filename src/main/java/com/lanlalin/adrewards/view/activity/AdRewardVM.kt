/*
 * Runs an ad-gated prize-draw page: it loads the draw board, stage rewards and daily quota, asks
 * the host app to show a rewarded ad, and draws a prize once that ad succeeds. Control runs from
 * showAdIfNeeded, which sends a Messenger request, to onAdResult, which receives the
 * "ads_reward_result" message, then drawReward, then rewardHolder.rewardEvent, then playDrawResult
 * and the DrawController animation, and finally loadDrawInfo again. One ObservableField,
 * drawData.lock, is shared by the view model, DrawData and DrawController. It stays true from the
 * draw request until the animation ends or a failure path releases it, so overlapping draws are
 * blocked.
 */
package com.lanlalin.adrewards.view.activity

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.lanlalin.adrewards.R
import com.lanlalin.adrewards.entity.DrawInfo
import com.lanlalin.adrewards.entity.DrawRewardInfo
import com.lanlalin.adrewards.web.AdRewardsApi
import com.lanlalin.businessevent.adreward.AdRewardEventTracker
import com.lanlalin.center.entity.AdResult
import com.lanlalin.center.entity.DrawReceiveTaskReward
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.task.BaseTask
import com.lanlalin.center.entity.task.BaseTaskDiffCallback
import com.lanlalin.center.extension.getFormattedString
import com.lanlalin.center.router.manager.DrawDescManager
import com.lanlalin.center.utils.ItemDisplayUtils
import com.lanlalin.center.utils.draw.BaseDrawData
import com.lanlalin.center.utils.draw.DrawAnimationListener
import com.lanlalin.center.utils.draw.DrawAnimator
import com.lanlalin.center.utils.sound.SoundPlayer
import com.lanlalin.center.view.activity.event.BaseEventViewModel
import com.lanlalin.center.web.error.EventOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils

import java.io.Closeable

import rx.functions.Action0

/**
 * The init block runs loadDrawInfo straight away through onDelayedTimeout, so the bundle must
 * already hold "key_activity_id" for the request to work.
 */
class AdRewardVM(context: Application, bundle: Bundle) : BaseEventViewModel<BaseModel>(context, bundle) {

    val activityId = bundle.getString("key_activity_id", "")
    private val sourceFrom = bundle.getInt("key_from", -1)
    val rewardHolder = RewardHolder()
    val drawHelper = DrawHelper()
    /**
     * Task buttons on the stage reward view go to onTaskButtonClick, and tapping a reward preview
     * opens the preview dialog.
     */
    val stageRewardView = StageRewardView(context, ::onTaskButtonClick) { showPreviewRewardDialog(it) }

    val title = ObservableField("")
    val remainingTip = ObservableField("")

    /**
     * Set from the server in loadDrawInfo; it falls back to -1 when the response leaves it out.
     */
    var dailyDrawLimit = 0

    var todayDrawTimes = 0

    /**
     * The board has exactly this many tiles, and updateDrawItems ignores any reward list whose
     * size differs.
     */
    private val drawItemCount = 12

    /**
     * The lock passed in here starts unlocked and is the same object that drawReward and
     * DrawController set and clear.
     */
    val drawData = DrawData(drawItemCount, BaseApplication.getApp(), ObservableField(false)) { info ->
        info?.let { showPreviewRewardDialog(it) }
    }
    val canDraw = ObservableField(true)
    val loading = ObservableField(false)

    private val drawController = DrawController(BaseApplication.getApp(), drawData, this)
    private val toggleCommand: ReplyCommand<Any> = ReplyCommand<Any>(Action0 { toggleLoading() })
    val showAdCommand = ReplyCommand<Any>(Action0 { showAdIfNeeded(null) })
    val closeCommand = ReplyCommand<Any>(Action0 { finish() })

    /**
     * Messenger registration comes first so ad results can be handled, and adding drawController
     * as a closeable lets its sounds and animator be released with the view model.
     */
    init {
        initMessenger()
        addCloseable(drawController)
        onDelayedTimeout()
        AdRewardEventTracker.reportPageShow(activityId, sourceFrom)
    }


    val taskDiffCallback = BaseTaskDiffCallback()


    override fun initMessenger() {
        Messenger.getDefault().registerByObject(
            this,
            "ads_reward_result", AdResult::class.java
        ) { result: AdResult? -> onAdResult(result) }
    }

    /**
     * 处理 AdResult（激励广告结果回调）
     */
    private fun onAdResult(result: AdResult?) {
        // A result counts only when it carries this page's placeholder; failures are reported too
        // but do not start a draw, and a missing showId is sent as an empty string.
        if (result == null) return
        if (result.placeholder == "ad_reward_placeholder_activity_task_reward") {
            AdRewardEventTracker.reportAdResult(activityId, if (result.success) 1 else 0)
        }
        if (result.success && result.placeholder == "ad_reward_placeholder_activity_task_reward") {
            drawReward(result.showId ?: "")
        }
    }

    private fun toggleLoading() {
        // A null value is treated as false, so the first toggle sets loading to true; while it is
        // true, DrawController skips the animation.
        loading.set(!(loading.get() ?: false))
    }

    /**
     * 加载抽奖详情信息
     */
    private fun loadDrawInfo() {
        // This call is repeated after every successful stage claim and after every draw animation,
        // so the quota, board and stage rewards always reflect the server.
        AdRewardsApi.getDrawInfo(BaseApplication.getContext(), activityId!!, object : OnResponseListener<DrawInfo?>() {
            override fun onSuccess(data: DrawInfo?) {
                if (data == null) return

                title.set(data.title.orEmpty())

                DrawDescManager.updateDesc(data.desc.orEmpty())

                // The server sends seconds and the counter takes milliseconds, so 90 becomes
                // 90000, and a missing value becomes 0.
                timeCounter.set((data.refreshRemainSeconds ?: 0L) * 1000L)

                dailyDrawLimit = data.dailyDrawLimit ?: -1
                todayDrawTimes = data.todayDrawTimes ?: 0
                // For example, a limit of 5 with 2 draws used shows "3/5" and sets canDraw to
                // true; with 5 used it shows "0/5" and canDraw is false.
                remainingTip.set(getFormattedString(R.string.puzzle_remaining_tips,
                    "${dailyDrawLimit - todayDrawTimes}/$dailyDrawLimit"))
                canDraw.set(dailyDrawLimit > todayDrawTimes)

                updateDrawItems(data.drawRewardList.orEmpty())

                val stageRewardList = data.stageRewardList.orEmpty().toMutableList()
                // 不展示个人空间特效类的阶段奖励
                val effectReward = stageRewardList.find { it.rewardInfo?.type == "personalSpaceEffect" }
                // find returns only the first match, so every stage reward of its type is then
                // removed.
                if (effectReward != null) {
                    stageRewardList.removeAll { it.rewardInfo?.type == effectReward.rewardInfo?.type }
                }
                // Stage rewards are rendered with the updated canDraw flag, so their draw buttons
                // follow the daily quota.
                stageRewardView.updateStageRewards(stageRewardList, canDraw.get() == true)
            }

            override fun onError(code: Int, message: String?) {
                EventOnError.showEventErrorTip(BaseApplication.getContext(), code)
            }

            override fun onServerError(code: Int) {
            }

            override fun onServerError(code: Int, e: Throwable?) {
                EventOnError.showEventErrorTip(BaseApplication.getContext(), code)
            }
        })
    }

    fun onTaskButtonClick(item: BaseTask) {
        // A status of 0 means the task still needs an ad-backed draw, and 1 means its stage reward
        // can be claimed; any other status does nothing.
        when (item.status) {
            0 -> showAdIfNeeded(item)
            1 -> {
                AdRewardEventTracker.reportTaskClick(item.taskId.toString(), activityId, "get_reward")
                receiveStageReward(item)
            }
        }
    }

    override fun onDelayedTimeout() {
        loadDrawInfo()
    }

    private fun receiveStageReward(task: BaseTask) {
        // The task's requireValue is truncated to an Int and sent as the stage key for the claim.
        AdRewardsApi.receiveStageReward(BaseApplication.getContext(), activityId!!, task.requireValue.toInt(),
            object : OnResponseListener<ReceiveTaskReward?>() {
                override fun onSuccess(data: ReceiveTaskReward?) {
                    // A null success body is ignored silently, with no reload and no report.
                    if (data != null) {
                        postReceiveTaskReward(data)
                        loadDrawInfo()
                        AdRewardEventTracker.reportStageRewardResult(activityId, task.taskId.toString(), 1, "",
                            data.receiveRewardList)
                    }
                }

                override fun onError(code: Int, message: String?) {
                    EventOnError.showEventErrorTip(BaseApplication.getContext(), code)
                    AdRewardEventTracker.reportStageRewardFailure(activityId, task.taskId.toString(), code, message)
                }

                override fun onServerError(code: Int) {
                }

                override fun onServerError(code: Int, e: Throwable?) {
                    EventOnError.showEventErrorTip(BaseApplication.getContext(), code)
                    AdRewardEventTracker.reportStageRewardFailure(activityId, task.taskId.toString(), code, e?.message)
                }
            })
    }



    private  fun showAdIfNeeded(taskItem: BaseTask?) {
        // Nothing happens when the quota is used up or a draw is already in progress; otherwise
        // the click is reported and the placeholder is sent under the request tag, the same
        // placeholder that onAdResult later checks for.
        if (canDraw.get() != true || drawData.lock.get() != false) return

        if (taskItem == null) {
            /*埋点*/AdRewardEventTracker.reportDrawClick(activityId)
        } else {
            /*埋点*/AdRewardEventTracker.reportTaskClick(taskItem.taskId.toString(), activityId, "draw")
        }
        /**
         * 通知主APP发起广告请求：激励广告
         */
        Messenger.getDefault().send("ad_reward_placeholder_activity_task_reward", "ads_reward_show_request")
    }

    /**
     * 开始抽奖
     */
    private fun drawReward(showId: String) {
        // This blocks a second draw when another ad result arrives while one is still running.
        if (drawData.lock.get() == true) return

        // The toast appears only when the used count is already above the limit, for example a
        // limit of 5 with 6 draws.
        if (dailyDrawLimit < todayDrawTimes) {
            AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), R.string.halloween_error_8061)
            return
        }
        // Locked before the request so the board cannot start a new draw; the failure callbacks
        // and DrawController are the only places that unlock it.
        drawData.lock.set(true)

        AdRewardsApi.draw(BaseApplication.getContext(), activityId!!, showId, object : OnResponseListener<DrawReceiveTaskReward?>() {
            override fun onSuccess(data: DrawReceiveTaskReward?) {
                if (data != null) {
                    // The lock stays held on purpose: whatever observes rewardEvent is expected to
                    // call playDrawResult, which unlocks when the animation finishes.
                    rewardHolder.rewardEvent.setValue(data)
                    AdRewardEventTracker.reportDrawResult(activityId, 1, "", data.receiveRewardList)
                } else {
                    drawData.lock.set(false)
                }

            }

            override fun onError(code: Int, message: String?) {
                drawData.lock.set(false)
                EventOnError.showEventErrorTip(BaseApplication.getContext(), code)
                AdRewardEventTracker.reportDrawFailure(activityId, code, message)
            }

            override fun onServerError(code: Int) {
            }

            override fun onServerError(code: Int, e: Throwable?) {
                drawData.lock.set(false)
                EventOnError.showEventErrorTip(BaseApplication.getContext(), code)
                AdRewardEventTracker.reportDrawFailure(activityId, code, e?.message ?: "")
            }
        })
    }

    /**
     * The reward is posted and the info reloaded only after the animation callback runs, and the
     * index passed to that callback is ignored here.
     */
    fun playDrawResult(data: DrawReceiveTaskReward) {
        drawController.runDrawAnimation(data.drawRewardId) {
            postReceiveTaskReward(data)
            loadDrawInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        drawController.pauseSound()
    }

    override fun onResume() {
        super.onResume()
        drawController.resetSound()
    }

    private fun updateDrawItems(drawRewards: List<DrawRewardInfo>) {
        // A list of the wrong size leaves the whole board, including dataList, unchanged.
        if (drawRewards.size != drawItemCount) return

        for (index in 0 until drawItemCount) {
            val reward = drawRewards[index]
            drawData.itemBackgrounds[index].set(ContextCompat.getDrawable(BaseApplication.getContext(),
                R.drawable.ad_rewards_draw_item_bg))
            drawData.imageUrls[index].set(reward.imageUrl.orEmpty())
            // A tile is flagged as special only when its reward is a special type and its quantity
            // is positive.
            drawData.specialFlags[index].set(reward.isSpecialType && reward.quantity > 0)
            drawData.numTexts[index].set(reward.goodsNumTextWithSign)
        }

        // This refreshes dataList, which runDrawAnimation uses to find a prize's tile by
        // drawRewardId.
        drawData.updateData(drawRewards)
    }

    /**
     * Fixes the generic base draw data to DrawRewardInfo, with the tile count, lock and preview
     * handler supplied by the view model.
     */
    class DrawData(
        itemCount: Int,
        context: Application,
        lock: ObservableField<Boolean>,
        onItemPreviewClick: ((DrawRewardInfo?) -> Unit)?
    ) : BaseDrawData<DrawRewardInfo>(itemCount, context, lock, onItemPreviewClick)

    /**
     * Owns the draw animator and sound player. It reads and unlocks drawData.lock, and it reads
     * the view model's loading flag to decide whether to animate.
     */
    class DrawController(
        private val application: Application,
        private val drawData: DrawData,
        private val viewModel: AdRewardVM
    ) : Closeable {
        private var closed = false
        /**
         * Created lazily, but the init block loads the sounds right away, so the player always
         * exists once construction finishes.
         */
        private val soundLazy = lazy { SoundPlayer.create() }
        private val drawer: DrawAnimator

        private val soundManager: SoundPlayer get() = soundLazy.value

        init {
            drawer =
                DrawAnimator(
                    application,
                    drawData.selectedBackgrounds,
                    object : DrawAnimationListener {
                        override fun onStep() {
                            soundManager.play(
                                R.raw.base_draw_sound_select
                            )
                        }

                        // Level 0 selects the level1 highlight, level 1 selects level2, and any
                        // other level selects level3; if a drawable cannot be loaded, a
                        // transparent one is used instead.
                        override fun getSelectedDrawable(drawLevel: Int): Drawable {
                            return when (drawLevel) {
                                0 -> {
                                    ContextCompat.getDrawable(
                                        BaseApplication.getContext(),
                                        R.drawable.common_draw_item_sel_level1
                                    )
                                }

                                1 -> {
                                    ContextCompat.getDrawable(
                                        BaseApplication.getContext(),
                                        R.drawable.common_draw_item_sel_level2
                                    )
                                }

                                else -> {
                                    ContextCompat.getDrawable(
                                        BaseApplication.getContext(),
                                        R.drawable.common_draw_item_sel_level3
                                    )
                                }
                            }
                                ?: ColorDrawable(Color.TRANSPARENT)
                        }

                        override fun reset() {
                        }

                        override fun onStart() {
                            soundManager.play(
                                R.raw.base_draw_sound_raffle
                            )
                        }

                        // Only the looping raffle sound is stopped here; the result sound is
                        // loaded but is not played in this class.
                        override fun onFinish() {
                            soundManager.stop(R.raw.base_draw_sound_raffle)
                        }
                    })
            val sound = soundManager
            sound.load(
                application,
                R.raw.base_draw_sound_raffle
            )
            sound.load(
                application,
                R.raw.base_draw_sound_result
            )
            sound.load(
                application,
                R.raw.base_draw_sound_select
            )
        }

        /**
         * The closed flag makes repeated calls do nothing, and any exception from releasing is
         * swallowed so that closing the view model cannot throw.
         */
        override fun close() {
            if (closed) return
            closed = true
            try {
                soundManager.release()
                drawer.release()
            } catch (_: Throwable) {
            }
        }


        fun resetSound() {
            soundManager.resume()
        }

        fun pauseSound() {
            soundManager.pause()
        }

        fun runDrawAnimation(
            targetId: Int,
            onAnimationEnd: (Int) -> Unit
        ) {
            // When the prize id is not on the board, indexOfFirst returns -1. The lock is then
            // released but onAnimationEnd never runs, so the reward is not posted and the info is
            // not reloaded.
            val targetIndex =
                drawData.dataList.indexOfFirst { it.drawRewardId == targetId }
            if (targetIndex !in 0 until drawData.itemCount) {
                drawData.lock.set(false)
                return
            }
            val isCanUseToDraw = viewModel.loading.get()
            // While loading is true the animation is skipped and the tile is marked obtained only
            // for decoration items. After the real animation, the final tile is always marked
            // obtained.
            if (isCanUseToDraw == true) {
                drawData.lock.set(false)
                drawData.dataList[targetIndex].type
                    ?.let { if (ItemDisplayUtils.isDecorationItem(it)) drawData.obtainedFlags[targetIndex].set(true) }
                onAnimationEnd(targetIndex)
                return
            }
            drawer.start(targetIndex) { finalIndex: Int ->
                drawData.lock.set(false)
                drawData.obtainedFlags[finalIndex].set(true)
                onAnimationEnd(finalIndex)
            }
        }
    }

    /**
     * SingleLiveEvent delivers each draw result once, so a re-subscribing observer does not replay
     * an earlier prize animation.
     */
    class RewardHolder {
        val rewardEvent = SingleLiveEvent<DrawReceiveTaskReward>()
    }
}
