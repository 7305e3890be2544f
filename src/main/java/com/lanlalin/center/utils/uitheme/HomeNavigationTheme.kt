/*
 * Pairs the pressed and unpressed picture resource ids for one navigation item.
 */
package com.lanlalin.center.utils.uitheme

data class HomeNavigationTheme(val pressPicResId: Int,
                          val unPressPicResId: Int)
