package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

/**
 * Engine type 1: its maps ship inside the game package, so it downloads exactly as
 * ResDownloadUseCase does.
 */
open class ResDownloadEngineOne(resObservable: ResDownloadUseCase2) : ResDownloadUseCase(resObservable)
