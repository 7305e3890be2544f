/*
 * Light-theme twin of Dark, with the same six section strings, all empty by default.
 */
package com.lanlalin.center.utils.uitheme

data class Light(val activity: String = "",
                 val decorate: String = "",
                 val friend: String = "",
                 val recent: String = "",
                 val recommend: String = "",
                 val top: String = "")
