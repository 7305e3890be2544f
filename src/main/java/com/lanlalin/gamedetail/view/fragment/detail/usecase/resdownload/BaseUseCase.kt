package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

import android.content.Context
import com.lanlalin.greendao.entity.Game

/**
 * The resource download use case of a game detail page, picked per engine type by
 * DetailUseCaseFactory: checks the map resources before entering and downloads what the update
 * check found.
 */
abstract class BaseUseCase {

    /**
     * Downloads the pending resources of game; the listener gets true once all of them are in
     * place and false when there was nothing to download or the setup failed.
     */
    abstract fun startResDownload(game: Game, resDownloadSuccessListener: (isSuccess: Boolean) -> Unit)

    /**
     * Checks the map resources of game before it is entered; the listener gets false and a message
     * when the check failed.
     */
    abstract fun checkMapRes(
        context: Context,
        game: Game,
        resObservable: ResDownloadUseCase2,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    )
}
