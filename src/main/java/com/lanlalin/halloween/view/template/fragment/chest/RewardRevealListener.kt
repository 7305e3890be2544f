/*
 * Attached by ChestViewModel.animateRewardView, it makes the reward view visible when its
 * rise-and-fade-in starts. It reports the view to the reward queue's onRewardShown whether the
 * animation ends or is cancelled.
 */
package com.lanlalin.halloween.view.template.fragment.chest

import android.animation.Animator
import android.view.View
import com.lanlalin.halloween.widget.ChestRewardView

/**
 * 奖励揭示动画监听器
 * 负责处理奖励展示动画的开始和结束
 */
class RewardRevealListener(
    private val view: ChestRewardView,
    private val viewModel: ChestViewModel
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // 显示奖励视图
        view.setVisibility(View.VISIBLE)
    }

    override fun onAnimationEnd(animation: Animator) {
        viewModel.binding.rewardQueue.onRewardShown(view)
    }

    override fun onAnimationCancel(animation: Animator) {
        viewModel.binding.rewardQueue.onRewardShown(view)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
