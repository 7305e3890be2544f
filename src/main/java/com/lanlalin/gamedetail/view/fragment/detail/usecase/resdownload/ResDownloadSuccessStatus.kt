package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

/**
 * Result of one resource download run: true when every queued stage (common, game, map) finished.
 */
class ResDownloadSuccessStatus(val result: Boolean)
