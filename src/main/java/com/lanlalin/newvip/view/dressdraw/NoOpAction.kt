package com.lanlalin.newvip.view.dressdraw

/**
 * No-op action Function0<Unit> for DressDrawViewModel.
 */
internal object NoOpAction : Function0<Unit> {
    /**
     * Does nothing; fills a Function0 slot where no callback should run.
     */
    override fun invoke() { }
}
