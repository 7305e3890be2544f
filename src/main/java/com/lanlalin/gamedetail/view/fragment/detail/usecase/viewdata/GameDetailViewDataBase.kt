package com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel

/**
 * Entry of engine-1 games: their maps come with the game package, so no map check runs before
 * entering.
 */
open class GameDetailViewDataBase(viewModel: GameDetailViewModel?) : GameEnterViewDataBase(viewModel)
