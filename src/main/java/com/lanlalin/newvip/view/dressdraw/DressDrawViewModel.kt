/*
 * The dress-draw screen's model (missing in the first commit; written from its callers in this
 * package and the DressDraw* bindings): the ring of draw slots, the single and five draws with their
 * spin, the lucky-score progress and its five node rewards (DressDrawSlotManager), and the prices.
 */
package com.lanlalin.newvip.view.dressdraw

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.extension.ResultCallback
import com.lanlalin.center.extension.launchMain
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.sound.SoundPlayer
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.newvip.BR
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DressDrawBinding6
import com.lanlalin.newvip.entity.DrawRefillBean
import com.lanlalin.newvip.entity.OptionalActivityTab
import com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialog
import com.lanlalin.newvip.view.dialog.drawresult.DrawResultDialog
import com.lanlalin.newvip.entity.DrawMainInfo
import com.lanlalin.newvip.entity.DrawReturnInfo
import com.lanlalin.newvip.entity.Reward
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class DressDrawViewModel(
    val context: Context,
    val binding: DressDrawBinding6,
    var activityId: String,
    coupon: String,
    private val clickWhere: String
) : ViewModel() {

    /** The slots of the draw ring. */
    val rewardCount = 14
    var drawMainInfo: DrawMainInfo? = null
    val busy = ObservableField<Boolean?>(false)
    var priceLocked = false
    val singleDrawing = ObservableField(false)
    val fiveDrawing = ObservableField(false)
    var highlightIndex = 0
    var rollingIndex = 0
    /** The slots the five-draw spin still has to stop on, in order. */
    val rewardItemViewModels: MutableList<Int> = ArrayList()
    val pendingQueue: MutableList<Int> = ArrayList()
    /** Per slot: its background (normal or highlighted), quality frame, picture, count, owned mark. */
    val rewardDrawables = Array(rewardCount) { ObservableField<Drawable?>() }
    val rewardFrames = Array(rewardCount) { ObservableField<Drawable?>() }
    val rewardPics = Array(rewardCount) { ObservableField<String?>("") }
    val rewardNums = Array(rewardCount) { ObservableField<String?>("") }
    val rewardHasOwned = Array(rewardCount) { ObservableField<Boolean?>(false) }
    private val rewardBingo = Array(rewardCount) { ObservableField<String?>("") }
    private val rewards: MutableList<Reward> = ArrayList()
    private val finalPic = ObservableField<String?>("")
    val slotViewModels = Array(rewardCount) {
        DressDrawItemViewModel(context, it, rewardDrawables, rewardFrames, rewardPics, rewardNums, rewardHasOwned,
            rewardBingo, busy, rewards, finalPic)
    }
    /** The results of the last draw, shown in a row. */
    val drawnItems = DrawItemsViewModel()
    val slotManager = DressDrawSlotManager(this)
    /** What the draw is paid with; "gcube" refreshes the G-cube balance after a draw. */
    var rewardQualities = "gcube"
    val oneTimesPriceCount = ObservableField(0)
    val oneTimesOriginalPrice = ObservableField(0)
    val fiveTimesPrice = ObservableField(0)
    val luckyScoreText = ObservableField("")
    val soundPlayer: SoundPlayer = SoundManagerProvider()
    var subscription: Subscription? = null
    val exchangeCommand = ObservableField(coupon)
    /** Skip animation: the result shows at once. */
    val ignoreCommand = ObservableField(false)
    private val skipRefresh = ObservableField(false)

    val closeCommand = ReplyCommand<Any> { if (busy.get() != true) (context as? Activity)?.finish() }
    val singleDrawCommand = ReplyCommand<Any> { draw(1) }
    val fiveDrawCommand = ReplyCommand<Any> { draw(5) }
    val ignoreToggleCommand = ReplyCommand<Any> { ignoreCommand.set(ignoreCommand.get() != true) }

    /** The title area (a ViewStub: the default one, or the one with the tabs of optionalActivityTabList). */
    val titleText = ObservableField("")
    val titleBg = ObservableField<String?>("")
    val countdownBg = ObservableField<String?>("")
    val countdownIcon = ObservableField<String?>("")
    val tokenIcon = ObservableField<String?>("")
    val tokenAmount = ObservableField(0)
    val tokenVisibility = ObservableField(View.GONE)
    val drawTokenIcon = ObservableField<String?>("")
    val drawTokenAmount = ObservableField(0)
    val tokenClickCommand = ReplyCommand<Any> {
        drawMainInfo?.tokenInfo?.let { AppToastUtils.showShortPositiveTipToast(context, "${it.itemName}: ${it.quantity}") }
    }
    /** The activity of the tab shown. */
    val selectedTab = ObservableField(activityId)
    val tabListLayout = TabListLayout()
    var tabListModel: TabListModel? = null

    init {
        soundPlayer.load(context, R.raw.dressdraw_sound_select)
        soundPlayer.load(context, R.raw.dressdraw_sound_raffle)
        soundPlayer.load(context, R.raw.dressdraw_sound_result)
    }

    fun backLock(): ObservableField<Boolean?> = busy

    fun skipResumeRefresh(): ObservableField<Boolean> = skipRefresh

    override fun onRefresh() = refreshDrawData()

    fun refreshDrawData() {
        DressDrawRequests.loadDrawMainInfo(context, activityId) { info ->
            drawMainInfo = info
            rewards.clear()
            rewards.addAll(info.rewardList.sortedWith(RewardIndexComparator()))
            for (i in 0 until rewardCount) {
                val reward = rewards.getOrNull(i)
                rewardPics[i].set(reward?.imageUrl ?: "")
                rewardNums[i].set(if (reward != null && reward.quantity > 1) "x${reward.quantity}" else "")
                rewardFrames[i].set(getQuantityDrawable(reward?.quality ?: 4, 1))
                rewardHasOwned[i].set(reward?.userHas == true)
                rewardDrawables[i].set(normalBackground())
            }
            slotManager.bindDetails(info.extraRewardList.sortedWith(IndexComparator()))
            applyPrices(info.oneTimesConsumption.let { if (it.hasDiscount && !priceLocked) it.discountPrice else it.price },
                info.oneTimesConsumption.price, info.fiveTimesConsumption.let { if (it.hasDiscount) it.discountPrice else it.price })
            applyLuckyScore(info.luckyScore, info.maxLuckScore)
            bindTitleArea(info)
        }
    }

    private fun bindTitleArea(info: DrawMainInfo) {
        titleText.set(context.getString(R.string.newvip_dress_draw_title))
        titleBg.set(info.uiConfig.titleArea.titleBg)
        countdownBg.set(info.uiConfig.titleArea.countdownBg)
        countdownIcon.set(info.uiConfig.titleArea.countdownIconPic)
        tokenIcon.set(info.tokenInfo.itemIcon)
        tokenAmount.set(info.tokenInfo.quantity)
        tokenVisibility.set(if (info.tokenInfo.quantity > 0) View.VISIBLE else View.GONE)
        drawTokenIcon.set(info.drawTokenInfo.itemIcon)
        drawTokenAmount.set(info.drawTokenInfo.quantity)
        val tabs = info.optionalActivityTabList
        val stub = if (tabs.isNullOrEmpty()) binding.wingViewStub else binding.vipViewStub
        if (!stub.isInflated) {
            stub.viewStub?.layoutResource = if (tabs.isNullOrEmpty()) R.layout.newvip_dress_draw_title_area_default
                else R.layout.newvip_dress_draw_title_area_tab
            if (!tabs.isNullOrEmpty()) tabListModel = TabListModel(this, tabs)
            // the model is set as it inflates, before the page binds the new layout
            stub.setOnInflateListener { _, _ -> stub.binding?.setVariable(if (tabs.isNullOrEmpty()) BR.dressDrawViewModel else BR.viewModel, this) }
            stub.viewStub?.inflate()
        }
    }

    /** A tab chosen: the page shows that activity's draw. */
    fun selectTab(tab: OptionalActivityTab) {
        if (busy.get() == true || tab.activityId == activityId) return
        activityId = tab.activityId
        selectedTab.set(tab.activityId)
        refreshDrawData()
    }

    class TabListLayout : BaseListLayout() {
        override fun getLayoutId() = R.layout.newvip_dres_draw_title_tab_list_layout
    }

    class TabListModel(private val page: DressDrawViewModel, private val tabs: List<OptionalActivityTab>) :
        DataListModel<OptionalActivityTab>(page.context) {
        override fun getItemViewModel(tab: OptionalActivityTab?): ListItemViewModel<OptionalActivityTab> =
            TabItemViewModel(page, tab!!)

        override fun onLoadData(listener: OnResponseListener<List<OptionalActivityTab>>?) {
            listener?.onSuccess(tabs)
        }

        override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<OptionalActivityTab>?) {
            itemBinder.bindItem(BR.viewModel, R.layout.newvip_dress_draw_title_tab_item_view)
        }
    }

    private fun draw(type: Int) {
        if (busy.get() == true || drawMainInfo == null) return
        busy.set(true)
        if (type == 1) singleDrawing.set(true) else fiveDrawing.set(true)
        drawnItems.clearAndHide()
        DressDrawRequests.runDraw(context, activityId, type, 1, DrawResultHandler(type, this, 1))
    }

    /** What a draw changed: the lucky score and the next prices. */
    fun applyDrawReturnTo(info: DrawReturnInfo) {
        val main = drawMainInfo ?: return
        applyLuckyScore(info.luckyScore, main.maxLuckScore)
        // nodes the new lucky value reaches can be claimed now
        for (node in main.extraRewardList) {
            if (node.status == -1 && node.score <= info.luckyScore) node.status = 1
        }
        slotManager.bindDetails(main.extraRewardList.sortedWith(IndexComparator()))
        val one = info.oneTimesConsumption
        if (one != null) oneTimesPriceCount.set(if (one.hasDiscount && !priceLocked) one.discountPrice else one.price)
        info.fiveTimesConsumption?.let { fiveTimesPrice.set(if (it.hasDiscount) it.discountPrice else it.price) }
    }

    /** A node reward claimed: the wallet may have changed. */
    fun applyTaskReward(reward: ReceiveTaskReward) {
        GooglePlayPayRouter.updateUserMoneyQuietly(context)
    }

    private fun applyPrices(one: Int, oneOriginal: Int, five: Int) {
        oneTimesPriceCount.set(one)
        oneTimesOriginalPrice.set(oneOriginal)
        fiveTimesPrice.set(five)
    }

    private fun applyLuckyScore(score: Int, max: Int) {
        luckyScoreText.set("$score/$max")
        val progress = Ref.FloatRef()
        progress.element = if (max > 0) binding.progressView.height * (1f - score.coerceAtMost(max).toFloat() / max) else 0f
        launchMain(ProgressUpdateCoroutine(progress, this))
    }

    private fun normalBackground() = ContextCompat.getDrawable(context, R.drawable.newvip_draw_slot_normal)

    /** Moves the highlight to index; lands marks the slot the spin stopped on. */
    fun moveHighlightTo(index: Int, lands: Boolean = false) {
        for (i in 0 until rewardCount) {
            if (i != index) rewardDrawables[i].set(normalBackground())
        }
        rewardDrawables[index].set(ContextCompat.getDrawable(context, R.drawable.newvip_draw_slot_chosen))
        if (lands) highlightIndex = index
    }

    fun flashHighlight(index: Int, onFinished: ResultCallback<Boolean>) {
        launchMain { CycleSlotsTask(3, 50, this@DressDrawViewModel, index, onFinished).run { start() } }
    }

    /** Runs the highlight round the ring `times` times from start, then stops on stopIndex. */
    fun spinTo(start: Int, times: Int, stopIndex: Int, onFinished: (Int) -> Unit) {
        val counter = Ref.IntRef()
        counter.element = start
        val index = Ref.IntRef()
        index.element = rollingIndex
        val rounds = Ref.IntRef()
        rounds.element = (stopIndex - rollingIndex + rewardCount) % rewardCount
        subscription?.unsubscribe()
        // Ticks the main thread has no room for are dropped (the ring moves on at the next), so a busy
        // main thread never ends the spin with a backpressure error.
        subscription = Observable.interval(40, TimeUnit.MILLISECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountdownSubscriber(counter, times, this, rounds, index, stopIndex, onFinished))
    }

    /** The five draw: spins to each queued slot in turn, then runs onFinished. */
    fun spinThroughResults(start: Int, times: Int, onFinished: () -> Unit) {
        if (rewardItemViewModels.isEmpty()) {
            onFinished()
            return
        }
        spinTo(start, times, rewardItemViewModels.removeAt(0)) { spinThroughResults(start, 0, onFinished) }
    }

    fun startSpin() = moveHighlightTo(rollingIndex)

    fun stopDrawLoop() {
        subscription?.unsubscribe()
        subscription = null
        rewardItemViewModels.clear()
    }

    fun playRaffleSound() = soundPlayer.play(R.raw.dressdraw_sound_raffle, true)

    fun stopRaffleSound() = soundPlayer.stop(R.raw.dressdraw_sound_raffle)

    /** Shows the rewards of a draw of `count`: the row of results and the result dialog, whose confirm draws again. */
    fun showDrawReward(info: DrawReturnInfo, count: Int) {
        val results = info.drawResultList ?: return
        for ((i, result) in results.take(count).withIndex()) {
            drawnItems.setItem(i, 1, if (result.quantity > 1) "x${result.quantity}" else "", result.quality,
                rewards.firstOrNull { it.index == result.index }?.imageUrl)
        }
        drawnItems.setVisible(true)
        if (info.receiveRewardList.isNullOrEmpty()) return
        DrawResultDialog(context, count, info, refillFor(count), object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean) = draw(if (result) 1 else 5)
        }, soundPlayer, skipRefresh).show()
    }

    /** The result dialog's draw-again button: the next draw of the same kind at its price now. */
    private fun refillFor(count: Int): DrawRefillBean {
        val one = drawMainInfo?.oneTimesConsumption
        val five = drawMainInfo?.fiveTimesConsumption
        val discounted = if (count == 1) one?.hasDiscount == true && !priceLocked else five?.hasDiscount == true
        val ratio = (if (count == 1) one?.discountRatio else five?.discountRatio) ?: ""
        val price = (if (count == 1) one?.price else five?.price) ?: 0
        val drawArea = drawMainInfo?.uiConfig?.drawArea
        return DrawRefillBean(
            discount = if (discounted) ratio else "",
            numberDraws = context.getString(if (count == 1) R.string.newvip_dress_draw_once else R.string.newvip_dress_draw_five),
            drawPointsDiscount = if (discounted) price.toString() else "0",
            drawPoints = ((if (count == 1) oneTimesPriceCount else fiveTimesPrice).get() ?: 0).toString(),
            isSingle = count == 1,
            winPricePic = drawArea?.winPricePic ?: "",
            btnBg = (if (count == 1) drawArea?.singleBtnBg else drawArea?.multiBtnBg) ?: "",
            isDiscount = if (discounted) View.VISIBLE else View.GONE
        )
    }

    fun showDrawResultTo(count: Int, info: DrawReturnInfo) = showDrawReward(info, count)

    /** The grand prize (slot 0) won: its picture first, then the result when it closes. */
    fun showFinalDrawDialog(then: () -> Unit) {
        stopDrawLoop()
        DrawFinalDialog(context, drawMainInfo?.uiConfig?.drawArea?.finalRewardPic, then).show()
    }

    override fun onDestroy() {
        stopDrawLoop()
        soundPlayer.release()
    }
}
