package com.lanlalin.gamedetail.view.fragment.detail

import com.lanlalin.center.entity.LikeInfo
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.HttpUtils

/**
 * Answer to a "follow" of the game (action 2): marks the game followed and hands the new counts
 * to the page.
 */
internal class FollowResponseListener(private val viewModel: GameDetailViewModel) : OnResponseListener<LikeInfo>() {

    override fun onSuccess(data: LikeInfo?) {
        viewModel.isFollowed.set(true)
        viewModel.viewEvents.likeInfoEvent.value = data ?: return
    }

    override fun onError(code: Int, message: String?) {
        AppToastUtils.showShortNegativeTipToast(viewModel.getMApplication(), message ?: return)
    }

    override fun onServerError(code: Int) {
        AppToastUtils.showShortNegativeTipToast(viewModel.getMApplication(),
            HttpUtils.getHttpErrorMsg(viewModel.getMApplication(), code))
    }
}
