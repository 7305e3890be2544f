/*
 * Turns BaseUseCase's two entry points into abstract hooks. startResDownload forwards the game and
 * listener unchanged to initResDownload, and checkMapRes forwards all four arguments to checkRes.
 * A subclass therefore supplies behaviour only by implementing the hooks.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

import android.content.Context
import com.lanlalin.center.entity.MiniGameToken
import com.lanlalin.greendao.entity.Game

/**
 * Base of the download pipelines: the detail page's map check runs checkRes and its download runs
 * initResDownload, which subclasses implement.
 */
abstract class AbstractResDownloadUseCase : BaseUseCase() {

    abstract fun checkRes(
        context: Context,
        remoteGameDetail: Game,
        resObservable: ResDownloadUseCase2,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    )

    /**
     * Neither override in this class calls this token variant of checkRes, so callers holding a
     * MiniGameToken have to invoke it directly.
     */
    abstract fun checkResWithToken(
        context: Context,
        remoteGameDetail: Game,
        data: MiniGameToken,
        resObservable: ResDownloadUseCase2,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    )

    abstract fun initResDownload(
        remoteGameDetail: Game,
        resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
    )

    override fun startResDownload(game: Game, resDownloadSuccessListener: (isSuccess: Boolean) -> Unit) {
        initResDownload(game, resDownloadSuccessListener)
    }

    override fun checkMapRes(
        context: Context,
        game: Game,
        resObservable: ResDownloadUseCase2,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        checkRes(context, game, resObservable, listener)
    }
}
