/*
 * Drives the chest screen: initView copies ChestBoxInfo from ChestManager into bound fields, the
 * reward queue and the idle animations. Each open tap is checked, counted in openCount and
 * restarts a 1500 ms timer, and the tick marks the model busy and sends one EventApi.openChestBox
 * request carrying the count. Taps before the tick are batched: three taps within 1.5 s send
 * openChest(3). Meanwhile the tap lowers the local coin and key counts, fades out the box images
 * and animates the next reward view from the queue. ChestOpenResponseListener then calls reset(),
 * and a "token.refresh.data.chest" message reloads everything.
 */
package com.lanlalin.halloween.view.template.fragment.chest

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.utils.DurationFormatter
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.ChestFragmentBinding
import com.lanlalin.halloween.entity.ChestBoxInfo
import com.lanlalin.halloween.entity.RewardPicInfo
import com.lanlalin.halloween.view.dialog.rewards7Day.ChestReviewDialog
import com.lanlalin.halloween.view.template.ChestManager
import com.lanlalin.halloween.view.template.fragment.chest.page.task.TaskListViewModel
import com.lanlalin.halloween.web.EventApi
import com.lanlalin.halloween.widget.ChestRewardView
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * ChestFragment的ViewModel
 * 处理宝箱开启动画、奖励回顾、倒计时等功能
 */
