package com.lanlalin.gamedetail.view.fragment.detail

import com.lanlalin.center.entity.LikeInfo
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.HttpUtils

/**
 * Answer to a "like" of the game (action 1): marks the game liked and hands the new counts to the
 * page, which plays the like animation.
 */
internal class LikeResponseListener(private val viewModel: GameDetailViewModel) : OnResponseListener<LikeInfo>() {

    override fun onSuccess(data: LikeInfo?) {
        viewModel.isLiked.set(true)
        viewModel.viewEvents.likeEvent.value = data ?: return
    }

    override fun onError(code: Int, message: String?) {
        AppToastUtils.showShortNegativeTipToast(viewModel.getMApplication(), message ?: return)
    }

    override fun onServerError(code: Int) {
        AppToastUtils.showShortNegativeTipToast(viewModel.getMApplication(),
            HttpUtils.getHttpErrorMsg(viewModel.getMApplication(), code))
    }
}
