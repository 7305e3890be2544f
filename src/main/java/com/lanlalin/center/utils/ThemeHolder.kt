/*
 * Holds one process-wide theme name; any name containing "light" counts as a light theme.
 */
package com.lanlalin.center.utils

class ThemeHolder {

    companion object {
        /**
         * Starts as an empty string; isLightTheme treats both empty and null as not light.
         */
        private var themeName: String? = ""

        fun getTheme(): String? {
            return themeName
        }

        fun setTheme(name: String?) {
            themeName = name
        }

        fun isLightTheme(): Boolean {
            return getTheme()?.contains("light") ?: false
        }
    }

}
