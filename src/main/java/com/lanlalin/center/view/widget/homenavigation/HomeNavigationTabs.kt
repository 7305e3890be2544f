/*
 * Exposes the four home navigation tab positions as indices 0 to 3, each also returned by a
 * getter.
 */
package com.lanlalin.center.view.widget.homenavigation

object HomeNavigationTabs {
    val FIRST_TAB = 0
    val SECOND_TAB = 1
    val THIRD_TAB = 2
    val FOURTH_TAB = 3

    fun getFirstTab() = FIRST_TAB
    fun getSecondTab() = SECOND_TAB
    fun getThirdTab() = THIRD_TAB
    fun getFourthTab() = FOURTH_TAB
}
