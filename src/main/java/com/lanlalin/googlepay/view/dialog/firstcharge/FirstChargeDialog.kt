/*
 * Shows a first-charge offer dialog that binds itself as its layout's variable and fills
 * observable fields from a server request started at construction. On success, the title picture,
 * the first two rewards' images and the first reward's quantity and name appear. A tap on a reward
 * image passes through the static binding adapter to the index command, which calls showReward.
 * Confirm opens the recharge route and then dismisses. The dismiss override clears the showing
 * flag in FirstChargeDialogState and unregisters from Messenger before the base dismissal.
 */
package com.lanlalin.googlepay.view.dialog.firstcharge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.databinding.FirstChargeDialogBinding
import com.lanlalin.googlepay.entity.FirstChargeInfo
import com.lanlalin.googlepay.entity.Reward
import com.lanlalin.googlepay.web.PayApi

@SuppressLint("SimpleDateFormat")
/**
 * The first-charge offer: the offer's pictures and its first two rewards from the server (a tap on
 * a reward shows its quantity); confirm opens the recharge screen, where the first top-up is made.
 */
class FirstChargeDialog(context: Context) : DialogChainNode.ChainDialog(context) {

    /**
     * Returned by both getCloseCommand and getBackCommand, so either binding ends in the
     * overridden dismiss below.
     */
    private val backCommand: ReplyCommand<Any>? = ReplyCommand<Any> { dismiss() }

    private val price: ObservableField<String>? = ObservableField()

    private val content: ObservableField<String>? = ObservableField()

    private val buttonText: ObservableField<String>? = ObservableField()

    /**
     * The route call comes before dismiss, so the showing flag is reset only after the recharge
     * screen has been requested.
     */
    private val confirmCommand: ReplyCommand<Any>? = ReplyCommand<Any> {
        RechargeRouter.openRecharge(context)
        dismiss()
    }

    /**
     * Receives 0 or 1 from dispatchClick. showReward ignores any index outside rewards.
     */
    private val indexCommand: ReplyCommand<Int>? = ReplyCommand<Int> { index: Int -> showReward(index) }

    /**
     * Starts at 0, so the layout treats the first reward as selected even before data arrives.
     */
    private val rewardIndex: ObservableField<Int>? = ObservableField(0)

    private val icon: ObservableField<String>? = ObservableField()

    private val title: ObservableField<String>? = ObservableField(context.getString(R.string.pay_first_charge_title))

    private val background: ObservableField<Drawable>? = ObservableField(context.getDrawable(R.drawable.pay_first_charge_close))

    private val image: ObservableField<String>? = ObservableField()

    private val badge: ObservableField<String>? = ObservableField()

    private val amount: ObservableField<Int>? = ObservableField(0)

    /**
     * Empty until onSuccess. While empty, showReward returns early, so taps before the answer
     * change nothing.
     */
    private var rewards: List<Reward> = ArrayList()

    init {
        // The property initializers above run before this block, so every field exists when the
        // binding first reads the getters.
        val binding: FirstChargeDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pay_dialog_first_charge, null, false)
        binding.setFirstChargeDialog(this)
        setContentView(binding.root)
        // Runs on every construction, whether or not the dialog is later shown.
        PayApi.getFirstChargeInfo(object : OnResponseListener<FirstChargeInfo>() {
            override fun onSuccess(info: FirstChargeInfo?) {
                if (info == null) {
                    return
                }
                icon?.set(info.imageTitlePic)
                rewards = info.rewardList
                // getOrNull tolerates short lists. With one reward, badge is set to null, and with
                // none, both images are null.
                image?.set(rewards.getOrNull(0)?.imageUrl)
                badge?.set(rewards.getOrNull(1)?.imageUrl)
                // For example, rewards [A with quantity 3, B] gives rewardIndex 0, amount 3 and
                // content set to A's name.
                showReward(0)
            }

            // Without an answer the offer shows its title alone.
            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {}
        })
    }

    // A reward's quantity and name for the tapped reward picture
    private fun showReward(index: Int) {
        // An out-of-range index leaves rewardIndex, amount and content at their previous values.
        val reward = rewards.getOrNull(index) ?: return
        rewardIndex?.set(index)
        amount?.set(reward.quantity)
        content?.set(reward.name)
    }

    fun getCloseCommand(): ReplyCommand<Any>? {
        return backCommand
    }

    /**
     * Returns the same command as getIndexCommand, so both binding names dispatch to showReward.
     */
    fun getClickRewardCommand(): ReplyCommand<Int>? {
        return indexCommand
    }

    fun getBackground(): ObservableField<Drawable>? {
        return background
    }

    fun getImage(): ObservableField<String>? {
        return image
    }

    fun getBadge(): ObservableField<String>? {
        return badge
    }

    fun getAmount(): ObservableField<Int>? {
        return amount
    }

    fun getRewardIndex(): ObservableField<Int>? {
        return rewardIndex
    }

    fun getIndexCommand(): ReplyCommand<Int>? {
        return indexCommand
    }

    fun getTitle(): ObservableField<String>? {
        return title
    }

    fun getContent(): ObservableField<String>? {
        return content
    }

    fun getConfirmCommand(): ReplyCommand<Any>? {
        return confirmCommand
    }

    override fun dismiss() {
        // The cleanup runs before super.dismiss, so both close and confirm leave the shared state
        // reset.
        Messenger.getDefault().unregister(this)
        FirstChargeDialogState.setShowing(false)
        super.dismiss()
    }

    companion object {
        @BindingAdapter(value = ["clickIndex"])
        @JvmStatic
        fun clickRewardShow(imageView: ImageView, index: ReplyCommand<Int>) {
            // Turns the layout attribute clickIndex into a click handler. The wrapping command
            // ignores its argument and chooses the index from the view's id.
            ViewBindingAdapters.clickCommand(imageView, ReplyCommand<Any> { dispatchClick(imageView, index) }, false, 0)
        }

        // Maps the clicked reward image to its index
        private fun dispatchClick(imageView: ImageView, index: ReplyCommand<Int>) {
            // Only these two ids map to an index. Any other view bound with clickIndex does
            // nothing when clicked.
            when (imageView.id) {
                R.id.iv_0 -> {
                    index.execute(0)
                }
                R.id.iv_2_content -> {
                    index.execute(1)
                }
            }
        }
    }

    fun getBackCommand(): ReplyCommand<Any>? {
        return backCommand
    }

    fun getPrice(): ObservableField<String>? {
        return price
    }

    fun getButtonText(): ObservableField<String>? {
        return buttonText
    }

    fun getIcon(): ObservableField<String>? {
        return icon
    }

}
