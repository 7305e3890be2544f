/*
 * Drives a ten-slot paid draw screen. It loads the draw configuration, shows cached data first,
 * binds prices, rewards and theme fields into observables, and runs a draw when the user has
 * enough balance. A draw passes from drawCommand to startDraw, then, unless skipping is on,
 * through startDrawAnimation and runDrawSequence, and ends with a reward dialog and refreshData.
 * drawRunning is raised before the request and cleared on each exit path; while it is true the
 * close, recharge and draw commands return at once. highlightIndex, the reward arrays, drawRunning
 * and the rewards list are shared with every slot view model, so changes made here reach all
 * slots.
 */
package com.lanlalin.newvip.view.incrementdraw

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.lanlalin.businessevent.newvip.IncrementDrawEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.utils.cancelScope
import com.lanlalin.center.utils.launchDefault
import com.lanlalin.center.utils.launchMain
import com.lanlalin.center.utils.ValueCallback2
import com.lanlalin.center.utils.sound.SoundPlayer
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.utils.SafeUtils
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.file.builder.DownloadBuilder
import com.lanlalin.file.download.DownloadHandler
import com.lanlalin.file.entity.DownloadInfo
import com.lanlalin.file.entity.Progress
import com.lanlalin.file.interfaces.OnDownloadListener
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.DrawReturnInfo
import com.lanlalin.newvip.entity.IncrementDrawInfo
import com.lanlalin.newvip.entity.Reward
import java.io.File
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import zlc.season.rxdownload4.download.utils.getFileNameFromUrl
import kotlinx.coroutines.delay

/**
 * activityId is a var because applyDrawInfo replaces it with the id in the loaded info, which then
 * feeds later loads, draws and the cache key.
 */
class DrawViewModel(val context: Context, private var activityId: String) : ViewModel() {

    val drawInfo = ObservableField<IncrementDrawInfo>()
    /**
     * Holds the running animation ticker so it can be cancelled when the ring stops or in
     * onDestroy.
     */
    private var intervalSubscription: Subscription? = null
    private val gson: Gson = Gson()

    /**
     * Returns while a draw is running so the screen cannot close mid-animation. It finishes the
     * host only when the context is an Activity that is not already finishing.
     */
    val closeCommand = ReplyCommand<Any> {
        if (drawRunning.get() == true) {
            return@ReplyCommand
        }
        if (context is Activity && !context.isFinishing) {
            context.finish()
        }
    }


    /**
     * Per-user setting to skip the ring animation, read once at construction under a key built
     * from the current user id.
     */
    val ignoreDrawFlag = ObservableField(
        InProcessSharedUtils.getBoolean(
            context,
            "${AccountCenter.newInstance().userId.get()}.increment.draw.ignore",
            false
        )
    )

