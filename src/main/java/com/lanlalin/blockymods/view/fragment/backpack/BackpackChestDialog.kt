/*
 * Shows a dialog that spins a chest image while a server call opens a treasure box, then plays an
 * opening animation before handing the reward on. Building the dialog inflates the layout and
 * starts the request at once. A non-null reward runs the opening animation, and its end handles
 * the reward, posts a backpack refresh and dismisses. A null result only stops the spin and
 * dismisses. Errors and server errors also post a refresh and show an error tip before dismissing,
 * and dismiss tears down both animations.
 */
package com.lanlalin.blockymods.view.fragment.backpack

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.BackpackItemBinding4
import com.lanlalin.center.entity.BackpackItem
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.utils.TaskRewardHelper
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.BackpackApi
import com.lanlalin.center.web.error.BackpackOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg

/**
 * count is nullable, and a null count is sent as 1 when the box is opened.
 */
class BackpackChestDialog(ctx: Context, val item: BackpackItem, private val count: Int? = 1) :
    BaseDialog2(ctx) {
    private lateinit var binding: BackpackItemBinding4

    private var rotateAnimation: Animation? = null

    private var openChestAnimation: Animation? = null

    init {
        initView()
    }

    private fun initView() {
        val from = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(from, R.layout.backpack_dialog_chest, null, false)
        // The layout is bound to the dialog itself, so the layout's expressions read the item
        // through this instance.
        binding.backpackItem = this
        setContentView(binding.root)
        // The dialog cannot be cancelled by the user, so it closes only through the dismiss calls
        // on the response and animation paths below.
        setCancelable(false)
        openChest()
    }

    private fun startBoxRotateAnimation(view: View): Animation {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.box_rotate)
        view.startAnimation(animation)
        return animation
    }

    private fun openChest() {
        val view = binding.ivChest
        rotateAnimation = startBoxRotateAnimation(view)
        BackpackApi.openTreasureBox(context, item.id, item.itemId, count ?: 1, object: OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(result: ReceiveTaskReward?) {
                rotateAnimation?.cancel()
                // A null reward closes the dialog without the backpack refresh that the error
                // paths send.
                if (result == null) {
                    dismiss()
                    return
                }
                val view1 = binding.ivChest
                // Reward handling and the refresh wait until the opening animation ends, and onEnd
                // receives the same result captured here.
                openChestAnimation = startOpenChestAnimation(view1, result) {
                    TaskRewardHelper.handleReward(context, result)
                    //刷新背包列表
                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.backpack")
                }
            }

            override fun onError(code: Int, message: String?) {
                rotateAnimation?.cancel()
                //刷新背包列表
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.backpack")
                BackpackOnError.showBackpackErrorTip(context, code)
                dismiss()
            }

            override fun onServerError(status: Int) {
                rotateAnimation?.cancel()
                //刷新背包列表
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.backpack")
                BackpackOnError.showBackpackErrorTip(context, status)
                dismiss()
            }
        })
    }

    private fun startOpenChestAnimation(
        view: View,
        reward: ReceiveTaskReward,
        onEnd: (reward: ReceiveTaskReward) -> Unit
    ): Animation {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.anim_open_chest)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                // The reward is handled before dismiss runs, and dismiss then clears this
                // listener.
                onEnd(reward)
                dismiss()
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
        view.startAnimation(animation)
        return animation
    }

    override fun dismiss() {
        super.dismiss()
        // Each listener is detached before cancel, so cancelling an animation through dismiss does
        // not trigger its end callback and handle the reward again.
        rotateAnimation?.setAnimationListener(null)
        rotateAnimation?.cancel()
        rotateAnimation = null

        openChestAnimation?.setAnimationListener(null)
        openChestAnimation?.cancel()
        openChestAnimation = null
    }
}
