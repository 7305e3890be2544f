package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

/**
 * Engine type 4: ResDownloadUseCase already unzips its maps per game, so nothing is overridden.
 */
open class ResDownloadEngineFour(resObservable: ResDownloadUseCase2) : ResDownloadUseCase(resObservable)
