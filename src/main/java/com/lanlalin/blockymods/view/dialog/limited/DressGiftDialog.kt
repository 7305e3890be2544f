/*
 * A limited-time dress gift dialog binds itself as the view model of its layout, so its observable
 * fields and reply commands drive the views directly. When show() runs, refreshBags() reveals one
 * tab per gift tier (at most three) and selects the first. loadBag() then fills the reward list,
 * countdown, discount and price texts for the chosen tier. Buying opens the recharge flow, and two
 * Messenger subscriptions react to the results: one marks the bag bought, the other shows the
 * acquired rewards and then requests suit or single-dress details for home navigation. The
 * companion tracks a single live instance, and dismiss() clears it along with the subscriptions
 * and the avatar animation.
 */
package com.lanlalin.blockymods.view.dialog.limited

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.LimitedDialogBinding
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DressGiftInfo
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.center.view.dialog.rewards.startRotation
import com.lanlalin.center.view.widget.TimeCountDownView
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.businessevent.gift.ClothesGiftReporter
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.gift.view.limited.GiftLimitedViewModel
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.oversea.utils.PurchaseHelper
import com.lanlalin.repository.RepositoryProvider

class DressGiftDialog(
    context: Context,
    var giftInfo: DressGiftInfo?
) : DialogChainNode.ChainDialog(context) {
    /**
     * Stamped by refreshBags(). loadBag() subtracts the time elapsed since this stamp from the
     * bag's countdown, and show() saves it per user.
     */
    private var lastShownTime: Long = 0
    /**
     * Holds the first decoration reward. If the bag also has suits, the first suit replaces it,
     * because suits are processed after decorations. The description command reads it.
     */
    val firstReward: ObservableField<Reward?> = ObservableField()
    /**
     * Set only when the first decoration or suit has a non-zero worth.
     */
    val worthText = ObservableField("")
    val bagName = ObservableField("")
    /**
     * Remaining time in milliseconds for the countdown view. It is written only when positive time
     * remains.
     */
    val countdownMillis = ObservableField(0L)
    val priceText = ObservableField("")
    /**
     * Tab index 0 to 2, which is also the index into decorationBagList used by loadBag() and
     * buyBag().
     */
    val selectedIndex = ObservableField(0)

    /**
     * The three has*Bag flags are reset to false on each refresh and set to true only for tiers
     * present in the list.
     */
    val hasFirstBag = ObservableField(false)
    val firstGearName = ObservableField("")

    val hasSecondBag = ObservableField(false)
    val secondGearName = ObservableField("")

    val hasThirdBag = ObservableField(false)
    val thirdGearName = ObservableField("")

    val discountText = ObservableField("")
    val originalPriceText = ObservableField("")

    /**
     * Receives the ordered reward list built by loadBag() through setItems().
     */
    val listViewModel: DressGiftListDialog = DressGiftListDialog(context)
    /**
     * Kept so that dismiss() can cancel the avatar rotation started in init.
     */
    private var flashAnimation: RotateAnimation? = null
    val giftModel = GiftLimitedViewModel()

    val closeCommand = ReplyCommand<Any> { dismissDialog() }

    val goodsDescCommand = ReplyCommand<Any> {
        onDescClick(context)
    }

    val buyCommand = ReplyCommand<Any> {
        buyBag(context)
    }

    val firstTabCommand = ReplyCommand<Any> {
        // Re-selecting the current tab does nothing. A null index counts as unselected and
        // triggers a load.
        if (selectedIndex.get() == null || selectedIndex.get() != 0) {
            selectFirstTab()
        }
    }

    val secondTabCommand = ReplyCommand<Any> {
        if (selectedIndex.get() == null || selectedIndex.get() != 1) {
            selectSecondTab()
        }
    }

    val thirdTabCommand = ReplyCommand<Any> {
        if (selectedIndex.get() == null || selectedIndex.get() != 2) {
            selectThirdTab()
        }
    }

    /**
     * Inflates the layout and hands this instance to the binding. This must happen before any
     * field update can reach the views.
     */
    init {
        val binding: LimitedDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.limitedtime_dialog_dress,
                null,
                false
            )

        binding.setViewModel(this)
        setContentView(binding.root)

        val avatarImageView = binding.avatarImage
        flashAnimation = avatarImageView.startRotation()
    }

    private fun onDescClick(context: Context) {
        firstReward.get()?.showGoodsDesc(context)
    }

    /**
     * Example: a list of two bags sets the first two flags and names and leaves the third tab
     * hidden. Entries past index 2 are ignored. Without giftInfo nothing changes.
     */
    fun refreshBags() {
        lastShownTime = System.currentTimeMillis()
        giftInfo?.let { reward ->
            bagName.set(reward.giftName)
            hasFirstBag.set(false)
            hasSecondBag.set(false)
            hasThirdBag.set(false)

            reward.decorationBagList?.let { list ->
                for (index in list.indices) {
                    when (index) {
                        0 -> {
                            hasFirstBag.set(true)
                            firstGearName.set(list[index].gearName)
                        }

                        1 -> {
                            hasSecondBag.set(true)
                            secondGearName.set(list[index].gearName)
                        }

                        2 -> {
                            hasThirdBag.set(true)
                            thirdGearName.set(list[index].gearName)
                        }
                    }
                }
            }
            // Every refresh returns to the first tier, whatever tab was selected before.
            selectedIndex.set(0)
            loadBag(selectedIndex.get()!!)
        }
    }

    /**
     * Maps a tab index to its header image. Any index outside 0 to 2 falls back to the first
     * image.
     */
    fun getTopBackground(index: Int): Drawable? {
        return when (index) {
            0 -> ContextCompat.getDrawable(context, R.mipmap.app_ic_dialog_top_bg1)
            1 -> ContextCompat.getDrawable(context, R.mipmap.app_ic_dialog_top_bg2)
            2 -> ContextCompat.getDrawable(context, R.mipmap.app_ic_dialog_top_bg3)
            else -> ContextCompat.getDrawable(context, R.mipmap.app_ic_dialog_top_bg1)
        }
    }

    private fun selectFirstTab() {
        selectedIndex.set(0)
        loadBag(0)
    }

    private fun selectSecondTab() {
        selectedIndex.set(1)
        loadBag(1)
    }

    private fun selectThirdTab() {
        selectedIndex.set(2)
        loadBag(2)
    }

    private fun buyBag(context: Context) {
        // onRechargeStatusUpdated() puts the "bought" string into priceText, so this comparison
        // turns further taps into no-ops after a purchase.
        if (priceText.get() == context.getString(R.string.event_one_purchase_bought)) {
            return
        }
        // getOrNull means a selected index with no matching bag does nothing.
        giftInfo?.decorationBagList?.getOrNull(selectedIndex.get()!!)?.let { bag ->
            val userId = AccountCenter.newInstance().userId.get().toString()
            // Opens recharge for the bag's product, passing the current user id as a query-style
            // parameter.
            ActivityLauncher.showRechargeMessage(context, bag.productId, "userId=$userId")
            ClothesGiftReporter.reportClothesReward(
                "limitgift_click",
                bag.limitGiftBagReward
            )
        }
    }

    /**
     * Builds the displayed state for one tier. If the index has no bag, every field keeps its
     * previous value.
     */
    private fun loadBag(index: Int) {
        giftInfo?.decorationBagList?.getOrNull(index)?.let { bag ->
            val rewardList = ArrayList<Reward>()
            bag.limitGiftBagReward?.let { limitedGift ->
                limitedGift.decorationList?.let { decorationList ->
                    for ((i, item) in decorationList.withIndex()) {
                        val reward = Reward().apply {
                            type = "decoration"
                            id = item.id.toString()
                            desc = item.desc
                            name = item.desc
                            imageUrl = item.iconUrl
                            quantity = item.validate
                        }
                        rewardList.add(reward)
                        // Only the first item of each list sets firstReward and worth.
                        if (i == 0) {
                            firstReward.set(reward)
                            if (item.worth != 0) {
                                worthText.set(item.worth.toString())
                            }
                        }
                    }
                }

                // Because this loop runs second, a non-empty suit list overrides the firstReward
                // (and the worth, if non-zero) set by the decorations.
                limitedGift.suitList?.let { suitList ->
                    for ((i, suit) in suitList.withIndex()) {
                        val reward = Reward().apply {
                            type = "suit"
                            id = suit.id.toString()
                            desc = suit.desc
                            name = suit.name
                            imageUrl = suit.iconUrl
                            quantity = suit.quantity
                        }
                        rewardList.add(reward)
                        if (i == 0) {
                            firstReward.set(reward)
                            if (suit.worth != 0) {
                                worthText.set(suit.worth.toString())
                            }
                        }
                    }
                }

                rewardList.add(Reward().apply {
                    type = "gcube"
                    desc = context.getString(R.string.gDiamond)
                    name = context.getString(R.string.gDiamond)
                    quantity = limitedGift.gdiamonds
                })

                rewardList.add(Reward().apply {
                    type = "experience"
                    desc = "vip exp"
                    name = "vip exp"
                    quantity = bag.vipExp
                })

                listViewModel.setItems(rewardList)
            }

            // Example: a countdown of 3600 s, viewed 10 s after refreshBags(), gives 3,600,000 −
            // 10,000 = 3,590,000 ms. A zero or negative result leaves both countdownMillis and the
            // callback untouched.
            val remainingMillis = bag.countdown * 1000L - (System.currentTimeMillis() - lastShownTime)
            if (remainingMillis > 0) {
                countdownMillis.set(remainingMillis)
                // When the countdown view finishes, the tracked singleton is dismissed, not
                // necessarily this object.
                countDownCallback = TimeCountDownView.OnFinishListener {
                    dismissCurrent()
                }
            }

            // Example: a discount of 30 shows "30%", and 0 clears the label.
            if (bag.discount != 0) {
                discountText.set("${bag.discount}%")
            } else {
                discountText.set("")
            }

            // A localized price string is preferred. Otherwise the dollar value is used, such as
            // "$ 9.99", and 0.0 hides the original price.
            if (TextUtils.isEmpty(bag.originalLocalPrice)) {
                if (bag.originalPrice == 0.0) {
                    originalPriceText.set("")
                } else {
                    originalPriceText.set("$ ${bag.originalPrice}")
                }
            } else {
                originalPriceText.set(bag.originalLocalPrice)
            }

            // Unlike the original price, a zero dollar price is still shown, as "$ 0.0".
            if (TextUtils.isEmpty(bag.localPrice)) {
                priceText.set("$ ${bag.price}")
            } else {
                priceText.set(bag.localPrice)
            }
        }
    }

    /**
     * Order matters here. refreshBags() stamps lastShownTime before that value is persisted under
     * a key suffixed with the user id. The appearance report always uses the first bag's reward,
     * whichever tab ends up selected.
     */
    override fun show() {
        super.show()
        refreshBags()
        registerMessages()
        val limitGiftBagReward = giftInfo?.decorationBagList?.getOrNull(0)?.limitGiftBagReward
        ClothesGiftReporter.reportClothesReward("limitgift_appear", limitGiftBagReward)
        InProcessSharedUtils.putLong(
            context,
            "key.last.time.show.dress.dialog" + AccountCenter.newInstance().userId.get().toString(),
            lastShownTime
        )
    }

    /**
     * Clearing instance lets a later getOrCreate() build a fresh dialog.
     */
    override fun dismiss() {
        super.dismiss()
        Messenger.getDefault().unregister(this)
        flashAnimation?.cancel()
        flashAnimation = null

        if (instance != null) {
            instance = null
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    override fun onBackPressed() {
        dismiss()
    }

    /**
     * Subscribes to recharge-status product ids and to received-reward payloads. dismiss() removes
     * both through unregister(this).
     */
    private fun registerMessages() {
        Messenger.getDefault().registerByObject(
            this,
            "token.update.recharge.gift.status",
            String::class.java
        ) { productId ->
            onRechargeStatusUpdated(productId)
        }
        Messenger.getDefault().registerByObject(
            this,
            "token.open.reward.dialog.in.recharge.limited.gift",
            ReceiveTaskReward::class.java
        ) { reward ->
            onRewardReceived(reward)
        }
    }

    private fun onRechargeStatusUpdated(productId: String) {
        // Any limit-gift product id marks the dialog as bought, whichever tab is showing.
        if (PurchaseHelper.isLimitGiftBag(productId)) {
            originalPriceText.set("")
            priceText.set(context.getString(R.string.event_one_purchase_bought))
        }
    }

    /**
     * Returns early if either the context or the reward is null. Otherwise it shows the
     * acquisition dialog, whose dismissal leads to ConfirmTipsListener, and reports success.
     */
    private fun onRewardReceived(reward: ReceiveTaskReward?) {
        val activity = context ?: return
        reward ?: return

        AcquisitionDialog.show2(
            activity,
            reward,
            ConfirmTipsListener(
                this@DressGiftDialog,
                reward
            )
        )
        ClothesGiftReporter.reportClothesReward("limitgift_success", null, reward)
    }

    fun fetchItemDetail(
        reward: ReceiveTaskReward
    ) {
        // An id of 0 means no matching detail was found. In that case no request is made.
        var id = 0
        var isSuitItem = false

        // Each match overwrites id and isSuitItem, so the last matching decoration or suit in the
        // list decides which detail is requested.
        reward.receiveRewardList?.forEach { item ->
            when {
                // The type is matched with contains. A type containing both words is treated as a
                // decoration, because this branch is checked first.
                item.type?.contains("decoration") == true -> {
                    reward.decorationDetailsMap?.get(item.id)?.let {
                        // Decoration detail ids are converted to Int here. Suit detail ids are
                        // assigned directly.
                        id = it.id.toInt()
                        isSuitItem = false
                    }
                }

                item.type?.contains("suit") == true -> {
                    reward.suitDetailsMap?.get(item.id)?.let {
                        id = it.id
                        isSuitItem = true
                    }
                }
            }
        }

        if (id != 0) {
            if (isSuitItem) {
                RepositoryProvider.getDressRepository()
                    .getSuitDetail(
                        context, id.toLong(), DecorateManager.currentModelNumber,
                        SuitDressResponseListener()
                    )
            } else {
                RepositoryProvider.getDressRepository()
                    .getSingleDress(
                        context, id.toLong(), DecorateManager.currentModelNumber,
                        SingleDressResponseListener()
                    )
            }
        }
    }

    /**
     * Bridges the acquisition dialog and the detail request. It keeps a reference to the gift
     * dialog so that it can call fetchItemDetail() after confirmation.
     */
    private class ConfirmTipsListener(
        private val dialog: DressGiftDialog,
        private val reward: ReceiveTaskReward
    ) : AcquisitionDialog.DismissCallback {
        override fun onDismiss() {
            // Shows the confirmation tip only once the acquisition dialog has closed.
            HtmlTwoButtonDialog(dialog.context)
                .setDetailsRes(R.string.pay_first_charge_tips_12)
                .setSureListener { onConfirmed() }
                .show()
        }

        private fun onConfirmed() {
            // Closes the tracked dialog first. The detail request that follows still uses the held
            // dialog's context.
            dismissCurrent()
            dialog.fetchItemDetail(reward)
        }
    }

    /**
     * 单品装扮请求的回调，交给首页导航处理
     */
    class SingleDressResponseListener : OnResponseListener<SingleDressInfo?>() {
        override fun onSuccess(item: SingleDressInfo?) {
            // A null detail is ignored, so navigation happens only with a loaded single item.
            item?.let {
                HomeNavigationHelper.handleSingleDress(it)
            }
        }

        override fun onError(code: Int, message: String?) {

        }

        override fun onServerError(code: Int) {
        }
    }

    /**
     * 套装请求的回调，交给首页导航处理
     */
    class SuitDressResponseListener : OnResponseListener<SuitDressInfo?>() {
        override fun onSuccess(item: SuitDressInfo?) {
            // A null suit is ignored, so navigation happens only with loaded suit data.
            item?.let {
                HomeNavigationHelper.handleSuitDress(it)
            }
        }

        override fun onError(code: Int, message: String?) {

        }

        override fun onServerError(code: Int) {
        }
    }

    companion object {
        /**
         * Only one dialog is tracked at a time. dismiss() resets it to null.
         */
        private var instance: DressGiftDialog? = null

        /**
         * Example: if a dialog already exists, a second call returns it unchanged and ignores the
         * new context and info.
         */
        fun getOrCreate(context: Context, info: DressGiftInfo?): DressGiftDialog? {
            if (instance == null) {
                instance = DressGiftDialog(context, info)
            }
            return instance
        }

        /**
         * Does nothing when no instance is tracked.
         */
        fun dismissCurrent() {
            instance?.dismiss()
        }
    }

    /**
     * Assigned only in loadBag(), and only when countdown time remains. Outside code can read it
     * but cannot replace it.
     */
    var countDownCallback: TimeCountDownView.OnFinishListener? = null
        private set
}
