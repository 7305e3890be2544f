/*
 * Normal and selected picture strings for navigation, kept separately for the dark and light
 * themes.
 */
package com.lanlalin.center.utils.uitheme

data class NavigationPic(val darkNormal: String = "",
                 val darkSelected: String = "",
                 val lightNormal: String = "",
                 val lightSelected: String = "")
