package com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel

/**
 * Entry of UGC games: like a classic game, the map resources are checked first.
 */
open class UgcGameViewData(viewModel: GameDetailViewModel?) : GameEnterViewData(viewModel)
