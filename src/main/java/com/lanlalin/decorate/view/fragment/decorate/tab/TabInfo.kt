/*
 * One top-level menu tab: icon and label resource ids, a tag and its ordered sub-tabs.
 */
package com.lanlalin.decorate.view.fragment.decorate.tab

data class TabInfo(val icon: Int,
                   val desc : Int,
                   val tabTag: String,
                   val subTabs: List<SubTabInfo>)
