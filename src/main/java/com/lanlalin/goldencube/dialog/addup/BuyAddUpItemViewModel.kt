/*
 * Backs one row of the add-up purchase list. The constructor splits a DailyItem's rewards into
 * currency, item and selectable diy parts, derives the price label, colors and buy count, and
 * restores any reward already chosen in ChooseRewardStore under the item's markId. Clicks flow
 * from the clickRewardItem binding adapter through rewardClickCommand to handleRewardClick, and
 * from buyCommand to onBuyClick, which by status asks for a reward choice, submits a pre-order,
 * opens the mark dialog or shows a toast. A Messenger registration keyed by productId refreshes
 * the chosen reward, and onDestroy removes it.
 */
package com.lanlalin.goldencube.dialog.addup

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.lanlalin.businessevent.BusinessEventReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.CommonReward
import com.lanlalin.center.entity.DailyItem
import com.lanlalin.center.entity.DiyCommonReward
import com.lanlalin.center.entity.DiyCommonRewardChoose
import com.lanlalin.center.entity.GiftPreOrderRequest
import com.lanlalin.center.entity.toReward
import com.lanlalin.center.router.manager.RewardDetailManager
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.goldencube.R
import com.lanlalin.goldencube.dialog.choosereward.ChooseRewardViewModel
import com.lanlalin.goldencube.unit.getBackgroundDrawable
import com.lanlalin.goldencube.unit.getSignInText
import com.lanlalin.goldencube.unit.getStrokeColor
import com.lanlalin.goldencube.unit.getTitleBackground
import com.lanlalin.goldencube.view.activity.ChooseJerseyActivity
import com.lanlalin.goldencube.web.GoldenCubeApi
import com.lanlalin.goldencube.web.showErrorTip

