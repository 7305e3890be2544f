package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

import android.content.Context
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.greendao.entity.Game

/**
 * Classic (non-UGC) games keep their map as a separate resource: before entering, the map update
 * is checked and its result is added to the pending update list.
 */
open class ResDownloadClassic(resObservable: ResDownloadUseCase2) : ResDownloadUseCase(resObservable) {

    override fun checkRes(
        context: Context,
        remoteGameDetail: Game,
        resObservable: ResDownloadUseCase2,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        ResUpdateChecker.checkResourceUpdate(context, remoteGameDetail, resObservable, listener)
    }
}
