package com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel

/**
 * Entry of engine-5 games: nothing is checked before entering.
 */
open class ViewDataEngineOther(viewModel: GameDetailViewModel?) : GameEnterViewDataBase(viewModel)