    /**
     * Flips the flag and writes the new value under the same per-user key read at construction, so
     * the choice persists for that user.
     */
    val toggleIgnoreCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        ignoreDrawFlag.set(!ignoreDrawFlag.get()!!)
        InProcessSharedUtils.putBoolean(
            context,
            "${AccountCenter.newInstance().userId.get()}.increment.draw.ignore",
            ignoreDrawFlag.get()!!
        )
    }


    val rechargeCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        if (drawRunning.get() == true) {
            return@ReplyCommand
        }
        Messenger.getDefault().sendNoMsg("token.open.recharge")
    }

    /**
     * Falls back to an empty list when no draw info has loaded yet, so the rule dialog still
     * opens.
     */
    val consumptionCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        IncrementDrawEvents.reportClickRule()
        IncrementDrawRuleDialog(
            context,
            drawInfo.get()?.drawConsumptionInfo ?: emptyList()
        ).show()
    }

    val discountPriceText = ObservableField("")

    val discountRatio = ObservableField("")

    val priceText = ObservableField("")

    val originalPriceText = ObservableField("")

    val titleBg = ObservableField("")
    val countdownColor = ObservableField("")
    val countdownBg = ObservableField("")
    val countdownIconPic = ObservableField("")


    /**
     * Raised in drawCommand before the request. Cleared when the request returns null or no
     * results, or just before the reward dialog shows.
     */
    val drawRunning = ObservableField<Boolean>(false)
    private val slotCount = 10
    /**
     * The three arrays are indexed by slot 0..9 and filled in bindRewards.
     */
    private val rewardImages = Array(slotCount) { ObservableField("") }
    private val rewardQuantities = Array(slotCount) { ObservableField("") }
    private val rewardOwned = Array(slotCount) { ObservableField(false) }
    /**
     * bindRewards mutates this list in place because the slot view models hold this same list
     * instance.
     */
    private val rewards: MutableList<Reward> = ArrayList()

    /**
     * -1 lies outside the slot indices 0..9, so no slot matches it; runDrawSequence uses it for
     * the off phase of each blink.
     */
    private val highlightIndex = ObservableField(-1)

    /**
     * Each slot gets its own index plus the very same observables and list, so one set call here
     * updates every slot.
     */
    val slotViewModels: Array<IncrementDrawViewModel> = Array(slotCount) { idx ->
        IncrementDrawViewModel(
            context,
            idx,
            highlightIndex,
            rewardImages,
            rewardQuantities,
            rewardOwned,
            drawRunning,
            rewards
        )
    }


    val drawCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        if (drawRunning.get() == true) {
            return@ReplyCommand
        }
        // Reports the number this draw would be, the accumulated total plus one, or 0 before any
        // info has loaded.
        IncrementDrawEvents.reportStartDraw(drawInfo.get()?.accumulativeTotal?.plus(1) ?: 0)
        val userGcube =
            AccountCenter.newInstance().gDiamonds.get()!!.toLong()
        // The cheaper of the discount and full price is required, and a missing value counts as
        // Int.MAX_VALUE. With 50 on hand, discount 40 and price 60, the need is 40 and the draw
        // proceeds; with no consumption data the need is Int.MAX_VALUE, so the recharge prompt
        // shows.
        val needAmount =
            minOf(
                drawInfo.get()?.consumption?.discountPrice ?: Int.MAX_VALUE,
                drawInfo.get()?.consumption?.price ?: Int.MAX_VALUE
            )
        if (userGcube < needAmount) {
            HtmlTwoButtonDialog(context)
                .setTitleText(context.getString(R.string.base_tip))
                .setDetailsHtml(context.getString(R.string.tips_gcube_not_enough))
                .setSureText(R.string.base_sure)
                .setSureListener { RechargeRouter.openRecharge(context, true, null) }
                .show()
            return@ReplyCommand
        }
        // Both flags are raised before the request so further taps are rejected while it is in
        // flight.
        loading.set(true)
        drawRunning.set(true)
        startDraw()
    }

    val remainingTime = ObservableField(0L)

    private var intervalMillis = 120L
    private var drawIndex = 0


    /**
     * Acts only after bindRewards has run once and only while remaining time is positive. Zeroing
     * the time first means repeated calls do nothing until a refresh binds a new positive value.
     */
    val resetAction: () -> Unit = {
        if (dataReady) {
            val timeValue = remainingTime.get()
            if ((timeValue ?: 0L) > 0L) {
                remainingTime.set(0L)
                refreshData()
            }
        }
    }
    val delayMillis = 1000L

    private var downloadHandler: DownloadHandler? = null
    val loading = ObservableField(false)
    private var dataReady = false
    private val dressPreviewHelper: IncrementDrawDialog = IncrementDrawDialog(context)

    val dressPreviewCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        val suitInfo = drawInfo.get()?.displaySuit
        if (suitInfo != null) {
            dressPreviewHelper.showSuit(suitInfo.suitId, suitInfo.position)
        }
    }

    /**
     * Created on first access; initSounds in the init block touches it, so the player exists from
     * construction on.
     */
    private val soundLazy: Lazy<SoundPlayer> = lazy { SoundPlayer.create() }
    private val sound: SoundPlayer get() = soundLazy.value

    private fun playRaffleSound() =
        sound.play(R.raw.increment_draw_sound_raffle, true)

    private fun stopRaffleSound() =
        sound.stop(R.raw.increment_draw_sound_raffle)


    /**
     * The first dialog gets the whole result. When it is dismissed and the result holds two or
     * more rewards, the list is cut to its second entry and a second dialog with the normal-reward
     * title opens; [A, B, C] becomes [B]. Exceptions in this step are printed.
     */
    private fun showBigPrizeDialog(result: DrawReturnInfo) {
        val prizeImg = drawInfo.get()?.uiConfig?.drawArea?.winBigPricePic ?: ""
        val dialog = IncrementDrawRewardDialog(context, result, prizeImg, sound)
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { _ ->
            try {
                if (!result.receiveRewardList.isNullOrEmpty() && result.receiveRewardList!!.size > 1) {
                    result.receiveRewardList =
                        result.receiveRewardList?.subList(1, 2)
                    IncrementDrawRewardDialog(
                        context,
                        result,
                        prizeImg,
                        sound,
                        context.getString(R.string.newvip_increment_draw_activity_normal_reward_title)
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        dialog.show()
    }

    /**
     * Both branches show the same dialogs and refresh afterwards; they differ only in whether the
     * raffle sound and ring animation run first.
     */
    private fun startDraw() {
        runIncrementDraw(context, activityId) { result ->
            if (result == null) {
                loading.set(false)
                drawRunning.set(false)
                return@runIncrementDraw
            }
            loading.set(false)
            if (result.drawResultList.isNullOrEmpty()) {
                drawRunning.set(false)
                return@runIncrementDraw
            }
            GooglePlayPayRouter.updateUserMoneyQuietly(context)
            DressVoucherInfoHolder.updateVoucher(context)
            IncrementDrawEvents.reportSuccess(drawInfo.get()?.accumulativeTotal?.plus(1) ?: 0)
            // Only the first result entry's index picks the stop slot and which dialog opens.
            drawIndex = result.drawResultList!![0].index
            if (ignoreDrawFlag.get() == true) {
                drawRunning.set(false)
                // Slots 1 and 6 get the big-prize dialog with winBigPricePic; every other slot
                // gets IncrementDrawRewardDialog2 with winPricePic.
                if (drawIndex == 1 || drawIndex == 6) {
                    showBigPrizeDialog(result)
                } else {
                    val prizeImg = drawInfo.get()?.uiConfig?.drawArea?.winPricePic ?: ""
                    IncrementDrawRewardDialog2(context, result, prizeImg, sound).show()
                }
                // Reloads after the draw so prices, rewards and remaining time are bound again
                // from fresh data.
                refreshData()
            } else {
                playRaffleSound()
                startDrawAnimation(drawIndex) { index ->
                    drawRunning.set(false)
                    if (index == 1 || index == 6) {
                        showBigPrizeDialog(result)
                    } else {
                        val prizeImg = drawInfo.get()?.uiConfig?.drawArea?.winPricePic ?: ""
                        IncrementDrawRewardDialog2(context, result, prizeImg, sound).show()
                    }
                    refreshData()
                }
            }
        }
    }

    // Runs the highlight around all slots twice, then stops on the drawn slot.
    private fun startDrawAnimation(index: Int, onFinish: (Int) -> Unit) {
        // The ring advances while elapsed <= 20 + index, which gives 20 + index steps from slot 0
        // and lands on index. For index 6 that is 26 steps, and 26 mod 10 = 6; at 120 ms per tick
        // this takes about 3.1 s.
        var elapsed = 1
        var currentHighlight = 0
        highlightIndex.set(currentHighlight)
        intervalSubscription = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .subscribe(object : Subscriber<Long?>() {
                override fun onCompleted() = Unit
                override fun onError(e: Throwable?) = Unit
                override fun onNext(t: Long?) {
                    if (elapsed <= slotCount * 2 + index) {
                        elapsed++
                        currentHighlight++
                        if (currentHighlight == slotCount) {
                            currentHighlight = 0
                        }
                        highlightIndex.set(currentHighlight)
                    } else {
                        // The tick after the last step stops the ticker and the raffle sound
                        // before the blink phase, so runDrawSequence is entered once.
                        intervalSubscription?.unsubscribe()
                        intervalSubscription = null
                        stopRaffleSound()
                        runDrawSequence(index, onListener = object : ValueCallback2<Boolean> {
                            override fun onResult(value: Boolean) {
                                onFinish(index)
                            }
                        })
                    }
                }
            })
    }

    // Blinks the drawn slot, then reports completion to the listener.
    private fun runDrawSequence(
        index: Int,
        loopCount: Int = 3,
        interval: Long = 50L,
        onListener: ValueCallback2<Boolean>
    ) {
        launchDefault {
            launchMain {
                // Sound and highlight changes are posted to the main thread while the delays run
                // off it.
                sound.play(R.raw.increment_draw_sound_select)
            }
            // 0..loopCount is inclusive, so the default 3 gives four off/on blinks. At 50 ms per
            // phase plus the closing 200 ms pause, the sequence lasts about 600 ms.
            for (i in 0..loopCount) {
                delay(interval)
                launchMain {
                    highlightIndex.set(-1)
                }
                delay(interval)
                launchMain {
                    highlightIndex.set(index)
                }
            }
            delay(200L)
            launchMain {
                // Completion is reported on the main thread, where onFinish shows dialogs.
                onListener.onResult(true)
                cancelScope()
            }
        }
    }

    /**
     * Reads the current activityId field, which applyDrawInfo may have replaced, so cache reads
     * and writes follow the loaded id.
     */
    private fun buildCacheKey(): String {
        val userId = AccountCenter.newInstance().userId.get().toString()
        return "incrementDrawInfo" + activityId + userId
    }

    private fun downloadPreviewImage(imageUrl: String) {
        val imageName = getFileNameFromUrl(imageUrl)
        val cachedImageName = SharedUtils.getString(context, "incrementPreviewBg")
        // The stored name is written only after a download completes and is renamed. When it
        // matches, nothing is fetched; this check runs before the empty-name check.
        if (cachedImageName != null && cachedImageName == imageName) {
            return
        }

        val baseDir = context.filesDir.absolutePath
        // Builds the save folder next to the app files directory by swapping "/files" for
        // "/app_resources" in its path.
        val rootDir = baseDir.replace("/files", "/app_resources", false)
        val saveDir = "$rootDir/Media/Decorate/app"

        if (TextUtils.isEmpty(imageName)) {
            return
        }

        val targetFile = File(saveDir, imageName)
        // A leftover file under the downloaded name is removed before fetching.
        if (targetFile.exists()) {
            targetFile.delete()
        }

        val downloadInfo = DownloadInfo<String>()
            .setUrl(imageUrl)
            .setSavePath(saveDir)

        val builder = DownloadBuilder()
            .setInfo(downloadInfo)
            .setSchedulerRet(1)
            .setDownloadListener(object : OnDownloadListener {
                override fun onComplete(progress: Progress) {
                    // The file is moved to a fixed name, replacing the previous preview. The name
                    // is recorded only then, so after a failed download the next refresh fetches
                    // again.
                    val finalPath = "$saveDir/newvip_increment_draw_dress_preview_bg.png"
                    val existing = File(finalPath)
                    if (existing.exists()) {
                        existing.delete()
                    }
                    targetFile.renameTo(File(finalPath))
                    SharedUtils.putString(context, "incrementPreviewBg", imageName)
                }

                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                }
            })

        downloadHandler = DownloadHandler(builder)
        downloadHandler!!.process()
    }

    private fun bindRewards(info: IncrementDrawInfo) {
        dataReady = true
        // Sorting by index keeps the shared rewards list in slot order.
        if (info.rewardList.size > 1) {
            info.rewardList.sortWith(compareBy { it.index })
        }
        rewards.clear()
        rewards.addAll(info.rewardList)
        for (reward in info.rewardList) {
            // Index 10 is skipped for the arrays, which only cover slots 0..9, but that reward
            // stays in the rewards list.
            if (reward.index != 10) {
                rewardImages[reward.index].set(reward.imageUrl)
                // A quantity below 2 shows no label: 1 shows blank and 3 shows "3".
                rewardQuantities[reward.index].set(if (reward.quantity < 2) "" else reward.quantity.toString())
                rewardOwned[reward.index].set(reward.userHas)
            }
        }

        val consumptionInfo = info.consumption
        discountPriceText.set(consumptionInfo?.discountPrice?.toString())
        discountRatio.set(consumptionInfo?.discountRatio)
        originalPriceText.set(consumptionInfo?.price.toString())
        // The shown price prefers the discount price and falls back to the full price.
        priceText.set(consumptionInfo?.discountPrice?.toString() ?: consumptionInfo?.price
            .toString())
        remainingTime.set(info.remainingTime)
    }

    private fun bindTitleArea(info: IncrementDrawInfo) {
        titleBg.set(info.uiConfig.titleArea.titleBg)
        countdownColor.set(info.uiConfig.titleArea.countdownColor)
        countdownBg.set(info.uiConfig.titleArea.countdownBg)
        countdownIconPic.set(info.uiConfig.titleArea.countdownIconPic)
    }

    private fun applyDrawInfo(info: IncrementDrawInfo) {
        drawInfo.set(info)
        val userId = AccountCenter.newInstance().userId.get()
        val activityId = info.activityId
        val key = "key.increment.draw.first.view.dress.$userId.$activityId"
        // The flag defaults to true, so the suit preview opens automatically once per user and
        // activity; afterwards the flag is stored as false.
        if (SharedUtils.getBoolean(context, key, true)) {
            dressPreviewCommand.execute()
            SharedUtils.putBoolean(context, key, false)
        }
        // Adopted after the preview check so later loads, draws and cache keys use the id from the
        // loaded info.
        this.activityId = info.activityId
        bindTitleArea(info)
        bindRewards(info)

    }

    private fun refreshData(isFirstLoad: Boolean = false) {
        // On first load the last cached JSON for this activity and user is applied first, so the
        // screen fills before the network answers; the network load always follows.
        if (isFirstLoad) {
            var cachedInfo: IncrementDrawInfo? = null
            SafeUtils.runOnSafe {
                val jsonStr = SharedUtils.getString(context, buildCacheKey())
                if (jsonStr != null) {
                    cachedInfo = gson.fromJson(jsonStr, IncrementDrawInfo::class.java)
                }
            }
            if (cachedInfo != null) {
                applyDrawInfo(cachedInfo!!)
            }
        }
        loadIncrementDrawInfo(context, activityId) { info ->
            if (info == null) return@loadIncrementDrawInfo
            val previewUrl = info.uiConfig.drawArea.backgroundPic
            if (previewUrl != null) {
                downloadPreviewImage(previewUrl)
            }
            applyDrawInfo(info)
            SafeUtils.runOnSafe {
                // The fresh info is stored as JSON for the next first load.
                SharedUtils.putString(context, buildCacheKey(), gson.toJson(info))
            }
        }
    }

    /**
     * Loads the four clips this screen plays into the shared player.
     */
    private fun initSounds() {
        val s = sound
        s.load(context, R.raw.increment_draw_sound_grandprize)
        s.load(context, R.raw.increment_draw_sound_raffle)
        s.load(context, R.raw.increment_draw_sound_result)
        s.load(context, R.raw.increment_draw_sound_select)
    }

    /**
     * Cancels the animation ticker, releases the sound player and stops any preview download.
     */
    override fun onDestroy() {
        super.onDestroy()
        intervalSubscription?.unsubscribe()
        intervalSubscription = null
        sound.release()
        downloadHandler?.stop()
    }

    override fun onPause() {
        super.onPause()
        sound.pause()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Takes the cache-first path, so cached data shows before the network reply.
        refreshData(true)
    }

    override fun onResume() {
        super.onResume()
        sound.resume()
    }

    /**
     * Placed after all property initializers, so initSounds runs once context and the lazy player
     * are set up.
     */
    init {
        initSounds()
    }
}
