package com.lanlalin.newvip.view.home

// Shared lock that debounces clicks on the VIP home screen.
object ClickGuard {
    /**
     * A single unsynchronized flag; a lock set by any screen instance blocks all of them until
     * released.
     */
    private var clickLocked = false

    fun isClickLocked(): Boolean {
        return clickLocked
    }

    fun setClickLocked(locked: Boolean) {
        clickLocked = locked
    }
}
