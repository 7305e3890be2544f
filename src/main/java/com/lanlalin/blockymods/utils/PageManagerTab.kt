package com.lanlalin.blockymods.utils

/**
 * Site-link marker of a page-manager game page: "pageManager:<game>" opens that game's web page.
 */
enum class PageManagerTab(val type: String) {

    HOME("pageManager:")

}
