package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

import android.content.Context
import com.lanlalin.center.entity.MiniGameToken
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.greendao.entity.Game

/**
 * UGC games: the map is checked like a classic game's, and with a mini-game token the resources
 * the token names replace the pending list.
 */
open class ResDownloadUgc(resObservable: ResDownloadUseCase2) : ResDownloadClassic(resObservable) {

    override fun checkResWithToken(
        context: Context,
        remoteGameDetail: Game,
        data: MiniGameToken,
        resObservable: ResDownloadUseCase2,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        ResUpdateChecker.checkResourceUpdateWithToken(context, remoteGameDetail, data, resObservable, listener)
    }
}
