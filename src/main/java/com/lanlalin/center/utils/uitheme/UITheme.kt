package com.lanlalin.center.utils.uitheme

/**
 * This is UI theme model
 * data format, contains:
 * [welcomePic]:launch bg svga file name
 * [tabbar]:tabbar pic resource list
 * [homePage]:home page pics for light and dark mode
 * [party]:two and four people party bg picture
 *
 */
data class UITheme(
        val name: String = "default",
        var launch: String = "",
        var welcomePic: String = "",
        val tabbar: List<NavigationPic> = arrayListOf(),
        var homeNavigationThemeLib: MutableMap<Int, HomeNavigationTheme> = mutableMapOf(),
        var partyBackgroundList: List<String> = arrayListOf(),
        var homePage: HomePage = HomePage(),
        val party: PartyBg = PartyBg()
)
