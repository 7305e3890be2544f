package com.lanlalin.blockymods.view.fragment.social

/**
 * The sub-tab the social page shows now (0 chat, 1 friends, 2 party, 3 tribe), kept by SocialVM so
 * that pages can tell whether they are on screen.
 */
object SocialTabState {
    @JvmField
    var currentTab = 0
}
