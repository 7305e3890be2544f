/*
 * Open subclass of GameEnterViewData that adds nothing and only passes the view model through.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel

open class DefaultGameEnterViewData(viewModel: GameDetailViewModel?) : GameEnterViewData(viewModel)
