/*
 * Carries whether a floating home button shows, plus its tab area and game code.
 */
package com.lanlalin.center.entity

data class HomeFloatButtonConfig(val isShow:Boolean,val tabAreaName:String,val tabGameCode:String)
