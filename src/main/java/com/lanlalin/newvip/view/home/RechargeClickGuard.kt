package com.lanlalin.newvip.view.home

/**
 * The lock of the VIP cards' recharge button: taken on a tap, released 1.5 s later.
 */
object RechargeClickGuard {
    var isLocked = false
}
