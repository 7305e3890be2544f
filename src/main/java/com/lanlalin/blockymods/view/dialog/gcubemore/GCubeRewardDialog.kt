/*
 * Shows the gcube amount just won together with the reward icon, plays a first animation on one
 * image and then spins another image without end until the dialog is dismissed. The dismiss
 * callback passed in lets the exchange page re-enable its button and apply the new reward data.
 */
package com.lanlalin.blockymods.view.dialog.gcubemore

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.GcubeMoreDialogBinding2
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

class GCubeRewardDialog(
    context: Context,
    rewardId: Int,
    rewardGCube: Int,
    private val onDismissListener: () -> Unit
) : BaseDialog2(context) {
    private val binding: GcubeMoreDialogBinding2
    val iconField = ObservableField(getGcubeMoreIcon(context, rewardId))
    val numberField = ObservableField(rewardGCube.toString())
    val showIconField = ObservableField(true)
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Guards against the first animation finishing after dismissal, which would otherwise start an
     * endless rotation on a closed dialog.
     */
    private var dismissed = false

    val closeCommand = ReplyCommand<Any> {
        onCloseClicked()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    override fun dismiss() {
        dismissed = true
        rotateAnimator?.cancel()
        onDismissListener()
        super.dismiss()
    }

    init {
        val dialogBinding = DataBindingUtil.inflate<GcubeMoreDialogBinding2>(
            LayoutInflater.from(context),
            R.layout.app_dialog_reward_more_gcube,
            null,
            false
        )
        binding = dialogBinding
        binding.setViewModel(this)

        setContentView(binding.root)
        playGcubeMoreAnimation(binding.imageTwo) {
            if (dismissed) return@playGcubeMoreAnimation
            showIconField.set(false)
            // One full turn every 1500 ms, with a linear interpolator and infinite repeats, gives
            // a steady spin that only the cancel() in dismiss stops.
            rotateAnimator = ObjectAnimator.ofFloat(binding.imageOne, "rotation", 0f, 360f).apply {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }
    }
}