class ChestViewModel(
    val context: Context,
    val binding: ChestFragmentBinding,
    private val fragment: ChestFragment
) : ViewModel() {

    // 数据
    private var boxInfo: ChestBoxInfo? = null
    val taskViewModel: TaskListViewModel = TaskListViewModel(context)

    // 状态
    val isOpening: ObservableField<Boolean> = ObservableField(false)
    /**
     * Set true only when the delayed request goes out and cleared in reset(), so taps are blocked
     * only while a request is in flight.
     */
    val isBusy: ObservableField<Boolean> = ObservableField(false)
    /**
     * Only ever set true, in startShakeAnimation; it marks that both lateinit animator sets have
     * been assigned, which stopAnimations and onDestroy rely on before touching them.
     */
    private var animating = false
    private var refreshRequested = false  // 防止重复请求刷新
    /**
     * Number of taps batched since the last reset(); sent as the open count and zeroed when the
     * response arrives.
     */
    var openCount = 0
        private set
    /**
     * Pending delay before the open request; each tap replaces it, so only the last tap in a burst
     * fires the request.
     */
    private var timerSubscription: Subscription? = null
    /**
     * Read only after animating is true; reading them earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var canOpenAnimSet: AnimatorSet  // 保存可开启动画的引用
    lateinit var clickAnimSet: AnimatorSet  // 保存点击动画的引用

    // 界面绑定
    private val pendingTaskCount: ObservableField<Int> = ObservableField(0)
    private val timeText: ObservableField<String> = ObservableField("0D 0H")
    val remainingTime: ObservableField<Int> = ObservableField(0)
    val boxImageSrc: ObservableField<Drawable> = ObservableField()
    private val timeTips: ObservableField<String> = ObservableField()
    val timeTips2: ObservableField<String> = ObservableField()
    val boxVisibility: ObservableField<Boolean> = ObservableField(true)
    val reward1PicSrc:ObservableField<String> = ObservableField()
    val reward2PicSrc:ObservableField<String> = ObservableField()
    val reward3PicSrc:ObservableField<String> = ObservableField()

    val reward1Bg:ObservableField<Drawable> = ObservableField()
    val reward2Bg:ObservableField<Drawable> = ObservableField()
    val reward3Bg:ObservableField<Drawable> = ObservableField()

    // 宝箱图片资源
    private var boxUnopenDrawable: Drawable? = null
    private var boxOpen1Drawable: Drawable? = null
    private var boxOpen2Drawable: Drawable? = null
    private var boxOpen3Drawable: Drawable? = null

    // 命令
    val reviewCommand: ReplyCommand<*> = ReplyCommand<Any?>({ onReviewClick() })
    val openCommand: ReplyCommand<*> = ReplyCommand<Any?>({ onOpenClick() })

    /**
     * Drawables are loaded here so boxImageSrc starts on the unopened image before initView runs.
     */
    init {
        registerRefreshListener()
        loadBoxImages()
    }

    /**
     * Hide all box images with fade out animation
     */
    private fun hideBoxImages() {
        // Fades all three box images out over 200 ms and hides them through boxVisibility even
        // when the fade is cancelled.
        try {
            val alpha1 = ObjectAnimator.ofFloat(binding.boxImage1, "alpha", 1f, 0f)
            val alpha2 = ObjectAnimator.ofFloat(binding.boxImage2, "alpha", 1f, 0f)
            val alpha3 = ObjectAnimator.ofFloat(binding.boxImage3, "alpha", 1f, 0f)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(alpha1, alpha2, alpha3)
            animatorSet.setDuration(200)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    boxVisibility.set(false)
                }
                override fun onAnimationCancel(animation: Animator) {
                    boxVisibility.set(false)
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animatorSet.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 注册宝箱数据刷新监听
     */
    private fun registerRefreshListener() {
        // Any message on this token triggers a full refreshData().
        Messenger.getDefault().register(context, "token.refresh.data.chest") { onRefreshMessage() }
    }

    /**
     * 加载宝箱图片资源
     */
    private fun loadBoxImages() {
        boxUnopenDrawable = ContextCompat.getDrawable(context, R.mipmap.event_chest_pic_box_unopen)
        boxImageSrc.set(boxUnopenDrawable)
        boxOpen1Drawable = ContextCompat.getDrawable(context, R.mipmap.event_chest_pic_box_open_1)
        boxOpen2Drawable = ContextCompat.getDrawable(context, R.mipmap.event_chest_pic_box_open_2)
        boxOpen3Drawable = ContextCompat.getDrawable(context, R.mipmap.event_chest_pic_box_open_3)
    }

    private fun onRefreshMessage() {
        refreshData()
    }


    /**
     * 点击开启宝箱
     */
    private fun onOpenClick() {
        openChest()
    }

    /**
     * 点击奖励回顾按钮
     */
    private fun onReviewClick() {
        ReportDataAdapter.onEvent(context, "chest_review_list_click")
        // Passes boxInfo's rewardPics unchanged, null when no info has been loaded.
        ChestReviewDialog(context, boxInfo?.rewardPics).show()
    }

    /**
     * 开启宝箱
     */
    private fun openChest() {
        // Only blocks once a request has actually been sent; taps inside the 1500 ms window pass
        // through and are counted.
        if (isBusy.get() == true) return

        ReportDataAdapter.onEvent(context, "chest_open")

        // A null remaining count counts as 0, which gives the no-times toast plus a wobble.
        if ((remainingTime.get() ?: 0) <= 0) {
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.event_chest_no_times_tips))
            shakeBox()
            return
        }

        // Keys are lowered locally on each tap below, so a burst stops once the known keys are
        // spent.
        if (boxInfo?.surplusKey!! <= 0) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.event_chest_open_limited_tips)
            return
        }

        // Marks the open as started in ChestManager before the request exists; the timer's
        // onError, the response listener and onDestroy clear it.
        ChestManager.setOpening(true)
        openCount++
        isOpening.set(true)
        // Cancelling the pending timer is what merges rapid taps into one request.
        timerSubscription?.unsubscribe()
        timerSubscription = null
        timerSubscription = Observable.timer(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .subscribe(object : Observer<Long> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    ChestManager.setOpening(false)
                }

                // Runs on the main thread after 1500 ms with the total tap count at that moment.
                override fun onNext(aLong: Long) {
                    isBusy.set(true)
                    EventApi.openChestBox(openCount, ChestOpenResponseListener(this@ChestViewModel))
                }
            })

        // Only the first tap of a burst cancels the idle animations, because stopAnimations
        // returns when openCount is above 1.
        hideBoxImages()
        stopAnimations()
        // 减少次数
        boxInfo?.let { it.coin = it.coin!! - 1 }
        // 减少钥匙
        boxInfo?.let { it.surplusKey = it.surplusKey!! - 1 }

        // 从奖励队列中获取下一个待揭示的奖励
        val nextReward = binding.rewardQueue.getNextRewardView()
        // With no reward view left in the queue, the box image and the remaining count stay
        // unchanged, although coin and key were already lowered.
        if (nextReward != null) {
            // 立即更新箱子图片，根据开启的奖励物品设置
            setBoxImageByState(nextReward.reward.quality)
            // 更新剩余次数
            remainingTime.set(remainingTime.get()?.let { it - 1 })

            // 启动动画，结束后会自动显示奖励
            animateRewardView(nextReward)
        }
    }

    /**
     * 重置宝箱状态（开启完成后调用）
     */
    internal fun reset() {
        // Clearing openCount first lets the next tap start a fresh batch and lets stopAnimations
        // run again.
        openCount = 0
        isOpening.set(false)
        isBusy.set(false)

        // Fades the box images back in over 1000 ms, undoing hideBoxImages.
        showBoxAnimation()
        // 重置箱子图片为未开启状态
        setBoxImageByState(0)

        updateBoxState()
    }

    /**
     * 更新宝箱状态和动画
     */
    private fun updateBoxState() {
        // Uses the locally lowered count, so after spending the last attempt the idle animations
        // stop rather than restart.
        if ((remainingTime.get() ?: 0) > 0) {
            startShakeAnimation()  // 可开启状态：摇晃动画
        } else {
            stopAnimations()
        }
    }

    /**
     * 开始可开启状态的动画（摇晃+发光脉冲）
     */
    private fun startShakeAnimation() {
        // 箱子摇晃动画
        val scaleX = ObjectAnimator.ofFloat(binding.chestBox, "scaleX", 1f, 1.1f, 1f)
        // Paired with scaleX going 1→1.1→1, this squashes vertically 1→0.9→1, giving a 500 ms
        // pulsing squeeze that repeats forever until cancelled.
        val scaleY = ObjectAnimator.ofFloat(binding.chestBox, "scaleY", 1f, 0.9f, 1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE

        // A new set is built on every call and stored for later cancellation by stopAnimations and
        // onDestroy.
        canOpenAnimSet = AnimatorSet()
        canOpenAnimSet.playTogether(scaleX, scaleY)
        canOpenAnimSet.setDuration(500)
        canOpenAnimSet.start()
        animating = true

        // 启动发光脉冲动画
        startGlowAnimation()
    }

    /**
     * 根据品质设置箱子当前显示的图片
     * @param type 品质类型
     */
    private fun setBoxImageByState(type: Int) {
        // The quality value of the revealed reward picks the opened image; any value outside 0 to
        // 3 leaves the current image.
        when (type) {

            0 -> {
                boxImageSrc.set(boxUnopenDrawable)
            }
            1 -> {
                boxImageSrc.set(boxOpen1Drawable)
            }

            2 -> {
                boxImageSrc.set(boxOpen2Drawable)
            }
            3 -> {
                boxImageSrc.set(boxOpen3Drawable)
            }

        }
    }

    /**
     * 启动发光脉冲动画
     */
    private fun startGlowAnimation() {
        // Six keyframes over 2500 ms give five 500 ms steps: the glow grows to 1.5x while alpha
        // falls to 0 in the first 500 ms, then stays hidden for 2000 ms before repeating.
        val glowScaleX =
            ObjectAnimator.ofFloat(binding.chestGlow, "scaleX", 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
        val glowScaleY =
            ObjectAnimator.ofFloat(binding.chestGlow, "scaleY", 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
        val glowAlpha = ObjectAnimator.ofFloat(binding.chestGlow, "alpha", 1f, 0f, 0f, 0f, 0f, 0f)

        glowScaleX.repeatCount = ObjectAnimator.INFINITE
        glowScaleY.repeatCount = ObjectAnimator.INFINITE
        glowAlpha.repeatCount = ObjectAnimator.INFINITE

        clickAnimSet = AnimatorSet()
        clickAnimSet.playTogether(glowScaleX, glowScaleY, glowAlpha)
        clickAnimSet.setDuration(2500)
        clickAnimSet.start()
    }

    /**
     * 奖励展示动画
     */
    private fun animateRewardView(reward: ChestRewardView) {
        try {
            // Lifts the reward 112 dp while it fades in over 1000 ms; RewardRevealListener shows
            // it at the start and reports it to the reward queue at the end.
            val translateY = ObjectAnimator.ofFloat(
                reward,
                "translationY",
                0f,
                -SizeUtil.dp2px(context, 112f).toFloat()
            )
            val fadeIn = ObjectAnimator.ofFloat(reward, "alpha", 0f, 1f)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(translateY, fadeIn)
            animatorSet.setDuration(1000)
            animatorSet.addListener(RewardRevealListener(reward, this))
            animatorSet.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示宝箱动画
     */
    private fun showBoxAnimation() {
        // Failures while building or starting the animation are caught and only printed, here and
        // in the other animation helpers.
        try {
            val alpha1 = ObjectAnimator.ofFloat(binding.boxImage1, "alpha", 0f, 1f)
            val alpha2 = ObjectAnimator.ofFloat(binding.boxImage2, "alpha", 0f, 1f)
            val alpha3 = ObjectAnimator.ofFloat(binding.boxImage3, "alpha", 0f, 1f)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(alpha1, alpha2, alpha3)
            animatorSet.setDuration(1000)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    boxVisibility.set(true)
                }
                override fun onAnimationCancel(animation: Animator) {
                    boxVisibility.set(true)
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animatorSet.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 宝箱摇晃动画
     */
    private fun shakeBox() {
        // A 200 ms wobble of ±10 degrees for an open tap when no attempts remain.
        val shake = ObjectAnimator.ofFloat(binding.chestLayout, "rotation", 0f, 10f, 0f, -10f, 0f)
        shake.duration = 200
        shake.start()
    }


    /**
     * 停止所有动画
     */
    private fun stopAnimations() {
        // Guard needed because the lateinit sets below are unassigned until startShakeAnimation
        // has run once.
        if (!animating) return

        // Later taps in the same batch skip the reset, since the first tap already stopped the
        // idle animations.
        if (openCount > 1) {
            return
        }

        // 取消摇晃动画
        canOpenAnimSet.cancel()
        // 取消发光动画
        clickAnimSet.cancel()

        // 重置箱子和发光的缩放与透明度
        val resetScaleX = ObjectAnimator.ofFloat(binding.chestBox, "scaleX", 1f, 1f)
        val resetScaleY = ObjectAnimator.ofFloat(binding.chestBox, "scaleY", 1f, 1f)
        val resetGlowScaleX = ObjectAnimator.ofFloat(binding.chestGlow, "scaleX", 1f, 1f)
        val resetGlowScaleY = ObjectAnimator.ofFloat(binding.chestGlow, "scaleY", 1f, 1f)
        val alpha = ObjectAnimator.ofFloat(binding.chestGlow, "alpha", 1f, 1f)

        // A zero-length set whose start and end values are equal snaps the box scale to 1 and the
        // glow to scale 1 and alpha 1; it is stored in canOpenAnimSet, so later cancels target it.
        canOpenAnimSet = AnimatorSet()
        canOpenAnimSet.playTogether(resetScaleX, resetScaleY, resetGlowScaleX, resetGlowScaleY, alpha)
        canOpenAnimSet.setDuration(0)
        canOpenAnimSet.start()

    }

    /**
     * 刷新宝箱数据
     */
    private fun refreshData() {
        // Clears ChestManager's cached box info, reloads the page only when this fragment's tab is
        // the current one, tells the chest list to refresh and asks ChestManager to refetch.
        ChestManager.getInstance().setChestBoxInfo(null)
        if (ChestManager.getInstance().currentTab == fragment.tab) {
            fragment.refreshPage()
        }
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.chest.list")
        ChestManager.refreshChestInfo()
    }

    /**
     * 初始化界面数据
     */
    fun initView() {
        boxInfo = ChestManager.getInstance().getChestBoxInfo()
        remainingTime.set(boxInfo?.coin)

        // 只有在未请求刷新时才发送请求
        if (!refreshRequested) {
            // refreshRequested is never cleared in this class, so only the first initView call
            // sends this list refresh.
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.chest.list")
            refreshRequested = true
        }

        val rewardList = boxInfo?.rewardList
        // With no box info, the queue gets an empty list and zero keys.
        binding.rewardQueue.setRewards(rewardList ?: ArrayList(), boxInfo?.surplusKey ?: 0)

        loadRewardPics()
        updateBoxState()
        updateTimeText()
    }

    fun getRewardBackground(type:Int): Drawable?{
        // Quality 1 uses the first background; every other value, including 0, uses the second.
        if(type == 1){
            return ContextCompat.getDrawable(context, R.mipmap.event_bg_reward_review_0)
        }else{
            return ContextCompat.getDrawable(context, R.mipmap.event_bg_reward_review_1)
        }
    }
    /**
     * 更新时间文本
     */
    fun updateTimeText() {
        // With startAfter equal to -1 the text shows the end tip with days and hours from
        // surplusTime; otherwise it shows the start tip with days and hours from startAfter,
        // through the same template. Null info falls to the else branch with 0.
        if (boxInfo != null && boxInfo!!.startAfter == -1L) {
            timeTips.set(context.getString(R.string.event_end_time_tips))
            timeTips2.set(
                timeTips.get() + "\n" + context.getString(
                    R.string.event_end_time_template,
                    DurationFormatter.getDaysPart(boxInfo?.surplusTime ?: 0L).toString(),
                    DurationFormatter.getHoursPart(boxInfo?.surplusTime ?: 0L).toString())
            )
        } else {
            timeTips.set(context.getString(R.string.event_start_tips))
            timeTips2.set(
                timeTips.get() + "\n" + context.getString(
                    R.string.event_end_time_template,
                    DurationFormatter.getDaysPart(boxInfo?.startAfter ?: 0L).toString(),
                    DurationFormatter.getHoursPart(boxInfo?.startAfter ?: 0L).toString(),
                )
            )
        }
    }

    fun loadRewardPics() {
        // Without box info or reward pics, the three picture and background fields keep their
        // previous values.
        val rewardPics = boxInfo?.rewardPics ?: return

        // If several entries are marked actToday, the last one sets the fields.
        for (reward in rewardPics) {
            if (reward.actToday) {
                try {
                    // A list shorter than three, or an element of another type, throws here; the
                    // exception is caught and printed, and fields set before the failure stay set.
                    reward1PicSrc.set((reward.rewardList!![0] as RewardPicInfo).showPic)
                    reward2PicSrc.set((reward.rewardList!![1] as RewardPicInfo).showPic)
                    reward3PicSrc.set((reward.rewardList!![2] as RewardPicInfo).showPic)
                    reward1Bg.set(getRewardBackground((reward.rewardList!![0] as RewardPicInfo).quality))
                    reward2Bg.set(getRewardBackground((reward.rewardList!![1] as RewardPicInfo).quality))
                    reward3Bg.set(getRewardBackground((reward.rewardList!![2] as RewardPicInfo).quality))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CountDownManager.getInstance().cancelAll()
        // A timer still subscribed means the delayed request has not gone out, so no response
        // listener will clear ChestManager's opening flag, and it is cleared here.
        if (timerSubscription?.isUnsubscribed == false) {
            ChestManager.setOpening(false)
        }
        timerSubscription?.unsubscribe()
        timerSubscription = null
        // Cancelling only when animating avoids touching unassigned lateinit sets.
        if (animating) {
            canOpenAnimSet.cancel()
            clickAnimSet.cancel()
        }
    }

}
