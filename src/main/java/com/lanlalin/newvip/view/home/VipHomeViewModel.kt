/*
 * Drives the VIP home screen. On creation it loads the user's level and exp, then the main VIP
 * info, and builds one card page per privilege-map key. It fills the seven privilege slots and
 * level drawables for the user's level, then asks the view to scroll. Page swipes, tab clicks and
 * banner clicks update the same observable fields or fire purchaseEvent through HomeEvents, with
 * ClickGuard blocking further clicks for 1.5 s. Once the first load has finished, each onResume
 * reloads exp and moves the pager if the level or exp has risen.
 */
package com.lanlalin.newvip.view.home

import android.app.Application
import android.graphics.drawable.Drawable
import rx.functions.Action1
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.pay.VipEvents
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.BR
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.AdditionalProperties1
import com.lanlalin.newvip.entity.Item
import com.lanlalin.newvip.entity.VipCardInfo
import com.lanlalin.newvip.entity.VipMainInfo
import com.lanlalin.newvip.utils.VipResourceUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class VipHomeViewModel(mApplication: Application) : BaseViewModel<BaseModel>(mApplication) {
    val app: Application = mApplication
    val events = HomeEvents()
    /**
     * Set only at the end of the main-info callback; until then onResume does not reload exp.
     */
    private var pendingUpdate = false
    /**
     * Card level of the last selected page, used as the privilegeMap key by onPrivilegeClick; it
     * stays 1 until the first page change.
     */
    private var level = 1
    private var currentExp = 0
    private var mainInfo: VipMainInfo? = null
    val backgroundDrawable = ObservableField<Drawable>()
    val nameplateUrl = ObservableField("")
    /**
     * Empty until a banner loads; onBannerClick sends nothing while it is empty.
     */
    private var bannerLink = ""
    val vipBadge = ObservableField<Drawable>()
    val bottomDrawable = ObservableField<Drawable>()
    private val items = mutableListOf<Item>()
    /**
     * Keys are levels as strings; every key must parse with toInt, which init calls on each one.
     */
    private val privilegeMap = mutableMapOf<String, List<AdditionalProperties1>>()
    val cardPages = ObservableArrayList<VipCardPageViewModel>()
    val itemBinding: ItemBinding<VipCardPageViewModel> =
        ItemBinding.of(OnItemBind<VipCardPageViewModel> { binding, position, model ->
            bindCardPage(binding, position, model)
        })
    val pageSelectCommand = ReplyCommand<Int>(Action1 { onPageChanged(it) })
    val bannerCommand = ReplyCommand<Any> { onBannerClick() }
    val selectedIndex = ObservableField(0)
    val userLevel = ObservableField(0)
    /**
     * updatePrivileges writes slots 0 up to the detail count of the shown page, so the remaining
     * slots keep their earlier values.
     */
    val privilegeIcons = List(7) { ObservableField<String>() }
    val privilegeNames = List(7) { ObservableField<String>() }
    val privilegeUnlockLevels = List(7) { ObservableField<Int>() }
    val cardIcons = List(2) { ObservableField<Drawable>() }
    val badgeDrawable = ObservableField<Drawable>()
    val frameDrawable = ObservableField<Drawable>()
    /**
     * Colours in this order: description, content, subtitle, price.
     */
    val privilegeValues = List(4) { ObservableField<Int>() }
    val tabCommands = listOf(
        ReplyCommand<Any> { onTab0Click() },
        ReplyCommand<Any> { onTab1Click() },
        ReplyCommand<Any> { onTab2Click() },
        ReplyCommand<Any> { onTab3Click() },
        ReplyCommand<Any> { onTab4Click() },
        ReplyCommand<Any> { onTab5Click() },
        ReplyCommand<Any> { onTab6Click() }
    )
    val closeCommand = ReplyCommand<Any> { onCloseClick() }

    /**
     * The loads are nested, so card pages are built only after both the exp and the main info have
     * arrived.
     */
    init {
        // The first level's look until the user's level comes (none comes for no signed-in user).
        updateLevelDrawables(0)
        VipInfoLoader.loadUserVipExp(app) { vipLevel ->
            userLevel.set(vipLevel.lv)
            currentExp = vipLevel.exp
            VipInfoLoader.loadVipMainInfo(app) { resp ->
                mainInfo = resp
                val banners = resp.banners
                if (banners != null && banners.isNotEmpty()) {
                    nameplateUrl.set(banners[0].bannerUrl)
                    setBannerLink(banners[0].bannerJumpLink)
                }
                items.addAll(resp.items)
                val userLv = vipLevel.lv
                val showMap = resp.privilegeShow
                // mutableMapOf keeps insertion order, so pages follow the order of showMap's keys.
                privilegeMap.putAll(showMap)
                var i = 0
                for (key in privilegeMap.keys) {
                    // Replacing the value of an existing key leaves the key set unchanged, so the
                    // loop over keys carries on.
                    privilegeMap[key]?.let { list ->
                        privilegeMap[key] = list.sortedBy { it.unlockLv }
                    }
                    // i is the 1-based count of keys handled so far.
                    i++
                    val cards = cardPages
                    val pageApp = app
                    val intKey = key.toInt()
                    val lastKey = privilegeMap.size

                    val mapKey = key.toInt() + 1
                    // Each key gets key+1, except the last, which gets the map size; with three
                    // keys, the third card's level is 3.
                    val currentLevel = if (i < lastKey) mapKey else lastKey
                    val currentExp = resp.levelConf[key]?.exp ?: 0
                    // For the first ten keys this is the exp of the next level in levelConf; from
                    // the eleventh key on, it is the key's own exp. Missing entries give 0.
                    val nextExp = if (i < 11) {
                        resp.levelConf[(key.toInt() + 1).toString()]?.exp ?: 0
                    } else {
                        resp.levelConf[key]?.exp ?: 0
                    }
                    // True only on the last key.
                    val isTop = privilegeMap.keys.size == i
                    val plate = resp.levelConf[key]?.nameplateUrl ?: ""
                    val details = privilegeMap[key] ?: arrayListOf()
                    val pageInfo = VipCardInfo(
                        intKey, currentLevel, vipLevel, currentExp,
                        nextExp, isTop, plate, details
                    )
                    cards.add(VipCardPageViewModel(pageApp, pageInfo))
                    if (key.toInt() == userLv) {
                        updatePrivileges(userLv)
                    }
                }
                // A level-0 user sees the first page's privileges.
                if (vipLevel.lv == 0) {
                    updatePrivileges(1)
                }
                // With 11 pages, lv 3 gives index 2 and lv 11 gives 10; lv 0 and any other
                // out-of-range level give 0.
                val targetIndex =
                    if (vipLevel.lv > 0 && vipLevel.lv < cardPages.size) vipLevel.lv - 1 else if (vipLevel.lv == 11) 10 else 0
                if (targetIndex == 0) {
                    events.scrollToFirstEvent.call()
                } else {
                    // The selection is set 150 ms after the scroll event is posted.
                    events.scrollToPageEvent.call()
                    DelayUtils.postDelayed(150L) {
                        selectedIndex.set(targetIndex)
                    }
                }
                pendingUpdate = true
            }
        }
    }

    override fun initMessenger() {}
    override fun onResume() {
        if (pendingUpdate) checkUserExpUpdate()
        super.onResume()
    }

    private fun checkUserExpUpdate() {
        VipInfoLoader.loadUserVipExp(app) {
            // Refreshes only when the level or exp has gone up; userLevel starts at 0, so the
            // get() is never null.
            if (it.lv > userLevel.get()!! || it.exp > currentExp) {
                userLevel.set(it.lv)
                currentExp = it.exp
                for (page in cardPages) {
                    page.updateUserExp(it)
                }
                // Same index rule as in init.
                selectedIndex.set(if (it.lv > 0 && it.lv < cardPages.size) it.lv - 1 else if (it.lv == 11) 10 else 0)
            }
        }
    }

    private fun bindCardPage(binding: ItemBinding<*>, position: Int, model: VipCardPageViewModel) {
        // Every page uses the same layout, with its model bound to the viewModel variable.
        binding.set(BR.viewModel, R.layout.newvip_page_vip_card)
    }

    private fun onPageChanged(position: Int) {
        // Takes the level stored on the card, shows privileges for the 1-based page number, and
        // reports the slide.
        level = cardPages[position].cardInfo.level
        updatePrivileges(position + 1)
        VipEvents.reportCardSlide(app, level)
    }

    /**
     * index is a 1-based page number; the drawables update even when no page has that number.
     */
    private fun updatePrivileges(index: Int) {
        updateLevelDrawables(index)
        val pageIndex = index - 1
        if (pageIndex >= cardPages.size) return
        val details = cardPages[pageIndex].cardInfo.privilegeDetails
        // Each detail is matched to an item by itemId; a detail with no matching item leaves its
        // slot unchanged.
        for (i in details.indices) {
            for (item in items) {
                if (item.itemId == details[i].itemId) {
                    privilegeIcons[i].set(item.iconUrl)
                    privilegeNames[i].set(item.name)
                    privilegeUnlockLevels[i].set(details[i].unlockLv)
                    break
                }
            }
        }
    }

    /**
     * index 0 is used before data arrives, and 1-based page numbers are used afterwards.
     */
    private fun updateLevelDrawables(index: Int) {
        backgroundDrawable.set(VipResourceUtils.getMainBottomDrawable(index))
        cardIcons[0].set(VipResourceUtils.getBottomVipBackground(index))
        cardIcons[1].set(VipResourceUtils.getBottomOneVipDrawable(index))
        vipBadge.set(VipResourceUtils.getTipsLeftIcon(index))
        bottomDrawable.set(VipResourceUtils.getTipsRightIcon(index))
        badgeDrawable.set(VipResourceUtils.getMainVipIcon(index))
        frameDrawable.set(VipResourceUtils.getItemButtonDrawable(index))
        privilegeValues[0].set(VipResourceUtils.getDescriptionColor(index))
        privilegeValues[1].set(VipResourceUtils.getContentColor(index))
        privilegeValues[2].set(VipResourceUtils.getSubtitleColor(index))
        privilegeValues[3].set(VipResourceUtils.getPriceColor(index))
    }

    /**
     * For example, 3 gives "VIP3".
     */
    fun getVipLevelName(level: Int): String {
        return "VIP$level"
    }

    fun setBannerLink(url: String) {
        bannerLink = url
    }

    private fun onBannerClick() {
        // The lock is shared with the privilege tabs, so a banner click also blocks tab clicks for
        // 1.5 s, and the reverse.
        if (ClickGuard.isClickLocked()) return else ClickGuard.setClickLocked(true)
        DelayUtils.postDelayed(1500L) { ClickGuard.setClickLocked(false) }
        if (bannerLink.isNotEmpty()) {
            // Only the site type 1 and the link carry meaning; the other fields are empty or zero.
            events.purchaseEvent.setValue(Item("", 0, "", 1, bannerLink))
        }
    }

    private fun onTab0Click() = onPrivilegeClick(0)
    private fun onTab1Click() = onPrivilegeClick(1)
    private fun onTab2Click() = onPrivilegeClick(2)
    private fun onTab3Click() = onPrivilegeClick(3)
    private fun onTab4Click() = onPrivilegeClick(4)
    private fun onTab5Click() = onPrivilegeClick(5)
    private fun onTab6Click() = onPrivilegeClick(6)

    private fun onPrivilegeClick(index: Int) {
        if (ClickGuard.isClickLocked()) return else ClickGuard.setClickLocked(true)
        DelayUtils.postDelayed(1500L) { ClickGuard.setClickLocked(false) }
        val resp = mainInfo ?: return
        // Looks up the list for the selected card's level; the click is ignored if no list exists
        // or the index is past its end.
        val showList = privilegeMap[level.toString()] ?: return
        if (showList.size <= index) return
        val item = showList[index]
        val itemId: Int? = item.itemId
        for (i in items) {
            val id: Int? = i.itemId
            if (id == itemId) {
                // Forwards the matching item's site type and URL, reports the category derived
                // from the URL, and stops at the first match.
                events.purchaseEvent.setValue(Item("", 0, "", i.siteType, i.siteUrl))
                VipEvents.reportPrivilegeIconClick(app, VipEvents.mapCategory(i.siteUrl))
                return
            }
        }
    }

    private fun onCloseClick() {
        getUIEvent().getFinishEvent().call()
    }

    /**
     * One-shot events that the view observes for scrolling and purchases.
     */
    class HomeEvents {
        val scrollToPageEvent = SingleLiveEvent<Any>()
        val purchaseEvent = SingleLiveEvent<Item>()
        val scrollToFirstEvent = SingleLiveEvent<Any>()
    }

    class Factory(private val mApplication: Application) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Always builds a VipHomeViewModel, whatever modelClass asks for, and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VipHomeViewModel(mApplication) as T
        }
    }
}
