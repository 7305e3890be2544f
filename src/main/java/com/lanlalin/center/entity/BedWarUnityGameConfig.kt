/*
 * Holds a country toggle, false by default, and a required mutable list of country strings.
 */
package com.lanlalin.center.entity

data class BedWarUnityGameConfig(
    val supportCountryToggle: Boolean = false,
    val supportCountry: MutableList<String>,
)
