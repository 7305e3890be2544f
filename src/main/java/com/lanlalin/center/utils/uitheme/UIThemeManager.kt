/*
 * Holds the app's single active UI theme and answers file names and drawable ids for the welcome
 * animation, bottom tabs, home page images and party room backgrounds. A theme comes either from
 * the server through initTheme, which fills in local resources by theme name and caches the result
 * as JSON, or from that cache through loadLocalTheme. Every getter calls verify first, so a
 * built-in default theme is created if neither path has set one yet. Home page getters choose dark
 * or light images from the in-process night mode flag on each call, and the tab, party and welcome
 * getters fall back to defaults when server fields are empty.
 */
package com.lanlalin.center.utils.uitheme

import android.content.Context
import com.google.gson.Gson
import com.lanlalin.center.R
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.common.utils.SizeUtil

object UIThemeManager {

    private const val KEY_UI_THEME = "key.ui.theme"
    private const val THEME_DEFAULT = "default"
    private const val THEME_HALLOWEEN_2022 = "2022_halloween"

    /**
     * Shared by all getters and null until initTheme's callback, loadLocalTheme or verify sets it;
     * getters read it with !! because verify has just run.
     */
    private var currentTheme: UITheme? = null

    /**
     * verify the current theme model is exist
     */
    private fun verify() {
        // Builds the default theme lazily, which fills the welcome animation, the five tab icon
        // pairs and the two party backgrounds.
        if (currentTheme == null) {
            currentTheme = UITheme()
            initDefaultTheme()
        }
    }

    /**
     * initialization theme
     * @param context Context
     */
    fun initTheme(context: Context) {
        // The callback always receives a theme, an empty UITheme on any failure, so a finished
        // request replaces currentTheme every time.
        UIThemeModel.loadUIThemeConfig(context) {
            currentTheme = it
            // The name decides which local resources overwrite welcomePic, homeNavigationThemeLib
            // and partyBackgroundList; unknown names get the defaults, as does the "default" name
            // of an empty UITheme.
            when (it.name) {
                THEME_DEFAULT -> {
                    initDefaultTheme()
                }
                THEME_HALLOWEEN_2022 -> {
                    initHallo2022Theme()
                }
                else -> {
                    initDefaultTheme()
                }
            }

            // it is the same object as currentTheme, so the saved JSON already holds the locally
            // filled fields; a serialization failure is ignored and the earlier cached value
            // stays.
            try {
                val jsonData = Gson().toJson(it)
                SharedUtils.putString(context, KEY_UI_THEME, jsonData)
            } catch (e: Exception) {
            }
        }
    }

