/*
 * One second-level menu entry: a classify key plus drawable and string resource ids.
 */
package com.lanlalin.decorate.view.fragment.decorate.tab

data class SubTabInfo(val classify : String,
                      val icon : Int,
                      val desc : Int)
