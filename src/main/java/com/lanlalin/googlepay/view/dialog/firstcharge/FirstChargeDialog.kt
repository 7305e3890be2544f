package com.lanlalin.googlepay.view.dialog.firstcharge

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.lanlalin.center.chain.DialogChain
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.googlepay.R

@SuppressLint("SimpleDateFormat")
class FirstChargeDialog protected constructor() : DialogChain.ChainDialog(null) {

    private val backCommand: ReplyCommand<Any>? = null

    private val price: ObservableField<String>? = null

    private val content: ObservableField<String>? = null

    private val buttonText: ObservableField<String>? = null

    private val confirmCommand: ReplyCommand<Any>? = null

    private val indexCommand: ReplyCommand<Int>? = null

    private val rewardIndex: ObservableField<Int>? = null

    private val icon: ObservableField<Drawable>? = null

    private val title: ObservableField<String>? = null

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

    /**
     * Unregisters from Messenger and clears the shared showing flag before the base dismiss runs,
     * so this closed dialog stops receiving messages.
     */
    override fun dismiss() {
        Messenger.getDefault().unregister(this)
        FirstChargeDialogState.setShowing(false)
        super.dismiss()
    }

    companion object {
        /**
         * Bound to the clickIndex layout attribute; the ImageView's id decides which index the
         * command receives.
         */
        @BindingAdapter(value = ["clickIndex"])
        @JvmStatic
        fun clickRewardShow(imageView: ImageView, index: ReplyCommand<Int>) {
            ViewBindingAdapters.clickCommand(imageView, ReplyCommand<Any> { dispatchClick(imageView, index) }, false, 0)
        }

        // Maps the clicked reward image to its index
        private fun dispatchClick(imageView: ImageView, index: ReplyCommand<Int>) {
            // Only these two ids emit an index; a click on any other view does nothing. The
            // iv_2_content image maps to 1, not 2.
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

    fun getIcon(): ObservableField<Drawable>? {
        return icon
    }

}
