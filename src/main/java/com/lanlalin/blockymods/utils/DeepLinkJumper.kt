/*
 * Routes an in-app link to the screen, dialog or request it names. openSiteUrl picks a path by
 * link kind. Kind 1 runs openInnerLink, which tries groups of matchers in a fixed order and stops
 * at the first that returns true. Any URL left over goes to openAnotherApp. Kind 2 opens a signed
 * URL in the in-app web view, and kind 3 checks the editor key before opening a signed URL
 * externally. Some routes only start a network request, and a listener class finishes the jump
 * when the reply arrives.
 */
package com.lanlalin.blockymods.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.ActivityTaskTitle
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo
import com.lanlalin.blockymods.view.activity.activities.ViewPagerActivitiesActivity
import com.lanlalin.blockymods.view.activity.host.pages.game.GameListFragment
import com.lanlalin.blockymods.view.dialog.fund.GrowthFundDialog
import com.lanlalin.blockymods.view.dialog.gcubemore.GCubeMoreDialog
import com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterFragment
import com.lanlalin.blockymods.view.fragment.activitycenter.notice.details.NoticeDetailsFragment
import com.lanlalin.blockymods.view.fragment.friend.FriendActions
import com.lanlalin.blockymods.view.fragment.safesetting.SafeSettingViewModel
import com.lanlalin.blockymods.web.CampaignApi
import com.lanlalin.businessevent.RechargeEvent
import com.lanlalin.businessevent.SchoolEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.GameDetailManager
import com.lanlalin.center.router.manager.EasterManager
import com.lanlalin.center.router.manager.ContestManager
import com.lanlalin.center.router.manager.GoldenCubeManager
import com.lanlalin.center.router.manager.GoodsCollectManager
import com.lanlalin.center.router.manager.HalloweenManager
import com.lanlalin.center.router.manager.HomecomingManager
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.router.manager.PuzzleRouter
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.router.manager.RewardRouter
import com.lanlalin.center.router.manager.ThemeManager
import com.lanlalin.center.router.manager.VipServiceManager
import com.lanlalin.center.router.manager.WorldCupManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.SignedUrlBuilder
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.view.activity.webview.WebViewActivity
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationTabs
import com.lanlalin.center.web.FixedApi
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.JumpThirdAppUtils
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.home.view.fragment.activitylist.ActivityEventKeys
import com.lanlalin.home.view.fragment.activitylist.CommonActivityFragment
import com.lanlalin.repository.RepositoryProvider

object DeepLinkJumper {

