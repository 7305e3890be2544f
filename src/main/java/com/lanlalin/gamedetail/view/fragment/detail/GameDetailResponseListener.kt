package com.lanlalin.gamedetail.view.fragment.detail

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.Game

/**
 * Answer to a fresh fetch of the game detail: the page shows the new detail and its use cases are
 * built for it; a failure code goes to the page, which shows the matching message.
 */
internal class GameDetailResponseListener(private val viewModel: GameDetailViewModel) : OnResponseListener<Game>() {

    override fun onSuccess(data: Game?) {
        val game = data ?: return
        viewModel.gameField.set(game)
        viewModel.initUseCase(game)
    }

    override fun onError(code: Int, message: String?) {
        viewModel.viewEvents.integerEvent.postValue(code)
    }

    override fun onServerError(code: Int) {
        viewModel.viewEvents.integerEvent.postValue(code)
    }
}
