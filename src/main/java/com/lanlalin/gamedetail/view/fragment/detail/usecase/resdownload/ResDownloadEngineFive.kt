package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

/**
 * Engine type 5: downloads exactly as ResDownloadUseCase does.
 */
open class ResDownloadEngineFive(resObservable: ResDownloadUseCase2) : ResDownloadUseCase(resObservable)