class BuyAddUpItemViewModel(private val context: Context, item: DailyItem?) :
    ListItemViewModel<DailyItem>(context, item) {
    val title = ObservableField("")
    val statusIcon = ObservableField<Drawable?>()
    val statusBackground = ObservableField<Drawable?>()
    val price = ObservableField("")
    val priceColor = ObservableField(0)
    /**
     * Placeholder until init rewrites it as "(current/limit)"; it stays "0/5" only when the item
     * is null.
     */
    val buyCountText = ObservableField("0/5")
    val hasCurrency = ObservableField(false)
    val currencyQuantity = ObservableField(0)
    val currencyIcon = ObservableField("")
    val hasItem = ObservableField(false)
    val itemQuantity = ObservableField(0)
    val itemIcon = ObservableField("")
    val rewardQuantity = ObservableField(0)
    /**
     * Only refreshReward sets this, so it stays false until a refresh message arrives, even when
     * init restored a chosen reward.
     */
    val rewardEnabled = ObservableField(false)
    val rewardIcon = ObservableField("")
    val chooseIcon = ObservableField(R.mipmap.golden_ic_choose)

    /**
     * Empty when the item has no product id; used for event reports, the choose store and the
     * chooser dialog.
     */
    private var productId = ""

    val hasDiyRewards = ObservableField(false)
    val chooseVisible = ObservableField<Boolean>(true)
    private val rewardId = ObservableField("")
    /**
     * Collects the diy rewards of every reward item, while diyType and diyTitle keep the values of
     * the last item that had any. A diyType of 0 leads to the jersey screen, and any other value
     * leads to the reward chooser.
     */
    private val diyRewards = ArrayList<DiyCommonReward>()
    private var diyType = 1
    private var diyTitle = ""

    /**
     * Both commands call companion functions with this model passed in explicitly; the reward
     * command receives the type string from dispatchRewardClick.
     */
    val rewardClickCommand = ReplyCommand<String> { type: String? -> onRewardItemClick(this, type) }
    val buyCommand = ReplyCommand<Any> { -> onBuyClick(item, this) }


    /**
     * Kept so the gcube and token clicks can show the matching reward's detail; null when the item
     * has no reward of that type.
     */
    private var currencyReward: CommonReward? = null
    private var itemReward: CommonReward? = null

    init {
        if (null != item) {
            productId = item.productId ?: ""

            // When several reward items share a type, the last one wins for quantity, icon and
            // stored reward.
            for (info in item.rewardItems) {
                if (null != info.commonReward) {
                    if ("currency" == info.commonReward?.type) {
                        currencyQuantity.set(info.commonReward?.quantity)
                        currencyIcon.set(info.commonReward?.imageUrl)
                        hasCurrency.set(true)
                        currencyReward = info.commonReward
                    }
                    if ("item" == info.commonReward?.type) {
                        itemQuantity.set(info.commonReward?.quantity)
                        itemIcon.set(info.commonReward?.imageUrl)
                        hasItem.set(true)
                        itemReward = info.commonReward
                    }
                }
                if (null != info.diyCommonRewards) {
                    diyRewards.addAll(info.diyCommonRewards!!)
                    hasDiyRewards.set(true)
                    diyType = info.diyType
                    diyTitle = info.title ?: ""
                }
            }

            // Status-based visuals are set first and may be overridden below by the free-item and
            // sold-out cases.
            statusBackground.set(getBackgroundDrawable(context, item.status))
            priceColor.set(getStrokeColor(context, item.status))
            val signInText = getSignInText(context, item.status, item.price == 0.0)
            // With no status text, the label comes from localPrice, otherwise from price. A price
            // of 0.0 borrows the status 1 background, text and color, and a price of 4.99 becomes
            // "$4.99".
            if (signInText == "") {
                if (item.localPrice.isNullOrEmpty()) {
                    if (item.price == 0.0) {
                        statusBackground.set(
                            getBackgroundDrawable(
                                context, 1
                            )
                        )
                        price.set(
                            getSignInText(
                                context, 1
                            )
                        )
                        priceColor.set(getStrokeColor(context, 1))
                    } else price.set("$" + item.price)
                } else {
                    price.set(item.localPrice)
                }
            } else {
                price.set(signInText)
            }

            statusIcon.set(getTitleBackground(context, item.status))
            // For 2 bought out of a limit of 5 this reads "(2/5)".
            buyCountText.set("(" + item.currentBuyCount + "/" + item.limit + ")")
            // A paid item bought up to its limit takes the status 2 visuals; free items keep
            // theirs.
            if (item.currentBuyCount == item.limit && item.price != 0.0) {
                statusBackground.set(getBackgroundDrawable(context, 2))
                priceColor.set(getStrokeColor(context, 2))
            }

            title.set(item.title)

            // Restores a reward chosen earlier for this markId, so the row shows it from the
            // start.
            ChooseRewardStore.getChosenReward(item.markId)?.let {
                rewardId.set(it.id)
                rewardIcon.set(it.imageUrl)
                rewardQuantity.set(it.quantity)
            }

            // The token includes productId so that only this row refreshes. The registration is
            // tied to this object and is undone in onDestroy.
            Messenger.getDefault().registerByObject(
                this, "token.refresh.gcube.more.choose.id." + item.productId
            ) {
                refreshReward(item, this)
            }
        }
    }

    override fun onDestroy() {
        // Unregistering stops refresh messages from reaching this model once it is destroyed.
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {

        /**
         * Status 0 is the buy path, and status 1 opens the mark dialog. Status 2 reports the claim
         * click and shows a toast that depends on whether the item is free. A null item or any
         * other status does nothing.
         */
        private fun onBuyClick(item: DailyItem?, viewModel: BuyAddUpItemViewModel) {
            if (null != item) {
                when (item.status) {
                    0 -> {
                        BusinessEventReporter.reportBuyClick(viewModel.context, item.productId)
                        // A sold-out item stops here with a toast, after the buy click has already
                        // been reported.
                        if (item.currentBuyCount == item.limit) {
                            AppToastUtils.showShortNegativeTipToast(
                                viewModel.context, R.string.worldcup_limit_buy_tips
                            )
                            return
                        }
                        val reward = ChooseRewardStore.getChosenReward(item.markId)
                        // Without a chosen reward, the buy click opens the chooser first instead
                        // of placing an order.
                        if (null == reward) {
                            viewModel.handleRewardClick("choose")
                        } else {
                            if (item.limit == item.currentBuyCount) {
                                AppToastUtils.showShortNegativeTipToast(
                                    viewModel.context, R.string.halloween_limited_tips
                                )
                            } else {
                                viewModel.submitPreOrder(reward)
                            }
                        }

                    }

                    1 -> viewModel.openMarkDialog()
                    2 -> {
                        BusinessEventReporter.reportClaimClick(viewModel.context)
                        if (item.price == 0.0) {
                            AppToastUtils.showShortNegativeTipToast(
                                viewModel.context, R.string.sign_in_has_get
                            )
                        } else {
                            AppToastUtils.showShortNegativeTipToast(
                                viewModel.context, R.string.worldcup_limit_buy_tips
                            )
                        }
                    }
                }
            }
        }

        /**
         * Rereads the store rather than using a message payload, and enables the reward only when
         * its quantity is positive.
         */
        private fun refreshReward(item: DailyItem, model: BuyAddUpItemViewModel) {
            ChooseRewardStore.getChosenReward(item.markId)?.let {
                model.rewardId.set(it.id)
                model.rewardIcon.set(it.imageUrl)
                model.rewardQuantity.set(it.quantity)
                model.rewardEnabled.set(it.quantity > 0)
            }
        }

        private fun onRewardItemClick(model: BuyAddUpItemViewModel, type: String?) {
            // Clicks are dropped while the store reports busy; a null type throws.
            if (ChooseRewardStore.isBusy()) return
            model.handleRewardClick(type!!)
        }

        /**
         * Binding adapter for the clickRewardItem attribute. It wraps the view's clicks so that
         * each one maps the view id to a type string.
         */
        @JvmStatic
        @BindingAdapter(value = ["clickRewardItem"])
        fun clickAddUpItemReward(view: View, clickRewardCommand: ReplyCommand<String?>) {
            ViewBindingAdapters.clickCommand(
                view,
                ReplyCommand<Any> { ->
                    dispatchRewardClick(view, clickRewardCommand)
                },
                false,
                0
            )
        }

        private fun dispatchRewardClick(view: View, clickRewardCommand: ReplyCommand<String?>) {
            // Only the three reward views send a type; clicks on any other id are ignored.
            when (view.id) {
                R.id.iv_gcube -> clickRewardCommand.execute("gcube")
                R.id.iv_token -> clickRewardCommand.execute("token")
                R.id.iv_choose -> clickRewardCommand.execute("choose")
            }
        }
    }

    private fun handleRewardClick(type: String) {
        when (type) {
            "gcube" -> {
                currencyReward?.let { RewardDetailManager.showRewardDetail(context, toReward(it)) }
            }

            "token" -> {
                itemReward?.let { RewardDetailManager.showRewardDetail(context, toReward(it)) }
            }

            "choose" -> {
                // The choice context is stored before either screen is opened.
                ChooseRewardStore.saveChooseInfo(item.markId, diyRewards, productId, diyTitle)
                if (diyType == 0) {
                    //跳转选衣服页面
                    BusinessEventReporter.reportChooseJersey(context)
                    context.startActivity(Intent(context, ChooseJerseyActivity::class.java))
                } else {
                    BusinessEventReporter.reportChooseReward(context, productId)
                    ChooseRewardViewModel(context, productId).show()
                }

            }
        }
    }

    /**
     * Reports the claim click, then shows the mark dialog for this item's markId with an empty
     * callback; nothing happens when the item is null.
     */
    private fun openMarkDialog() {
        BusinessEventReporter.reportClaimClick(context)
        item?.let {
            showMarkDialog(context, it.markId) { }
        }
    }

    /**
     * The order lists each fixed commonReward first and appends the chosen diy reward last, then
     * sends them with the item's markId and productId. Nothing is sent when the item is null.
     */
    private fun submitPreOrder(reward: DiyCommonReward) {
        val diyCommonRewards = ArrayList<DiyCommonRewardChoose>()
        item?.let {
            for (info in it.rewardItems) {
                if (info.commonReward != null) {
                    diyCommonRewards.add(DiyCommonRewardChoose(info.commonReward, null))
                }
            }
            diyCommonRewards.add(DiyCommonRewardChoose(null, reward))
            val request = GiftPreOrderRequest(
                diyCommonRewards, it.markId, it.productId
            )
            GoldenCubeApi.preOrder(request, object : OnResponseListener<Any>() {
                // Request errors are shown by their error code, and server failures by their
                // status code.
                override fun onError(code: Int, message: String?) {
                    showErrorTip(context, code)
                }

                override fun onServerError(statusCode: Int) {
                    ServerOnError.showOnServerError(context, statusCode)
                }

                override fun onSuccess(result: Any?) {
                    // On success, the recharge message is shown for this product, with the current
                    // user id passed as "userId=<id>".
                    val userId = AccountCenter.newInstance().userId.get().toString()
                    ActivityLauncher.showRechargeMessage(
                        context, it.productId, "userId=$userId"
                    )
                }
            })
        }
    }
}
