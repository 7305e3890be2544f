/*
 * Tab view data whose construction sets the view model's selectedIndex to 1, unless the model or
 * that field is null.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel

class GameDetailTabViewData(viewModel: GameDetailViewModel?) : GameDetailViewDataBase(viewModel){

    init {
        viewModel?.selectedIndex?.set(1)
    }

}
