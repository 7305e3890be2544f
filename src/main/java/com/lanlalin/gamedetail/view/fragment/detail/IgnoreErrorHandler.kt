package com.lanlalin.gamedetail.view.fragment.detail

/**
 * Holds no state, so one shared instance serves every fragment.
 */
internal object IgnoreErrorHandler : Function1<String, Unit> {
     override fun invoke(error: String) {
        // Download errors reported here are intentionally not handled.
    }
}