    fun loadLocalTheme(context: Context) {
        // An empty string means nothing has been cached yet; malformed JSON is swallowed and the
        // current theme is kept.
        val jsonData = SharedUtils.getString(context, KEY_UI_THEME, "")!!
        if (jsonData.isNotEmpty()) {
            try {
                currentTheme = Gson().fromJson(jsonData, UITheme::class.java)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * initialization default svga
     */
    private fun initDefaultWelcomeSvga() {
        currentTheme?.welcomePic = getDefaultSvga()
    }

    /**
     *  initialization default navigation
     */
    private fun initDefaultNavigation() {
        // Replaces any previous map with default pressed and unpressed icons for tab indexes 0 to
        // 4.
        val themeMap = mutableMapOf<Int, HomeNavigationTheme>()
        themeMap[0] = HomeNavigationTheme(R.mipmap.base_home_tab_main_press, R.mipmap.base_home_tab_main_unpress)
        themeMap[1] = HomeNavigationTheme(R.mipmap.base_home_tab_game_press, R.mipmap.base_home_tab_game_unpress)
        themeMap[2] = HomeNavigationTheme(R.mipmap.base_home_tab_dress_press, R.mipmap.base_home_tab_dress_unpress)
        themeMap[3] = HomeNavigationTheme(R.mipmap.base_home_tab_chat_press, R.mipmap.base_home_tab_chat_unpress)
        themeMap[4] = HomeNavigationTheme(R.mipmap.base_home_tab_more_press, R.mipmap.base_home_tab_more_unpress)
        currentTheme?.homeNavigationThemeLib = themeMap
    }

    /**
     * initialization default party bg
     */
    private fun initDefaultPartBackground() {
        // Index 0 is the two-person background and index 1 the four-person one, the order
        // getPartyBackgroundPic relies on.
        val partyBgList = listOf("party_default_bg_2.png", "party_default_bg_4.png")
        currentTheme?.partyBackgroundList = partyBgList
    }

    /**
     * initialization default theme
     */
    private fun initDefaultTheme() {
        val themeMap = mutableMapOf<Int, HomeNavigationTheme>()
        themeMap[0] = HomeNavigationTheme(R.mipmap.base_home_tab_main_press, R.mipmap.base_home_tab_main_unpress)
        themeMap[1] = HomeNavigationTheme(R.mipmap.base_home_tab_game_press, R.mipmap.base_home_tab_game_unpress)
        themeMap[2] = HomeNavigationTheme(R.mipmap.base_home_tab_dress_press, R.mipmap.base_home_tab_dress_unpress)
        themeMap[3] = HomeNavigationTheme(R.mipmap.base_home_tab_chat_press, R.mipmap.base_home_tab_chat_unpress)
        themeMap[4] = HomeNavigationTheme(R.mipmap.base_home_tab_more_press, R.mipmap.base_home_tab_more_unpress)
        val partyBgList = listOf("party_default_bg_2.png", "party_default_bg_4.png")
        currentTheme?.apply {
            welcomePic = getDefaultSvga()
            homeNavigationThemeLib = themeMap
            partyBackgroundList = partyBgList
        }
    }

    /**
     * The light flavor picks by screen shape; other flavors use one fixed banner.
     */
    private fun getDefaultSvga() = if (BaseModuleApp.isLightFlavor()) {
        getLightDefaultSvga()
    } else {
        "app_start_banner.svga"
    }

    private fun getLightDefaultSvga(): String {
        val phoneHeight = SizeUtil.getDeviceHeight(BaseApplication.getContext())
        val phoneWidth = SizeUtil.getDeviceWidth(BaseApplication.getContext())
        // Integer division: 1080x2340 gives 2340/1080 = 2, so the _2 file; 1080x1920 gives 1, so
        // the plain light file. Zero width is tested first so it never divides by zero.
        return if (phoneWidth == 0 || phoneHeight / phoneWidth < 2) {
            "app_start_banner_light.svga"
        } else {
            "app_start_banner_light_2.svga"
        }
    }

    /**
     * initialization halloween 2022 theme
     */
    private fun initHallo2022Theme() {
        // Fills the same five tab slots as the default map, and the party list keeps the same
        // two-then-four order.
        val themeMap = mutableMapOf<Int, HomeNavigationTheme>()
        themeMap[0] = HomeNavigationTheme(R.mipmap.base_home_tab_main_halloween_press, R.mipmap.base_home_tab_main_halloween_unpress)
        themeMap[1] = HomeNavigationTheme(R.mipmap.base_home_tab_game_halloween_press, R.mipmap.base_home_tab_game_halloween_unpress)
        themeMap[2] = HomeNavigationTheme(R.mipmap.base_home_tab_dress_halloween_press, R.mipmap.base_home_tab_dress_halloween_unpress)
        themeMap[3] = HomeNavigationTheme(R.mipmap.base_home_tab_chat_halloween_press, R.mipmap.base_home_tab_chat_halloween_unpress)
        themeMap[4] = HomeNavigationTheme(R.mipmap.base_home_tab_more_halloween_press, R.mipmap.base_home_tab_more_halloween_unpress)
        currentTheme?.apply {
            welcomePic = "2022_halloween_start.svga"
            homeNavigationThemeLib = themeMap
            partyBackgroundList =
                listOf("party_2022_halloween_bg_2.png", "party_2022_halloween_bg_4.png")
        }
    }

    fun getEventCenterPic(): String? {
        verify()
        // Night mode is read on every call, so switching modes shows on the next lookup.
        return if (InProcessSharedUtils.getBoolean(BaseApplication.getContext(),
                "night.mode.on", false)) {
            currentTheme!!.homePage.dark.activity
        } else {
            currentTheme!!.homePage.light.activity
        }
    }

    fun getFriendListPic(): String? {
        verify()
        return if (InProcessSharedUtils.getBoolean(BaseApplication.getContext(),
                "night.mode.on", false)) {
            currentTheme!!.homePage.dark.friend
        } else {
            currentTheme!!.homePage.light.friend
        }
    }

    fun getDressTabPic(): String {
        verify()
        return if (InProcessSharedUtils.getBoolean(BaseApplication.getContext(),
                "night.mode.on", false)) {
            currentTheme!!.homePage.dark.decorate
        } else {
            currentTheme!!.homePage.light.decorate
        }
    }

    fun getHomeTopPic(): String {
        verify()
        return if (InProcessSharedUtils.getBoolean(BaseApplication.getContext(),
                "night.mode.on", false)) {
            currentTheme!!.homePage.dark.top
        } else {
            currentTheme!!.homePage.light.top
        }
    }

    fun getGameListTabPic(gameCode: String): String? {
        verify()
        // Only "latest" and "recommend" have images; any other code returns an empty string.
        return when (gameCode) {
            "latest" -> {
                if (InProcessSharedUtils.getBoolean(BaseApplication.getContext(),
                        "night.mode.on", false)) {
                    currentTheme!!.homePage.dark.recent
                } else {
                    currentTheme!!.homePage.light.recent
                }
            }
            "recommend" -> {
                if (InProcessSharedUtils.getBoolean(BaseApplication.getContext(),
                        "night.mode.on", false)) {
                    currentTheme!!.homePage.dark.recommend
                } else {
                    currentTheme!!.homePage.light.recommend
                }
            }
            else -> ""
        }
    }

    fun getNavigationThemeInfo(tab: Int): HomeNavigationTheme {
        verify()
        // If the server sent no tab bar or its first entry lacks a light normal image, default
        // icons replace homeNavigationThemeLib. The lookup then throws when tab has no entry, so
        // with defaults tab must be 0 to 4.
        if (currentTheme!!.tabbar.isEmpty() || currentTheme!!.tabbar[0].lightNormal.isEmpty()) {
            initDefaultNavigation()
        }
        return currentTheme!!.homeNavigationThemeLib[tab]!!
    }

    fun getPartyBackgroundPic(partySize: Int): String {
        verify()
        // If either server party picture is empty, the default two-entry list is installed.
        if (currentTheme!!.party.two.isEmpty() || currentTheme!!.party.four.isEmpty()) {
            initDefaultPartBackground()
        }
        // A size of 2 or less reads index 0 and anything larger reads index 1, so partySize 4
        // gives the four-person image.
        return currentTheme!!.partyBackgroundList[if (partySize <= 2) 0 else 1]
    }

    fun getWelcomeBgSVGA(): String {
        verify()
        // With no launch value, welcomePic is reset to the default chosen by flavor and screen
        // shape; otherwise the welcomePic set during initTheme is returned.
        if (currentTheme!!.launch.isEmpty()) {
            initDefaultWelcomeSvga()
        }
        return currentTheme!!.welcomePic
    }
}
