/*
 * Groups the dark and light section strings, both defaulting to all-empty instances.
 */
package com.lanlalin.center.utils.uitheme

data class HomePage(val dark: Dark = Dark(), val light: Light = Light())