    /**
     * Removes entries in place. An entry goes when its country list is non-empty and does not
     * contain CommonHelper.getLanguage(); entries with a null or empty list always stay. For
     * example, with language "fr", [A(countries ["en"]), B(empty)] becomes [B]. Removal goes
     * through the iterator, so the list is changed safely during the loop and must be mutable.
     */
    fun filterByCountry(list: MutableList<ActivityTaskTitle>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!item.countryList.isNullOrEmpty()) {
                val country = CommonHelper.getLanguage()
                if (!item.countryList.contains(country)) {
                    iterator.remove()
                }
            }
        }
    }

    @JvmOverloads
    fun openSiteUrl(
            context: Context,
            link: Int,
            siteUrl: String,
            from: String? = null,
            title: String? = null,
            position: Int? = null
    ): Boolean {
        // Returns false only when link is not 1, 2 or 3. For kinds 1 to 3 it returns true even if
        // no inner matcher knew the URL, because openInnerLink reports nothing back.
        when (link) {
            1 -> {
                openInnerLink(context, siteUrl, from, title, position)
            }
            2 -> {
                // The web view gets the signed form of the URL and an empty title.
                WebViewActivity.openWebView(context, getSafeUrl(siteUrl), "")
            }
            3 -> {
                openExternalLink(context, siteUrl)
            }
            else -> return false
        }
        return true
    }

    // 依次尝试各类站内链接，最后按跳转第三方应用处理
    private fun openInnerLink(
            context: Context,
            url: String,
            from: String? = null,
            title: String? = null,
            position: Int? = null
    ) {
        // Order matters: several matchers test with contains or startsWith. A URL accepted by an
        // earlier group never reaches a later one, even if a later group would also match it.
        if (openLobbyTab(url)) {
            return
        }
        if (openPageManager(context, url)) {
            return
        }
        if (openGamePage(context, url, from, title)) {
            return
        }
        if (openWardrobe(context, url)) {
            return
        }
        if (openBackpackTab(context, url)) {
            return
        }
        if (openSocialTab(url)) {
            return
        }
        if (openRechargeTab(context, url)) {
            return
        }
        if (openVipTab(context, url)) {
            return
        }
        if (openActivityEvent(context, url, from, position)) {
            return
        }
        if (openFriendPage(context, url)) {
            return
        }
        if (openAccountSetting(context, url)) {
            return
        }
        if (openActivityCenter(context, url)) {
            return
        }
        if (showSystemNotice(context, url)) {
            return
        }
        if (openEditor(context, url)) {
            return
        }
        // This is the last step for any URL no matcher claimed. If the URL lacks the
        // "jumpToAnotherApp:" marker, nothing happens.
        openAnotherApp(context, url)
    }

    /**
     * Each lobby key selects one home navigation index: HOME 0, GAME 1, DRESS 2, SOCIAL 3, MY 4.
     */
    private fun openLobbyTab(url: String): Boolean {
        when {
            url == LobbyTab.HOME.key -> {
                HomeNavigationHelper.selectTab(0)
            }
            url == LobbyTab.GAME.key -> {
                HomeNavigationHelper.selectTab(1)
            }
            url == LobbyTab.DRESS.key -> {
                HomeNavigationHelper.selectTab(2)
            }
            url == LobbyTab.SOCIAL.key -> {
                HomeNavigationHelper.selectTab(3)
            }
            url == LobbyTab.MY.key -> {
                HomeNavigationHelper.selectTab(4)
            }
            else -> return false
        }
        return true
    }

    /**
     * The URL is split on ":" and the second piece is passed as the game id, with an empty title
     * and the source "pageManager". For "x:abc:def", "abc" is used and "def" is dropped. With no
     * colon, the method returns false and the chain goes on.
     */
    private fun openPageManager(context: Context, url: String): Boolean {
        if (url.contains(PageManagerTab.HOME.type)) {
            url.split(":").toTypedArray()
                    .run {
                        if (size > 1) {
                            GameDetailManager.openGameWebView(context, "", get(1), "pageManager")
                            return true
                        }
                    }
        }
        return false
    }

    private fun openGamePage(context: Context, url: String, from: String?, title: String?): Boolean {
        // A game code is taken only when the URL contains "game:" and splits into exactly two
        // pieces. "game:g1" gives "g1". "game:g1:x" and "game:" both give "", so the next matcher
        // runs.
        val gameCode = if (url.contains("game:")) {
            url.split(":").toTypedArray().run {
                if (size == 2) {
                    get(1)
                } else {
                    ""
                }
            }
        } else {
            ""
        }
        SandboxLogUtils.tag("gamePage").d("gameCode = $gameCode | title = $title")
        if (gameCode.isNotEmpty()) {
            // The game list screen, opened without a toolbar, receives a fixed source tag, title
            // as the area name, from as the page manager name, and the game code.
            val bundle = Bundle()
            bundle.putString("key.from.source", "page_manager")
            bundle.putString("key.area.name", title)
            bundle.putString("key.page.manager.name", from)
            bundle.putString("key.current.game.code", gameCode)
            TemplateLauncher.startNoToolbarTemplateWithBundle(context, GameListFragment::class.java, bundle)
            return true
        }
        return false
    }

    private fun openWardrobe(context: Context, url: String): Boolean {
        // A URL with exactly one ";" is split, and only the part before it goes back through the
        // whole openInnerLink chain, without from, title or position. For "a;b", "a" is routed and
        // "b" is ignored. With two or more ";" the URL falls through to the dress checks below.
        if (url.contains(";")) {
            url.split(";").toTypedArray().run {
                if (size == 2) {
                    openInnerLink(context, get(0))
                    return true
                }
            }
        }
        return when {
            // Both the dress home key and the wardrobe key open tab 2 with the "recommend"
            // parameter.
            url == DressTab.HOME.key || url == DressTab.WARDROBE.key -> {
                HomeNavigationHelper.selectTabWithParam(2, "recommend")
                true
            }
            // If a URL contains both type strings, it counts as "my". Segment positions differ by
            // list. For "my", the category is piece 3 and the id is piece 4; for store, the
            // category is piece 2 and the id is piece 3. For example, a store URL split into [p0,
            // p1, "single", "123"] requests single dress 123.
            url.contains(DressTab.WARDROBE_TAB_STORE_ID.type) or url.contains(DressTab.WARDROBE_TAB_MY_ID.type) -> {
                val isMy = url.contains(DressTab.WARDROBE_TAB_MY_ID.type)
                url.split(":").run {
                    if (isMy && size > 4 || !isMy && size > 3) {
                        val dressId = if (isMy) get(4) else get(3)
                        val category = if (isMy) get(3) else get(2)
                        if ("single" == category) {
                            // The id segment must parse as a Long, or toLong throws
                            // NumberFormatException. The listener receives isMy, which it uses to
                            // mark the item as purchased.
                            RepositoryProvider.getDressRepository()
                                    .getSingleDress(
                                            context,
                                            dressId.toLong(),
                                            DecorateManager.currentModelNumber,
                                            SingleDressListener(isMy)
                                    )
                        } else if ("suit" == category) {
                            RepositoryProvider.getDressRepository()
                                    .getSuitDetail(
                                            context,
                                            dressId.toLong(),
                                            DecorateManager.currentModelNumber,
                                            SuitDressListener(isMy)
                                    )
                        } else {
                            // An unknown category, or too few segments, falls back to the
                            // recommend tab.
                            HomeNavigationHelper.selectTabWithParam(2, "recommend")
                        }
                    } else {
                        HomeNavigationHelper.selectTabWithParam(2, "recommend")
                    }
                }
                // Any URL that matched the dress type strings stops the chain here, even when it
                // only fell back to the recommend tab.
                true
            }
            else -> false
        }
    }

    /**
     * Each backpack key maps to the index passed to openBackpack: ALL 0, HANDBOOK 1, EXCHANGE 2,
     * RECENT -1.
     */
    private fun openBackpackTab(context: Context, url: String): Boolean {
        if (url == BackpackTab.ALL.key) {
            NavigationUtils.openBackpack(context, 0)
        } else if (url == BackpackTab.RECENT.key) {
            NavigationUtils.openBackpack(context, -1)
        } else if (url == BackpackTab.EXCHANGE.key) {
            NavigationUtils.openBackpack(context, 2)
        } else if (url == BackpackTab.HANDBOOK.key) {
            NavigationUtils.openBackpack(context, 1)
        } else {
            return false
        }
        return true
    }

    /**
     * All social keys select tab 3 with a sub-tab parameter. PARTY uses the third tab getter and
     * TRIBE the fourth, so the key order does not match the getter order.
     */
    private fun openSocialTab(url: String): Boolean {
        when {
            url == SocialTab.CHAT.key -> {
                HomeNavigationHelper.selectTabWithParam(3, HomeNavigationTabs.getFirstTab().toString())
            }
            url == SocialTab.FRIEND.key -> {
                HomeNavigationHelper.selectTabWithParam(3, HomeNavigationTabs.getSecondTab().toString())
            }
            url == SocialTab.TRIBE.key -> {
                HomeNavigationHelper.selectTabWithParam(3, HomeNavigationTabs.getFourthTab().toString())
            }
            url == SocialTab.PARTY.key -> {
                HomeNavigationHelper.selectTabWithParam(3, HomeNavigationTabs.getThirdTab().toString())
            }
            else -> return false
        }
        return true
    }

    /**
     * HOME calls openRecharge with true and null, while MONTHLY_CARD uses the shorter overload.
     * FIRST_CHARGE is accepted without action, so the chain still stops.
     */
    private fun openRechargeTab(context: Context, url: String): Boolean {
        when {
            url == RechargeTab.HOME.key -> {
                RechargeRouter.openRecharge(context, true, null)
            }
            url == RechargeTab.MONTHLY_CARD.key -> {
                RechargeRouter.openRecharge(context)
            }
            url == RechargeTab.FIRST_CHARGE.key -> {
                // 已识别，无需跳转
            }
            url == RechargeTab.DIRECT_PURCHASE_GIFT.key -> {
                RechargeRouter.openDirectPurchaseGift(context)
            }
            else -> return false
        }
        return true
    }

    /**
     * LEVEL is accepted with no action; every other VIP key opens its own VipServiceManager entry.
     */
    private fun openVipTab(context: Context, url: String): Boolean {
        when {
            url == VipTab.HOME.key -> {
                VipServiceManager.showVipPage(context, "app_page_01")
            }
            url == VipTab.WING.key -> {
                VipServiceManager.openVipWing(context)
            }
            url == VipTab.EXCLUSIVE_GIFT.key -> {
                VipServiceManager.showVipInfo(context)
            }
            url == VipTab.PERFECTION_EFFECTS.key -> {
                VipServiceManager.openVipTwo(context)
            }
            url == VipTab.LEVEL.key -> {
                // 已识别，无需跳转
            }
            url == VipTab.SPECIAL_EFFECTS.key -> {
                VipServiceManager.openVipThree(context)
            }
            url == VipTab.PERSON_DRESS.key -> {
                VipServiceManager.showVipCenter(context)
            }
            url == VipTab.WEEK_FREE.key -> {
                VipServiceManager.showVipGuide(context)
            }
            else -> return false
        }
        return true
    }

    private fun openActivityEvent(context: Context, url: String, from: String?, position: Int?): Boolean {
        // In the light flavor only this short table is checked. A URL not in it returns false even
        // if the full table below would have handled it. REPRODUCE, INCREMENT_DRAW and
        // DRESS_DRAW_NEW are tested before isKnownEvent, so they win when both match.
        if (BaseModuleApp.isLightFlavor()) {
            when {
                url.startsWith(EventKey.REPRODUCE.key) -> {
                    HalloweenManager.openHalloweenEvent(context, getPluginActivityId(url, EventKey.REPRODUCE.key))
                }
                url.startsWith(EventKey.INCREMENT_DRAW.key) -> {
                    VipServiceManager.openVipWithSource(context, getPluginActivityId(url, EventKey.INCREMENT_DRAW.key),
                            when (position) {
                                4 -> "click_activity_banner"
                                1 -> "click_menu_top"
                                2 -> "click_jump_image"
                                else -> "click_other"
                            }
                    )
                }
                url.startsWith(EventKey.DRESS_DRAW_NEW.key) -> {
                    VipServiceManager.openVipDialog(context, getPluginActivityId(url, EventKey.DRESS_DRAW_NEW.key))
                }
                ActivityEventKeys.isKnownEvent(url) -> {
                    if (url.startsWith(ActivityEventKeys.EventType.NEW_FIRST_RECHARGE.key)) {
                        //新用户首充上报
                        RechargeEvent.reportRecharge("new_first_recharge_enter", 0, 2)
                    }
                    // Any event that ActivityEventKeys recognises opens the shared activity
                    // screen, with the whole URL as its site URL.
                    val bundle = Bundle()
                    bundle.putString("COMMON_ACTIVITY_SITE_URL", url)
                    TemplateLauncher.startNoToolbarTemplateWithBundle(context, CommonActivityFragment::class.java, bundle)
                }
                url == EventKey.WATCH_AD_GET_DRESS_TICKET.key -> {
                    // The activities pager opens only from an Activity context. Otherwise nothing
                    // opens, but true is still returned.
                    if (context is Activity) {
                        context.startActivity(
                                Intent(context, ViewPagerActivitiesActivity::class.java)
                                        .apply {
                                            putExtra("DEF_CHOOSE_TAB", 0)
                                        }
                        )
                    }
                }
                else -> return false
            }
            return true
        }
        when {
            url.startsWith(EventKey.TASK.key) -> {
                // getPluginActivityId returns null when the URL is just the key. In these ?.let
                // branches nothing then opens and nothing is reported, yet the method still
                // returns true.
                getPluginActivityId(url, EventKey.TASK.key)
                        ?.let {
                            RewardRouter.openTask(context, it)
                            ActivityReport.reportActivityVisit(from, url)
                        }
            }
            url.startsWith(EventKey.EXCHANGE.key) -> {
                getPluginActivityId(url, EventKey.EXCHANGE.key)
                        ?.let {
                            RewardRouter.openRedeem(context, it)
                            ActivityReport.reportActivityVisit(from, url)
                        }
            }
            url.startsWith(EventKey.TASK_EXCHANGE.key) -> {
                getPluginActivityId(url, EventKey.TASK_EXCHANGE.key)
                        ?.let {
                            RewardRouter.openRedeemTask(context, it)
                            ActivityReport.reportActivityVisit(from, url)
                        }
            }
            url.startsWith(EventKey.RECHARGE.key) -> {
                // Each settings-style event adds its own fixed suffix: #0 recharge, #1 seven day,
                // #3 wish, #5 one purchase, #6 chest. Kotlin's String?.plus turns a null id into
                // "null#0".
                HalloweenManager.openHalloweenSetting(context, getPluginActivityId(url, EventKey.RECHARGE.key) + "#0")
                ActivityReport.reportActivityVisit(from, url)
            }
            url.startsWith(EventKey.SEVEN_DAY.key) -> {
                HalloweenManager.openHalloweenSetting(context, getPluginActivityId(url, EventKey.SEVEN_DAY.key) + "#1")
                ActivityReport.reportActivityVisit(from, url)
            }
            url.startsWith(EventKey.WISH.key) -> {
                HalloweenManager.openHalloweenSetting(context, getPluginActivityId(url, EventKey.WISH.key) + "#3")
                ActivityReport.reportActivityVisit(from, url)
            }
            url.startsWith(EventKey.LIMITED.key) -> {
                // LIMITED, REPRODUCE and NEW_RECHARGE pass the id on as is, null included, and
                // report no visit.
                HalloweenManager.notifyHalloween(context, getPluginActivityId(url, EventKey.LIMITED.key))
            }
            url.startsWith(EventKey.REPRODUCE.key) -> {
                HalloweenManager.openHalloweenEvent(context, getPluginActivityId(url, EventKey.REPRODUCE.key))
            }
            url.startsWith(EventKey.NEW_RECHARGE.key) -> {
                HalloweenManager.showHalloween(context, getPluginActivityId(url, EventKey.NEW_RECHARGE.key))
            }
            url.startsWith(EventKey.ONE_PURCHASE.key) -> {
                HalloweenManager.openHalloweenSetting(context, getPluginActivityId(url, EventKey.ONE_PURCHASE.key) + "#5")
                ActivityReport.reportActivityVisit(from, url)
            }
            url.startsWith(EventKey.CHEST.key) -> {
                HalloweenManager.openHalloweenSetting(context, getPluginActivityId(url, EventKey.CHEST.key) + "#6")
                ActivityReport.reportActivityVisit(from, url)
            }
            url.startsWith(EventKey.NOTICE_DETAILS.key) -> {
                NoticeDetailsFragment.Launcher.launch(context, getPluginActivityId(url, EventKey.NOTICE_DETAILS.key))
                ActivityReport.reportActivityVisit(from, url)
            }
            url.startsWith(EventKey.CUBE_EXPEND.key) -> {
                // This is a plain let, not ?.let, so a null id reaches openGoldenCube as the
                // string "null".
                getPluginActivityId(url, EventKey.CUBE_EXPEND.key)
                        .let {
                            GoldenCubeManager.openGoldenCube(context, it.toString())
                        }
                ActivityReport.reportActivityVisit(from, url)
            }
            // The eight-day sign event is accepted with no action.
            url == EventKey.EIGHT_SIGN_EVENT.key -> {
                // 已识别，无需跳转
            }
            url == EventKey.NOVICE_SIGN_EVENT.key -> {
                RewardRouter.openSevenTask(context, "newbie")
                ActivityReport.reportActivityVisit(from, url)
            }
            url == EventKey.SUMMON_EVENT.key -> {
                com.lanlalin.center.utils.NavigationUtils.startNoToolbarTemplate(context, "/summon/main", null)
                ActivityReport.reportActivityVisit(from, url)
            }
            url == EventKey.OLD_RECHARGE.key -> {
                // Only the request is sent here. ActivityTaskListener shows the recharge dialog
                // and reports the visit once the list arrives.
                CampaignApi.getActivityTaskTitleList(context, ActivityTaskListener(context, from, url))
            }
            url == EventKey.NEW_YEAR_2021_GOODS_COLLECT.key -> {
                GoodsCollectManager.collectGoods(context)
                ActivityReport.reportActivityVisit(from, url)
            }
            url == EventKey.EASTER.key -> {
                EasterManager.openEaster(context)
                ActivityReport.reportActivityVisit(from, url)
            }
            url == EventKey.PUZZLE_EVENT.key -> {
                //拼图入口上报
                ReportDataAdapter.onEvent(context, "sea_games_puzzle", mutableMapOf<String, Any>(Pair("act_type", 1)))
                PuzzleRouter.openPuzzle(context)
                ActivityReport.reportActivityVisit(from, url)
            }
            url.startsWith(EventKey.BADGES.key) -> {
                getPluginActivityId(url, EventKey.BADGES.key)
                        ?.let {
                            HomecomingManager.startHomecoming(context, from, it)
                            // School action 10 is reported only when a badge id follows the key.
                            SchoolEvent.reportSchoolAction(10)
                        }
            }
            url == EventKey.CELEBRATION.key -> {
                HomecomingManager.exitHomecoming(context)
            }
            url == EventKey.CONTEST.key -> {
                ContestManager.refreshContest(context)
            }
            url == EventKey.WORLD_CUP_2022.key -> {
                WorldCupManager.openWorldCup(context)
            }
            url == EventKey.WORLD_CUP_2022_QUIZ.key -> {
                WorldCupManager.openWorldCupQuiz(context)
            }
            url == EventKey.WORLD_CUP_2022_LOTTERY.key -> {
                WorldCupManager.openWorldCupLottery(context)
            }
            url.startsWith(EventKey.WORLD_CUP_2022_GCUBES_DRAW.key) -> {
                WorldCupManager.openWorldCupGcubesDraw(context)
            }
            url == EventKey.WORLD_CUP_2022_PURCHASE.key -> {
                GoldenCubeManager.showGoldenCubeEntry(context)
            }
            url.startsWith(EventKey.WORLD_CUP_2022_TASK.key) -> {
                getPluginActivityId(url, EventKey.WORLD_CUP_2022_TASK.key)?.let { WorldCupManager.openWorldCupTask(context, it) }
            }
            url == EventKey.NEWBIE_SEVEN_TASK.key -> {
                RewardRouter.openSevenTask(context, "newbie")
            }
            url == EventKey.MORE_GCUBE.key -> {
                GCubeMoreDialog(context).show()
            }
            url == EventKey.THEME_DECORATION.key -> {
                ThemeManager.openThemeDecoration(context)
            }
            // The exact DRESS_DRAW key opens the dialog with an empty id. A longer URL with the
            // DRESS_DRAW_NEW prefix carries its own id.
            url == EventKey.DRESS_DRAW.key -> {
                VipServiceManager.openVipDialog(context, "")
            }
            url.startsWith(EventKey.DRESS_DRAW_NEW.key) -> {
                VipServiceManager.openVipDialog(context, getPluginActivityId(url, EventKey.DRESS_DRAW_NEW.key))
            }
            url == EventKey.GROWTH_FUND.key -> {
                GrowthFundDialog(context).show()
            }
            url.startsWith(EventKey.FOLLOW_OFFICIAL_COMMUNITY.key) -> {
                // No dialog is built here. The token is posted through Messenger, and a receiver
                // registered for "activityBanner" shows the follow-community dialog.
                Messenger.getDefault().send(
                        "activityBanner",
                        "token_show_follow_community_dialog"
                )
            }
            else -> return false
        }
        return true
    }

    private fun openFriendPage(context: Context, url: String): Boolean {
        if (url == UserTab.HOME.key) {
            // This needs a stored user id; the !! throws NullPointerException when it is null.
            val userId: Long = AccountCenter.newInstance().userId.get()!!
            FriendActions.startFriendActivity(context, null, FriendActivityIntentInfo(userId, 4))
            return true
        }
        return false
    }

    /**
     * hasPassword.get() == true counts null as no password. Without a password, PSW opens the
     * login dialog to set one, while EMAIL and QUESTION only show a tip.
     */
    private fun openAccountSetting(context: Context, url: String): Boolean {
        when {
            url == AccountCacheKey.PSW.key -> {
                if (AccountCenter.newInstance().hasPassword.get() == true) {
                    LoginRouter.checkAccount(context, context.getString(R.string.item_view_change_password))
                } else {
                    LoginRouter.openLoginDialog(context, context.getString(R.string.account_safe_set_password))
                }
            }
            url == AccountCacheKey.EMAIL.key -> {
                if (AccountCenter.newInstance().hasPassword.get() == true) {
                    SafeSettingViewModel(context).openEmailSetting()
                } else {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.setting_password)
                }
            }
            url == AccountCacheKey.QUESTION.key -> {
                if (AccountCenter.newInstance().hasPassword.get() == true) {
                    SafeSettingViewModel(context).openQuestionSetting()
                } else {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.setting_password)
                }
            }
            url == AccountCacheKey.THIRD_LOGIN.key -> {
                // THIRD_LOGIN acts only on the Garena channel: a guest account is sent to login,
                // and any other account gets a toast. On other channels the key is accepted
                // silently.
                if (BaseModuleApp.isGarenaChannel()) {
                    val accountType: String? = AccountCenter.newInstance().getAccountType()
                    if (!TextUtils.isEmpty(accountType) && accountType == "guest") {
                        LoginRouter.ensureLogin(context)
                    } else {
                        ToastUtils.showShortToast(context, R.string.garena_bind_successful)
                    }
                }
            }
            else -> return false
        }
        return true
    }

    private fun openActivityCenter(context: Context, url: String): Boolean {
        // All three tab keys open the same activity center screen; no tab is passed to it.
        if (url == EventTab.TAB_RUNNING.key || url == EventTab.TAB_PREVIEW.key || url == EventTab.TAB_NOTICE.key) {
            TemplateLauncher.startTemplateSimple(context, ActivityCenterFragment::class.java, context.getString(R.string.activity_center_title))
            return true
        }
        return false
    }

    private fun showSystemNotice(context: Context, url: String): Boolean {
        if (url == SystemNoticeTab.HOME.key) {
            // This only requests the notice; SystemNoticeListener decides later whether a dialog
            // appears.
            FixedApi.getSystemNotice(SystemNoticeListener(context))
            return true
        }
        return false
    }

    private fun openEditor(context: Context, url: String): Boolean {
        if (url == EditorKey.DOWNLOAD.key) {
            ActivityLauncher.launchEditor(context, true)
            return true
        }
        return false
    }

    /**
     * Every "jumpToAnotherApp:" occurrence is removed, and the rest is used as a package name; for
     * example, "jumpToAnotherApp:com.example.app" gives "com.example.app". This needs an Activity
     * context. The method always returns true, and openInnerLink ignores the result.
     */
    private fun openAnotherApp(context: Context, url: String): Boolean {
        if (url.contains("jumpToAnotherApp:") && context is Activity) {
            JumpThirdAppUtils.openAppByPackageName(context, url.replace("jumpToAnotherApp:", ""))
        }
        return true
    }

    // 截取事件前缀之后的活动 id
    private fun getPluginActivityId(url: String, event: String): String? {
        // Returns the text after the first event.length characters, or null when the URL is no
        // longer than the prefix. For a prefix "abc:", the URL "abc:42" gives "42". It does not
        // check the prefix itself; callers do that with startsWith first.
        return if (url.length > event.length) {
            url.substring(event.length)
        } else {
            null
        }
    }

    private fun openExternalLink(context: Context, url: String) {
        // The editor download key launches the editor instead of opening an external URL.
        if (openEditor(context, url)) {
            return
        }
        ActivityLauncher.openExternalUrl(context, getSafeUrl(url))
    }

    private fun getSafeUrl(url: String): String {
        // Every URL sent to the web view or to an external app is first passed through
        // buildSignedUrl.
        return SignedUrlBuilder.buildSignedUrl(url)
    }

    /**
     * Returns the object's simple class name; the response listeners use it as their log tag.
     */
    fun getLogTag(): String = javaClass.simpleName
}
