/*
 * Immutable set of six home-page section strings for the dark theme, each empty by default.
 */
package com.lanlalin.center.utils.uitheme

data class Dark(val activity: String = "",
                val decorate: String = "",
                val friend: String = "",
                val recent: String = "",
                val recommend: String = "",
                val top: String = "")
