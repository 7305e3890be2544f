/*
 * Shows a limited-time offer dialog with up to three buyable bags, keeping one dialog per Context
 * in the companion map. open creates or reuses that dialog and stores the bag info and dismiss
 * callback. show then calls refreshBags, which fills the bag tabs, picks a default bag and lets
 * showBag rebuild the reward list, countdown and prices. The dialog is handed to its binding as
 * the view model, and the bag and purchase commands send taps back into selection and recharge.
 * Recharge-status and reward messages are registered on each show; dismiss unregisters them and
 * drops the map entry.
 */
package com.lanlalin.gift.view.limited

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.gift.ClothesGiftReporter
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DoubleGcubeInfo
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.center.view.widget.TimeCountDownView
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.gift.R
import com.lanlalin.gift.databinding.LimitedGiftBinding
import rx.functions.Action0

/**
 * The constructor is private, so instances come only from DialogLauncher.open, which caches them
 * by Context.
 */
class LimitedGcubeDialog private constructor(context: Context, private var fullScreen: Boolean,
                                             private var customUserInfo: String?) :
    DialogChainNode.ChainDialog(context, R.style.DialogFullScreen) {

    /**
     * Bag data comes from setBagInfo; while it is null, refreshBags and showBag change nothing.
     */
    private var info: DoubleGcubeInfo? = null
    private var dismissAction: Action0? = null
    /**
     * Holds the time of the last refreshBags call, so the time already spent open is subtracted
     * from each bag's countdown.
     */
    private var openTime = 0L

    private val bagName = ObservableField("")
    private val countdownMillis = ObservableField(0L)
    private val localPrice = ObservableField("")
    /**
     * Starts at 200% and changes only when a bag has a nonzero discount, so a zero discount keeps
     * whatever was shown before.
     */
    private val discount = ObservableField("200%")
    private val originalPrice = ObservableField("")
    /**
     * Index into cubeBagList of the bag being shown and bought; the select commands only ever set
     * 0, 1 or 2.
     */
    private val selectedIndex = ObservableField(0)
    private val firstBagEnabled = ObservableField(false)
    private val firstBagName = ObservableField("")
    private val secondBagEnabled = ObservableField(false)
    private val secondBagName = ObservableField("")
    private val thirdBagEnabled = ObservableField(false)
    private val thirdBagName = ObservableField("")

    private val giftListModel = GcubeRewardListModel(this.context)
    private val rewardPreviewModel = GiftLimitedViewModel()

    private val closeCommand = ReplyCommand<Any>(Action0 {
        dismiss()
    })

    private val purchaseCommand = ReplyCommand<Any>(Action0 {
        onPurchaseClick()
    })

    private val selectFirstCommand = ReplyCommand<Any>(Action0 {
        selectFirstBag()
    })

    private val selectSecondCommand = ReplyCommand<Any>(Action0 {
        selectSecondBag()
    })

    private val selectThirdCommand = ReplyCommand<Any>(Action0 {
        selectThirdBag()
    })

    /**
     * Stays null until showBag finds time remaining; once set, it is never cleared.
     */
    private var countDownListener: TimeCountDownView.OnFinishListener? = null


    init {
        val binding = DataBindingUtil.inflate<LimitedGiftBinding>(
            LayoutInflater.from(context),
            R.layout
                .limitedtime_dialog_gcube, null, false
        )

        // The dialog itself is the binding's view model, so its state and commands are reached
        // through the public getters below.
        binding.setViewModel(this)

        // Immersive sticky mode hides the status and navigation bars and lays the content out
        // behind them.
        if (fullScreen) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

        setContentView(binding.root)
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        window?.setLayout(-1, -1)
    }

    /**
     * Buys the selected bag. The bought check compares the displayed price text with the bought
     * label, so it only stops the purchase while that label is showing.
     */
    private fun onPurchaseClick() {
        // 已购买则不再拉起支付
        if (this.localPrice.get() == context.getString(R.string.event_one_purchase_bought)) {
            return
        }

        // If there is no bag at the selected index, because the list is null or too short, no
        // recharge is launched and no report is sent.
        this.info?.cubeBagList?.getOrNull(this.selectedIndex.get()!!)?.let {
            val userInfo = StringBuilder()

            // customUserInfo replaces the default only in full-screen mode and only when it is
            // non-empty; otherwise userInfo becomes, for example, "userId=42".
            if (fullScreen && customUserInfo != null && customUserInfo!!.isNotEmpty()) {
                userInfo.append(customUserInfo)
            } else {
                userInfo.append("userId=").append(AccountCenter.newInstance().userId.get())
            }

            ActivityLauncher.showRechargeMessage(context, it.productId, userInfo.toString())

            ClothesGiftReporter.reportClothesGift("limitgift_click", it.productId, false)
        }
    }

    /**
     * Dismisses whichever dialog is mapped to this context, which is this one as long as it is
     * still registered there.
     */
    private fun onCountdownFinished() {
        //关闭弹窗
        dismissFor(context)
    }

    /**
     * Any product id containing doublecube switches the price to the bought label, whichever bag
     * is selected.
     */
    private fun onRechargeStatusUpdate(productId: String) {
        if (productId.contains("doublecube")) {
            localPrice.set(context.getString(R.string.event_one_purchase_bought))
        }
    }

    /**
     * A reward dialog is shown only when a reward actually arrives; a null reward is dropped.
     */
    private fun onRewardReceived(rewardInfo: ReceiveTaskReward?) {
        if (context != null && rewardInfo != null) {
            AcquisitionDialog.show2(context!!, rewardInfo, null)
        }
    }

    /**
     * Tapping the bag that is already selected does nothing, so the list is not rebuilt.
     */
    private fun selectFirstBag() {
        if (selectedIndex.get() == 0) {
            return
        }

        selectedIndex.set(0)
        showBag(0)
    }

    private fun selectSecondBag() {
        if (selectedIndex.get() == 1) {
            return
        }

        selectedIndex.set(1)
        showBag(1)
    }

    private fun selectThirdBag() {
        if (selectedIndex.get() == 2) {
            return
        }

        selectedIndex.set(2)
        showBag(2)
    }

    /**
     * Rebuilds the shown bag: rewards, countdown, discount and prices. An index with no bag leaves
     * all of these as they were.
     */
    private fun showBag(position: Int) {
        info?.cubeBagList?.getOrNull(position)?.let {
            // The order is fixed: the basic gcube amount, the extra gcube amount, then each
            // decoration, then each suit.
            val rewardList = ArrayList<Reward>()

            context.run {
                val gcubeString = getString(R.string.gDiamond)

                val gcubeReward1 =
                    Reward().apply {
                        type = "gcube"
                        desc = gcubeString
                        name = gcubeString
                        quantity = it.basicNum
                    }

                rewardList.add(gcubeReward1)

                val gcubeReward2 =
                    Reward().apply {
                        type = "gcube"
                        desc = gcubeString
                        name = gcubeString
                        quantity = it.extraNum
                    }

                rewardList.add(gcubeReward2)

                // A null decoration or suit list adds nothing.
                val decorationList = it.decorationList
                decorationList?.forEach { decoration ->
                    val item =
                        Reward().apply {
                            type = "decoration"
                            id = decoration.id.toString()
                            desc = decoration.desc
                            name = decoration.desc
                            imageUrl = decoration.iconUrl
                            // A decoration's validity value is what goes into quantity.
                            quantity = decoration.validate
                        }

                    rewardList.add(item)
                }

                val suitList = it.suitList
                suitList?.forEach { suit ->
                    val item =
                        Reward().apply {
                            type = "suit"
                            id = suit.id.toString()
                            desc = suit.desc
                            name = suit.name
                            imageUrl = suit.iconUrl
                            quantity = suit.quantity
                        }

                    rewardList.add(item)
                }
            }

            giftListModel.setItems(rewardList)

            // countdown is in seconds. With a countdown of 600 and 30 s since refreshBags, the
            // remaining time is 600000 - 30000 = 570000 ms.
            val endtime = it.countdown * 1000L

            val countDownTime = endtime - (System.currentTimeMillis() - this.openTime)

            // When the time has already run out, countdownMillis and the listener keep their
            // earlier values, and nothing here closes the dialog.
            if (countDownTime > 0) {
                countdownMillis.set(countDownTime)

                countDownListener = TimeCountDownView.OnFinishListener {
                    this.onCountdownFinished()
                }
            }

            // For example, a discount of 50 shows "50%".
            if (it.discount != 0) {
                discount.set("${it.discount}%")
            }

            // A localized original price takes priority; otherwise 0.0 hides the original price
            // and any other value shows, for example, "$ 19.99".
            if (TextUtils.isEmpty(it.originalLocalPrice)) {
                if (it.originalPrice == 0.0) {
                    originalPrice.set("")
                } else {
                    originalPrice.set("$ ${it.originalPrice}")
                }
            } else {
                originalPrice.set(it.originalLocalPrice)
            }

            // The current price follows the same rule but has no zero check, so a price of 0.0
            // shows "$ 0.0".
            if (TextUtils.isEmpty(it.localPrice)) {
                localPrice.set("$ ${it.price}")
            } else {
                localPrice.set(it.localPrice)
            }
        }
    }

    fun getFirstBagEnabled(): ObservableField<Boolean> {
        return firstBagEnabled
    }

    fun getSecondBagName(): ObservableField<String> {
        return secondBagName
    }

    fun getOriginalPrice(): ObservableField<String> {
        return originalPrice
    }

    fun getSecondBagEnabled(): ObservableField<Boolean> {
        return secondBagEnabled
    }

    fun getDiscount(): ObservableField<String> {
        return discount
    }

    fun getThirdBagName(): ObservableField<String> {
        return thirdBagName
    }

    fun getThirdBagEnabled(): ObservableField<Boolean> {
        return thirdBagEnabled
    }

    /**
     * Gives a bag button its selected image when myIndex equals currentIndex, and the plain
     * background image otherwise.
     */
    fun getBagButtonDrawable(currentIndex: Int, myIndex: Int): Drawable? {

        return if (currentIndex == myIndex) {
            //被选中
            ContextCompat.getDrawable(
                context, R.mipmap.app_ic_dialog_gcube_btn_selected2
            )
        } else {
            ContextCompat.getDrawable(
                context, R.mipmap.app_ic_dialog_gcube_btn_bg2
            )
        }
    }

    fun getSelectedIndex(): ObservableField<Int> {
        return selectedIndex
    }

    fun getRewardPreviewModel(): GiftLimitedViewModel {
        return rewardPreviewModel
    }

    fun getGiftListModel(): GcubeRewardListModel {
        return giftListModel
    }

    fun getLocalPrice(): ObservableField<String> {
        return localPrice
    }

    /**
     * Returns null until showBag finds time remaining.
     */
    fun getCountDownListener(): TimeCountDownView.OnFinishListener? {
        return countDownListener
    }

    fun getSelectFirstCommand(): ReplyCommand<Any> {
        return selectFirstCommand
    }

    fun getSelectSecondCommand(): ReplyCommand<Any> {
        return selectSecondCommand
    }

    fun getSelectThirdCommand(): ReplyCommand<Any> {
        return selectThirdCommand
    }

    fun getBagName(): ObservableField<String> {
        return bagName
    }

    fun getCountdownMillis(): ObservableField<Long> {
        return countdownMillis
    }

    fun getPurchaseCommand(): ReplyCommand<Any> {
        return purchaseCommand
    }

    fun getFirstBagName(): ObservableField<String> {
        return firstBagName
    }

    fun getCloseCommand(): ReplyCommand<Any> {
        return closeCommand
    }

    /**
     * Resets the open time so countdowns run from now, then rebuilds the tabs from cubeBagList;
     * any bags past the third are ignored.
     */
    fun refreshBags() {
        openTime = System.currentTimeMillis()

        info?.let {
            bagName.set(it.bagName)

            // All tabs are disabled first so a list shorter than before hides the extra tabs;
            // their names are left unchanged.
            firstBagEnabled.set(false)
            secondBagEnabled.set(false)
            thirdBagEnabled.set(false)

            it.cubeBagList?.forEachIndexed { index, b ->

                when (index) {
                    0 -> {
                        firstBagEnabled.set(true)
                        firstBagName.set(b.bagName)
                    }
                    1 -> {
                        secondBagEnabled.set(true)
                        secondBagName.set(b.bagName)
                    }
                    2 -> {
                        thirdBagEnabled.set(true)
                        thirdBagName.set(b.bagName)
                    }
                }
            }

            //有第二档时默认选中第二档
            selectedIndex.set(if (secondBagEnabled.get() == true) 1 else 0)

            // For example, two bags select index 1 and one bag selects 0. showBag is called
            // directly because the select commands skip an index that has not changed.
            showBag(selectedIndex.get()!!)
        }
    }

    /**
     * The entry is removed by context before the callback runs, so the next open for that context
     * builds a new dialog. A second dismiss finds no entry and does not call dismissAction again.
     */
    override fun dismiss() {
        Messenger.getDefault().unregister(this)
        val dialog = dialogsByContext.remove(context)
        dialog?.dismissAction?.call()
        super.dismiss()
    }

    /**
     * Refreshing and message registration happen on every show, after the window is up.
     */
    override fun show() {
        super.show()

        refreshBags()
        registerMessages()

        // Reports the second bag's product, falling back to the first; the id is null when neither
        // bag exists.
        val productId = info?.cubeBagList?.getOrNull(1)?.productId
            ?: info?.cubeBagList?.getOrNull(0)?.productId

        ClothesGiftReporter.reportClothesGift("limitgift_appear", productId, false)
    }

    /**
     * These registrations are made on every show and undone in dismiss through unregister(this).
     */
    private fun registerMessages() {
        Messenger.getDefault()
            .registerByObject(this, "token.update.recharge.gift.status", String::class.java) {
                onRechargeStatusUpdate(it)
            }
        Messenger.getDefault()
            .registerByObject(
                this, "token.open.reward.dialog.in.recharge.limited.gift", ReceiveTaskReward::class.java
            ) {
                onRewardReceived(it)
            }
    }

    fun setDismissAction(dismissAction: Action0?) {
        this.dismissAction = dismissAction
    }

    fun setBagInfo(bagInfo: DoubleGcubeInfo?) {
        this.info = bagInfo
    }

    override fun onBackPressed() {
        dismiss()
    }

    /**
     * Keeps one dialog per Context; an entry stays until that dialog's dismiss removes it.
     */
    companion object DialogLauncher {

        private val dialogsByContext: HashMap<Context, LimitedGcubeDialog> = HashMap()

        fun dismissFor(context: Context) {
            val dialog = dialogsByContext[context]

            dialog?.dismiss()
        }

        /**
         * Reuses the cached dialog for this context. fullScreen and customUserInfo apply only when
         * the dialog is first created, while bagInfo and dismissAction are replaced on every call.
         * Nothing is shown here; the caller must call show.
         */
        fun open(
            context: Context, bagInfo: DoubleGcubeInfo?,
            fullScreen: Boolean = false,
            customUserInfo: String? = null,
            dismissAction: Action0? = null
        ): LimitedGcubeDialog? {
            if (!dialogsByContext.containsKey(context)) {
                dialogsByContext[context] = LimitedGcubeDialog(context, fullScreen, customUserInfo)
            }

            dialogsByContext[context]?.setBagInfo(bagInfo)
            dialogsByContext[context]?.setDismissAction(dismissAction)

            return dialogsByContext[context]
        }
    }
}
