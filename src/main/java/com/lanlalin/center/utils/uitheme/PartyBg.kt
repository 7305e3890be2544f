/*
 * Holds two background strings, named four and two, both empty by default.
 */
package com.lanlalin.center.utils.uitheme

data class PartyBg(val four: String = "", val two: String = "")
