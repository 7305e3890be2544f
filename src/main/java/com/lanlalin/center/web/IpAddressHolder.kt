package com.lanlalin.center.web

/**
 * 缓存的 IP 地址
 */
object IpAddressHolder {
    /**
     * Process-wide and unsynchronized; lost when the process restarts.
     */
    var ipAddress: String = ""
}
