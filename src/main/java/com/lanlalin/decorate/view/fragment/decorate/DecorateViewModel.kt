/*
 * Drives the decorate screen. It builds a pager whose first page is either a shop recommendation
 * page or a recent-dress page, followed by one page for each non-empty group of sub-tabs taken
 * from DecorateTabList, and it keeps parallel icon, title and visibility lists for the tab bar.
 * Clicks arrive through the ReplyCommand fields and mostly become SingleLiveEvent calls or
 * Messenger tokens that the view observes. The flags firstLoad, isUpdating, skipCount and
 * skipNextSelect filter tab-selection callbacks, so that the initial selection and page swaps are
 * not handled as user clicks. Shop-car checkout gathers goods from RecommendDecorationHolder,
 * fetches suit details when needed, prices everything and opens DressBuyDialog; release undoes the
 * listener and messenger registrations made during construction.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.HomelandEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.DecoratePrice
import com.lanlalin.center.entity.DecoratePriceRequest
import com.lanlalin.center.entity.DressExpireInfo
import com.lanlalin.center.entity.GoldExchangeRate
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.ShopRecommendDecorationInfo
import com.lanlalin.center.entity.TabIndex
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.web.CurrencyApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.decorate.BindingIds
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.ClotheManager
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.decorate.clothelogic.shopcar.RecommendDecorationHolder
import com.lanlalin.decorate.view.dialog.GoldExchangeDialog
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog
import com.lanlalin.decorate.view.fragment.decorate.newpage.NewPageViewModel
import com.lanlalin.decorate.view.fragment.decorate.tab.DecorateTabList
import com.lanlalin.decorate.view.fragment.decorate.tab.SubTabInfo
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.messager.MessageMediator
import com.lanlalin.messager.callback.Action0
import com.lanlalin.repository.dress.DressRepository
import com.lanlalin.repository.dress.web.DecorationApi
import com.lanlalin.repository.dress.web.ShopApi
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * tabConfig is passed unchanged to each DecorateTabViewModel page; instances are normally built
 * through Factory.
 */
class DecorateViewModel(
    app: Application,
    dressRepository: DressRepository,
    val tabConfig: Int = 0,
) : BaseViewModel<BaseModel?>(app) {

    /**
     * Set from outside through setSkipNextSelect and cleared by the next onTabClicked that reaches
     * a DecorateTabViewModel or NewPageViewModel page; on a tab page it suppresses the re-set of
     * that page's tabIndex.
     */
    private var skipNextSelect = false
    /**
     * True only while onShopTypeClick or onMyTypeClick edit the page and tab-bar lists, so
     * onTabClicked ignores selection callbacks raised by those edits.
     */
    private var isUpdating = false
    /**
     * Number of upcoming onTabClicked calls to swallow; set to 1 or 0 when the first page is
     * swapped, and decremented once for each swallowed call.
     */
    private var skipCount = 0
    /**
     * Holds the gold exchange rate delivered by requestGoldExchangeRate; 0 means no rate has been
     * stored yet, and the value is handed to GoldExchangeDialog.
     */
    private var tabMode = 0
    /**
     * Makes onTabClicked ignore the very first selection callback it receives.
     */
    private var firstLoad = true
    /**
     * Incremented by each delayed loading request and by hideLoading; a delayed task shows loading
     * only if this counter still equals the value it captured.
     */
    private var loadingToken = 0

    private val dressRepository: DressRepository = dressRepository

    private val showGoldExchange = ObservableField(false)
    /**
     * Built for the current model number; its tab order defines the entries after index 0 in
     * iconList, titleList and visibilityList, and the tags used by onTabClicked for positions 1
     * and up.
     */
    val tabMenu = DecorateTabList(DecorateManager.currentModelNumber)
    val isLoading = ObservableField(false)
    val shopCarCount = ObservableField(0)
    val isNewDecorate = ObservableField(false)
    val isExpanded = ObservableField(false)
    val isLightFlavor = ObservableField(false)
    val viewPagerId = ObservableField(R.id.vp)
    /**
     * Index 0 holds the first page's entry (recommend or recent), then one entry per tabMenu tab,
     * in the same order as titleList and visibilityList.
     */
    val iconList = ObservableArrayList<Int>()
    val titleList = ObservableArrayList<Int>()
    val visibilityList = ObservableArrayList<Boolean>()

    val items = ObservableArrayList<ViewModel?>()
    /**
     * Picks the page layout by view model type; anything that is neither a recommend page nor a
     * new page, such as DecorateTabViewModel, gets the general decorate page layout.
     */
    val itemBinding: ItemBinding<ListItemViewModel<*>> = ItemBinding.of<ListItemViewModel<*>> { binding, _, vm ->
        if (vm is DecorateRecommendViewModel) {
            binding.set(BindingIds.bindingId338, R.layout.decorate_view_recommend_page)
        } else if (vm is NewPageViewModel) {
            binding.set(BindingIds.bindingId338, R.layout.decorate_view_new_page)
        } else {
            binding.set(BindingIds.bindingId338, R.layout.decorate_view_decorate_page)
        }
    }

    /**
     * Kept so the first page can be taken out of items and put back by onShopTypeClick and
     * onMyTypeClick without being rebuilt.
     */
    private var recommendViewModel: DecorateRecommendViewModel? = null
    private var newPageViewModel: NewPageViewModel? = null

    val goldChangeEvent = SingleLiveEvent<Any>()
    val rechargeEvent = SingleLiveEvent<Any>()
    val dismissEvent = SingleLiveEvent<Any>()

    var menuNames: List<String> = ArrayList()
    val buyFinishEvent = SingleLiveEvent<Any>()
    val refreshMoneyEvent = SingleLiveEvent<Any>()
    val showShopCarEvent = SingleLiveEvent<Any>()
    val resetEvent = SingleLiveEvent<Any>()
    val flavorChangeEvent = SingleLiveEvent<Boolean>()
    val tabNameEvent = SingleLiveEvent<String>()
    val refreshEvent = SingleLiveEvent<Any>()
    val initEvent = SingleLiveEvent<Any>()
    /**
     * Set to the current pager position after each first-page swap, so the view can reselect it.
     */
    val tabIndex: ObservableField<TabIndex> = ObservableField<TabIndex>()
    val clothChangedEvent = SingleLiveEvent<String>()
    val personalImageEvent = SingleLiveEvent<String>()
    val dialogEvent = SingleLiveEvent<Any>()
    val tabSelectCommand: ReplyCommand<Int> = ReplyCommand<Int>({ position: Int -> onTabClicked(app, position) })
    val goldChangeCommand: ReplyCommand<Any> = ReplyCommand<Any> { onGoldChangeClick() }
    val rechargeCommand: ReplyCommand<Any> = ReplyCommand<Any> { onRechargeClick() }
    val shopCarCommand: ReplyCommand<Any> = ReplyCommand<Any> { onShopCarClick() }
    val resetCommand: ReplyCommand<Any> = ReplyCommand<Any> { onResetClick() }
    val routeCommand: ReplyCommand<Any> = ReplyCommand<Any> { onRouteClick() }
    val shopTypeCommand: ReplyCommand<Any> = ReplyCommand<Any> { onShopTypeClick() }
    val isNewRecommend = ObservableField(true)

    val myTypeCommand: ReplyCommand<Any> =
        ReplyCommand<Any> { onMyTypeClick() }
    val toggleCommand: ReplyCommand<Any> = ReplyCommand<Any> { onToggleClick() }
    private val refreshCommand: ReplyCommand<Any> = ReplyCommand<Any> { onRefreshRequested() }
    private var selectedTabIndex = 0
    private var selectedItemIndex = 0
    private val recommendIconRes = R.drawable.decorate_selector_menu_item_recommend
    private val recommendTitleRes = R.string.decorate_dress_first_level_menu_recommend
    private val newIconRes = R.drawable.decorate_selector_classification_item_new
    private val recentTitleRes = R.string.decorate_dress_first_level_menu_recent
    private val clothesTabs = ArrayList<SubTabInfo>()
    private val accessoryTabs = ArrayList<SubTabInfo>()
    private val motionTabs = ArrayList<SubTabInfo>()
    private val faceTabs = ArrayList<SubTabInfo>()
    /**
     * Recomputes visibility entries 0 and 1 whenever isNewRecommend changes. Entry 0 is true only
     * in "my" mode with isNewRecommend true and exactly four tabs; entry 1 follows the same rule
     * with exactly two tabs. Registered in init and removed in release.
     */
    private val selectionCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                visibilityList.set(
                    0,
                    isNewDecorate.get() == true && isNewRecommend.get() == true && tabMenu.tabs.size == 4
                )
                visibilityList.set(
                    1,
                    isNewDecorate.get() == true && isNewRecommend.get() == true && tabMenu.tabs.size == 2
                )
            }
        }
    val dialogCommand: ReplyCommand<Any> = ReplyCommand<Any> { onDialogClick() }
    val finishCommand: ReplyCommand<Any> = ReplyCommand<Any> { onFinishClick() }

    /**
     * Order matters here: the recommend entry goes into the three tab-bar lists before the loop,
     * so index 0 describes the first page and index i describes tabMenu.tabs[i - 1].
     */
    init {
        isLightFlavor.set(BaseModuleApp.isLightFlavor())
        initEvent.call()
        showGoldExchange.set(AppInfoCenter.newInstance().appConfig.isShowGoldExchange)
        iconList.add(recommendIconRes)
        titleList.add(recommendTitleRes)
        visibilityList.add(false)
        // Every tab adds an icon, title and visibility entry, but only the four known tags feed a
        // sub-tab list; a tab with any other tag gets a bar entry and no page from initPages.
        for (tabInfo in tabMenu.tabs) {
            iconList.add(tabInfo.icon)
            titleList.add(tabInfo.desc)
            visibilityList.add(false)
            when (tabInfo.tabTag) {
                "facedec" -> {
                    faceTabs.addAll(tabInfo.subTabs)
                }

                "accessories" -> {
                    accessoryTabs.addAll(tabInfo.subTabs)
                }

                "clothes" -> {
                    clothesTabs.addAll(tabInfo.subTabs)
                }

                "character" -> {
                    motionTabs.addAll(tabInfo.subTabs)
                }

                else -> {}
            }
        }
        // userId and sex are dereferenced with !!, so a null value in AccountCenter throws here
        // during construction.
        ClothingInfoCache.loadUsingDresses(
            AccountCenter.newInstance().userId.get()!!,
            DecorateManager.currentModelNumber,
            AccountCenter.newInstance().sex.get()!!
        )
        initMessenger()
        isNewRecommend.addOnPropertyChangedCallback(selectionCallback)
        DressVoucherInfoHolder.updateVoucher(app)
    }

    /**
     * Filters selection callbacks in a fixed order: the first call ever, calls made during a list
     * rebuild, then calls counted by skipCount. A call that passes refreshes the page at that
     * position, resets the selection inside it, remembers the position and reports an analytics
     * event.
     */
    private fun onTabClicked(app: Application, integer: Int) {
        if (firstLoad) {
            firstLoad = false
            return
        }
        if (isUpdating) return
        if (skipCount > 0) {
            skipCount--
            return
        }
        // The position is used directly as an index into items, where position 0 is the recommend
        // page or the new page.
        val m = items[integer]
        if (m != null) {
            m.onRefresh()
            // A recommend page is reset to a default TabIndex on every visit.
            if (m is DecorateRecommendViewModel) {
                m.tabIndex.set(TabIndex())
            } else if (m is DecorateTabViewModel) {
                if (skipNextSelect) {
                    skipNextSelect = false
                } else {
                    m.tabIndex.set(m.tabIndex.get())
                }
            } else if (m is NewPageViewModel) {
                if (skipNextSelect) {
                    skipNextSelect = false
                }
            }
        }
        selectedTabIndex = integer
        // Position 0 reports which first page was clicked. In "my" mode with isNewRecommend true,
        // it also saves the new page's last ids under its key and clears the flag, so visibility
        // entries 0 and 1 become false.
        if (0 == integer) {
            val s = if (java.lang.Boolean.TRUE == isNewDecorate.get()) {
                if (java.lang.Boolean.TRUE == isNewRecommend.get()) {
                    if (newPageViewModel != null) {
                        InProcessSharedUtils.putString(
                            app,
                            newPageViewModel!!.listModel.idsKey,
                            newPageViewModel!!.listModel.lastIds
                        )
                    }
                    isNewRecommend.set(false)
                    visibilityList.set(0, false)
                    visibilityList.set(1, false)
                }
                "new.deco.new.clicked"
            } else {
                "new_deco_recommend_clicked"
            }

            ReportDataAdapter.onEvent(getApplication<Application>(), s)
        } else {
            // Positions 1 and up map to tabMenu.tabs[position - 1]; for example, position 2 reads
            // the second tab's tag. Tags other than the four listed send no event.
            val s1 = when (tabMenu.tabs[integer - 1].tabTag) {
                "facedec" -> "new_deco_one_face_clicked"
                "accessories" -> "new_deco_one_accessory_clicked"
                "clothes" -> "new_deco_one_clothes_clicked"
                "character" -> "new_deco_one_motion_clicked"
                else -> null
            }
            if (s1 != null) {
                ReportDataAdapter.onEvent(getApplication<Application>(), s1)
            }
        }
    }

    /**
     * Model "1" shows loading at once. Other models wait 400 ms: the call captures token =
     * ++loadingToken, and if hideLoading runs within that time the counter moves on (for example,
     * token 3 against loadingToken 4), so the late task does nothing.
     */
    private fun showLoadingDelayed() {
        if ("1" == DecorateManager.currentModelNumber) {
            isLoading.set(true)
        } else {
            val token = ++loadingToken
            DelayUtils.postDelayed(400L) { if (token == loadingToken) this.setLoadingVisible() }
        }
    }

    private fun setLoadingVisible() {
        isLoading.set(true)
    }

    private fun onRechargeClick() {
        sendRechargeToken()
    }

    private fun updateShopCarCount(field: ObservableField<Int>) {
        field.set(RecommendDecorationHolder.recommendations.size)
    }

    /**
     * The string payload is ignored; any clothing change only recounts the entries in the shop
     * car.
     */
    private fun onClothesChanged(s: String) {
        updateShopCarCount(shopCarCount)
    }

    private fun onBuyActionFinished() {
        buyFinishEvent.call()
    }

    private fun onClearShopCar() {
        clearShopCar()
    }

    private fun onRefreshAllRecommend() {
        if (recommendViewModel != null) recommendViewModel!!.onRefresh()
    }

    private fun addTabIfNotEmpty(context: Context, list: List<SubTabInfo>) {
        if (list.isNotEmpty()) items.add(
            DecorateTabViewModel(
                context,
                dressRepository,
                isNewDecorate,
                list,
                tabConfig
            )
        )
    }

    private fun onAvatarClothChanged(s: String) {
        clothChangedEvent.setValue(s)
    }

    private fun onRefreshRequested() {
        refreshEvent.call()
    }

    private fun onPersonalImageUploaded(s: String) {
        personalImageEvent.setValue(s)
    }

    /**
     * Empties the shared holder and zeroes the badge together, so the count matches the holder.
     */
    private fun clearShopCar() {
        RecommendDecorationHolder.clear()
        shopCarCount.set(0)
    }

    private fun onShowShopCar() {
        showShopCarEvent.call()
    }

    private fun onResetClick() {
        resetDressInShop()
    }

    /**
     * Handles a dress chosen elsewhere. For a single dress it finds the tab whose sub-tab classify
     * matches, emits that tab's tag ("recommend" if none matches) and switches to "my" mode if the
     * dress is already purchased. A suit always maps to the "taozhuang" sub-tab among the clothes
     * tabs. If both fields are set, the suit branch runs second, so its tag and selectedItemIndex
     * win.
     */
    fun onDressSelected(
        singleDressInfo: ObservableField<SingleDressInfo?>,
        suitDressInfo: ObservableField<SuitDressInfo?>
    ) {
        var tag = "recommend"
        val info = singleDressInfo.get()
        if (info != null) {
            for (tabInfo in tabMenu.tabs) {
                for (subTabInfo in tabInfo.subTabs) {
                    if (subTabInfo.classify == info.classify) {
                        selectedItemIndex = tabInfo.subTabs.indexOf(subTabInfo)
                        tag = tabInfo.tabTag
                        // This break leaves only the inner loop, so the scan continues through
                        // later tabs, and the last match sets selectedItemIndex and tag.
                        break
                    }
                }
            }
            tabNameEvent.setValue(tag)
            if (info.hasPurchase == 1) {
                // Runs onMyTypeClick directly, so purchased items are shown in "my" mode.
                myTypeCommand.execute()
            }
            SingleDressSelection(info).start()
        }
        val infoSuit = suitDressInfo.get()
        if (infoSuit != null) {
            // clothesTabs is empty when no tab carries the "clothes" tag; selectedItemIndex then
            // keeps its earlier value.
            for (subTabInfo in clothesTabs) {
                if (subTabInfo.classify == "taozhuang") {
                    selectedItemIndex = clothesTabs.indexOf(subTabInfo)
                    break
                }
            }
            tabNameEvent.setValue("clothes")
            if (infoSuit.hasPurchase == 1) {
                myTypeCommand.execute()
            }
            SuitDressSelection(infoSuit).start()
        }
    }

    private fun onRouteClick() {
        openDecorateRoute()
    }

    private fun onShopCarClick() {
        openShopCar()
    }

    fun initNewPage(context: Context?) {
        // The page shares isNewRecommend with this view model, which watches it through
        // selectionCallback; onMyTypeClick puts this page at position 0.
        newPageViewModel = NewPageViewModel(context, dressRepository, isNewRecommend)
    }

    /**
     * Flips isExpanded and sends the new state to the view. A null isExpanded takes the else
     * branch and then becomes true, just as a false value takes the first branch and becomes true.
     */
    private fun onToggleClick() {
        if (false == isExpanded.get()) {
            DressManager.applyWholeDressShown()
        } else {
            DressManager.applyDressBackground(DressManager.defaultText)
        }
        isExpanded.set(java.lang.Boolean.TRUE != isExpanded.get())
        flavorChangeEvent.setValue(isExpanded.get() == true)
    }

    fun openHomePage(context: Context?) {
        AppBridgeManager.recordVisit(context, "home", null, 6)
        HomelandEvent.reportHomeland(2, 0L)
    }

    /**
     * While tabMode is 0, each click requests the rate and raises goldChangeEvent only once a rate
     * arrives. After a nonzero rate is stored, later clicks raise the event at once. A parsed rate
     * of 0 leaves tabMode at 0, so the next click requests again.
     */
    private fun onGoldChangeClick() {
        ReportDataAdapter.onEvent(getApplication<Application>(), "new_deco_gold_change_clicked")
        if (tabMode != 0) {
            goldChangeEvent.call()
        } else {
            requestGoldExchangeRate { rate: Int ->
                this.tabMode = rate
                goldChangeEvent.call()
            }
        }
    }

    private fun onFinishClick() {
        getUIEvent().getFinishEvent().call()
    }

    private fun onDialogClick() {
        dialogEvent.call()
    }

    /**
     * Swaps the first page from recommend to the new page, and only when not already in "my" mode;
     * the analytics event is sent on every call. The swap runs with isUpdating set, so
     * onTabClicked ignores the callbacks it triggers. skipCount swallows one more callback when
     * position 0 was selected, because the page under that position changes.
     */
    private fun onMyTypeClick() {
        if (isNewDecorate.get() == false) {
            skipCount = if (selectedTabIndex == 0) 1 else 0
            isNewDecorate.set(true)

            isUpdating = true
            iconList.remove(recommendIconRes)
            titleList.remove(recommendTitleRes)
            items.remove(recommendViewModel)
            iconList.add(0, newIconRes)
            titleList.add(0, recentTitleRes)
            // Same rule as selectionCallback, applied by hand, because changing isNewDecorate does
            // not fire that callback.
            visibilityList.set(0, isNewRecommend.get() == true && tabMenu.tabs.size == 4)
            visibilityList.set(1, isNewRecommend.get() == true && tabMenu.tabs.size == 2)
            items.add(0, newPageViewModel)

            isUpdating = false

            // Restores the pager to the position held before the swap; the Messenger refresh goes
            // to listeners of the classification token.
            tabIndex.set(TabIndex(selectedTabIndex))
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.decorate.classification")
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "new_deco_type_clicked",
            mapOf("type" to "my")
        )
    }

    /**
     * Prices the gathered goods, writes each price into the matching entry of recommendList, then
     * opens DressBuyDialog. Matching compares the entry's code with the price id as a string, so
     * code "105" matches id 105; entries without a match keep their previous currentPrice. An
     * empty or null reply, an error or a server error each dismiss the loading overlay and show a
     * toast instead.
     */
    private fun requestCurrentPrice(
        context: Context?,
        priceRequests: List<DecoratePriceRequest>,
        recommendList: ArrayList<ShopRecommendDecorationInfo>
    ) {
        LoadingManager.getInstance().show(context)
        DecorationApi.getCurrentPrice(
            priceRequests,
            object : OnResponseListener<List<DecoratePrice>>() {
                override fun onSuccess(result: List<DecoratePrice>?) {
                    if (result.isNullOrEmpty()) {
                        LoadingManager.getInstance().dismiss()
                        AppToastUtils.showShortNegativeTipToast(
                            context,
                            R.string.network_is_not_available
                        )
                        return
                    }
                    for (decorationInfo: ShopRecommendDecorationInfo in recommendList) {
                        for (shopRecommendDecorationInfo: DecoratePrice in result) {
                            if (decorationInfo.code.equals(shopRecommendDecorationInfo.id.toString())) {
                                decorationInfo.currentPrice = shopRecommendDecorationInfo.price
                                break
                            }
                        }
                    }
                    // The priced goods go to the buy sheet.
                    LoadingManager.getInstance().dismiss()
                    // The dialog needs a fragment manager, so with any other context the goods are
                    // priced but no dialog opens.
                    if (context is AppCompatActivity) {
                        DressBuyDialog(context, recommendList).show(context.supportFragmentManager, "DressBuyDialog")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    LoadingManager.getInstance().dismiss()
                    AppToastUtils.showShortNegativeTipToast(context, message)
                }

                override fun onServerError(code: Int) {
                    LoadingManager.getInstance().dismiss()
                    ServerOnError.showOnServerError(context, code)
                }
            })
    }

    private fun sendRechargeToken() {
        Messenger.getDefault().sendNoMsg("token.open.recharge")
    }

    private fun openDecorateRoute() {
        // Copies defaultTab into defaultText before applying the whole dress; onToggleClick later
        // passes defaultText as the background, and release empties it.
        DressManager.defaultText = DressManager.defaultTab
        DressManager.applyWholeDress()
    }

    private fun resetDressInShop() {
        resetEvent.call()
        ReportDataAdapter.onEvent(getApplication<Application>(), "new_deco_reset_clicked")
    }

    /**
     * onRate runs only on success with a non-null rate; on errors a toast is shown and the caller
     * gets no callback.
     */
    private fun requestGoldExchangeRate(onRate: (Int) -> Unit) {
        CurrencyApi.getGoldExchangeRate(object : OnResponseListener<GoldExchangeRate>() {
            override fun onSuccess(result: GoldExchangeRate?) {
                // The rate reads "diamonds:golds", as the dress service parses it.
                if (result?.rate != null) {
                    onRate(DressTabs.parseRate(result.rate))
                }
            }

            override fun onError(code: Int, message: String?) {
                AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), message)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(BaseApplication.getContext(), code)
            }
        })
    }

    private fun openShopCar() {
        showShopCarEvent.call()
        ReportDataAdapter.onEvent(getApplication<Application>(), "new_deco_shopping_car_clicked")
    }

    fun openRecharge() {
        rechargeEvent.call()
    }

    private fun onShopTypeClick() {
        if (isNewDecorate.get() == true) {
            skipCount = if (selectedTabIndex == 0) 1 else 0
            isNewDecorate.set(false)
            isUpdating = true
            iconList.remove(newIconRes)
            titleList.remove(recentTitleRes)
            items.remove(newPageViewModel)
            iconList.add(0, recommendIconRes)
            titleList.add(0, recommendTitleRes)

            visibilityList.set(0, false)
            visibilityList.set(1, false)

            items.add(0, recommendViewModel)
            isUpdating = false

            tabIndex.set(TabIndex(selectedTabIndex))
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.decorate.classification")
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "new_deco_type_clicked",
            mapOf("type" to "shop")
        )
    }

    /**
     * Builds the pages in a fixed order: recommend first, then the sub-tab lists filled in init
     * for the clothes, accessories, character and facedec tags, each only if it is not empty. A
     * null context adds nothing.
     */
    fun initPages(context: Context?) {
        if (context == null) return
        val recommend = DecorateRecommendViewModel(context, dressRepository)
        recommendViewModel = recommend
        items.add(recommend)
        addTabIfNotEmpty(context, clothesTabs)
        addTabIfNotEmpty(context, accessoryTabs)
        addTabIfNotEmpty(context, motionTabs)
        addTabIfNotEmpty(context, faceTabs)
    }

    /**
     * When ClotheManager reports the reset done, the shop car is emptied and a confirmation toast
     * is shown; sex is read with !!, so a null value throws.
     */
    fun resetDress(activity: Activity?) {
        ClotheManager.resetAllDresses(
            DecorateManager.currentModelNumber,
            AccountCenter.newInstance().sex.get()!!
        ) {
            clearShopCar()
            AppToastUtils.showShortPositiveTipToast(
                activity,
                R.string.decorate_dress_reset_tip
            )
        }
    }

    /**
     * Goes through the same commands as the tab-bar buttons, including their analytics events.
     */
    fun executeTypeCommand(isNew: Boolean) {
        if (isNew) myTypeCommand.execute() else shopTypeCommand.execute()
    }

    /**
     * Hands the remembered sub-tab position back to the tab page at index before clearing both
     * selections; selectedItemIndex is reset to 0 only after it has been used.
     */
    fun clearSelectedDress(
        index: Int,
        singleDressInfo: ObservableField<SingleDressInfo?>,
        suitDressInfo: ObservableField<SuitDressInfo?>
    ) {
        val m = items[index]
        if (m is DecorateTabViewModel) {
            m.tabIndex.set(TabIndex(selectedItemIndex))
        }
        singleDressInfo.set(null)
        suitDressInfo.set(null)
        selectedItemIndex = 0
    }

    fun setSkipNextSelect(b: Boolean) {
        this.skipNextSelect = b
    }

    fun loadDressExpireList(activity: Activity?) {
        if (activity == null) return
        DecorationApi.getDressInfoExpireList(activity, ExpireListResponse(activity))
    }

    /**
     * Passes the rate held in tabMode, which stays 0 until a gold exchange rate has been stored.
     */
    fun showDecorateDialog(activity: Activity?) {
        if (activity == null) return
        GoldExchangeDialog(activity, tabMode).show()
    }

    /**
     * Builds the checkout list from a copy of the holder's values. An item qualifies if it is not
     * purchased or has a positive expire or remainingDays. Items with suitId 0 go in directly with
     * price type 0, and suit items add their suitId once. For example, one single dress and two
     * pieces of suit 7 give one direct entry and suitIds [7]; suit 7 is then fetched and appended
     * with price type 1 before pricing.
     */
    @SuppressLint("CheckResult")
    fun submitShopCar(context: Context?) {
        val recommendations =
            ArrayList<ShopRecommendDecorationInfo>(RecommendDecorationHolder.recommendations.values)
        val recommendList = ArrayList<ShopRecommendDecorationInfo>()
        val suitIds = ArrayList<Long>()
        val priceRequests = ArrayList<DecoratePriceRequest>()
        for (sourceDress in recommendations) {
            val dress = sourceDress.shopDecorationInfo
            // Entries without shop data are skipped.
            if (dress == null) continue
            if (dress.hasPurchase == 0 || dress.expire > 0 || dress.remainingDays > 0) {
                if (dress.suitId == 0L) {
                    recommendList.add(
                        ShopRecommendDecorationInfo(
                            dress.id,
                            dress
                        )
                    )
                    priceRequests.add(DecoratePriceRequest(dress.id, 0))
                } else {
                    if (!suitIds.contains(dress.suitId)) {
                        suitIds.add(dress.suitId)
                    }
                }
            }
        }

        // With no suits, pricing starts at once; if nothing qualified at all, the user gets a
        // toast instead.
        if (suitIds.isEmpty()) {
            if (recommendList.isEmpty()) {
                AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.decorate_new_dress_not_select_good
                )
            } else {
                requestCurrentPrice(context, priceRequests, recommendList)
            }
        } else {
            ShopApi.getSuitById(
                context, suitIds,
                object : OnResponseListener<List<SuitDressInfo>>() {
                    override fun onError(code: Int, message: String) {
                        AppToastUtils.showShortNegativeTipToast(context, message)
                    }

                    override fun onServerError(code: Int) {
                        ServerOnError.showOnServerError(context, code)
                    }

                    override fun onSuccess(result: List<SuitDressInfo>?) {
                        // A null suit list still leads to pricing of the single items gathered
                        // above.
                        if (result != null) {
                            for (suitDressInfo in result) {
                                recommendList.add(
                                    ShopRecommendDecorationInfo(
                                        suitDressInfo.suitId,
                                        suitDressInfo
                                    )
                                )
                                priceRequests.add(
                                    DecoratePriceRequest(
                                        suitDressInfo.suitId,
                                        1
                                    )
                                )
                            }
                        }
                        requestCurrentPrice(context, priceRequests, recommendList)
                    }
                })
        }
    }

    /**
     * Called from init. Registers this object for each token it handles; release removes these
     * registrations by object and by class.
     */
    override fun initMessenger() {
        MessageMediator.registerMsg0(
            DecorateViewModel::class.java,
            GameBroadcastType.BROADCAST_RRESH_MONEY,
            object : Action0 {
                override fun onCall() {
                    refreshMoneyEvent.call()
                }
            })

        Messenger.getDefault().registerByObject(
            this, "token.change.clothes", String::class.java
        ) { s: String -> onClothesChanged(s) }
        Messenger.getDefault().registerByObject(
            this, "token.buy.action.finish"
        ) { onBuyActionFinished() }
        Messenger.getDefault().registerByObject(
            this, "token.clear.dress.shop.car"
        ) { onClearShopCar() }
        Messenger.getDefault().registerByObject(
            this, "token.refresh.decorate.all.recommend"
        ) { onRefreshAllRecommend() }

        Messenger.getDefault().registerByObject(
            this, "token.upload.avatar.info.after.changed.cloth", String::class.java
        ) { s: String -> onAvatarClothChanged(s) }
        Messenger.getDefault().registerByObject(
            this, "token.upload.personal.image", String::class.java
        ) { s: String -> onPersonalImageUploaded(s) }
        Messenger.getDefault()
            .registerByObject(this, "token.show.shop.car") { onShowShopCar() }
    }

    /**
     * Besides unregistering, it empties the shared shop car and resets DressManager.defaultText;
     * both are global state that outlives this object.
     */
    fun release() {
        isNewRecommend.removeOnPropertyChangedCallback(selectionCallback)
        RecommendDecorationHolder.clear()
        DressManager.defaultText = ""
        Messenger.getDefault().unregister(this)
        MessageMediator.unRegisterMsg(DecorateViewModel::class.java)
    }

    /**
     * Bumping loadingToken makes any pending delayed show from showLoadingDelayed do nothing
     * before the flag is cleared.
     */
    fun hideLoading() {
        loadingToken++
        isLoading.set(false)
        dismissEvent.call()
    }

    /**
     * Prepares the scene for the current model. It sets currentIndex to 1, applies theme and
     * rotation for models other than "1", starts the loading indicator and marks the restore as
     * ready in ClotheRefresher; sex is read with !!.
     */
    fun loadDecorateInfo() {
        val manager = DecorateManager
        manager.currentIndex = 1

        if (manager.currentModelNumber != "1") {
            DressManager.setDressTheme(manager.currentDecorateInfo.soActorFileName)
            DressManager.setDressRotation(0.8f)
        }

        showLoadingDelayed()
        ClotheRefresher.setRestoreReady(
            manager.currentModelNumber,
            true,
            AccountCenter.newInstance().sex.get()!!
        )
    }

    private class SingleDressSelection(private val info: SingleDressInfo) : Thread() {
        override fun run() {
        }
    }

    private class SuitDressSelection(private val info: SuitDressInfo) : Thread() {
        override fun run() {
        }
    }

    private class ExpireListResponse(private val activity: Activity) :
        OnResponseListener<List<DressExpireInfo>>() {
        override fun onSuccess(result: List<DressExpireInfo>?) {
        }

        override fun onError(code: Int, message: String?) {
            AppToastUtils.showShortNegativeTipToast(activity, message)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(activity, code)
        }
    }

    /**
     * Ignores any Application the provider could supply and takes it from BaseApplication.getApp;
     * the cast to T holds only when the requested class is DecorateViewModel.
     */
    class Factory(val repository: DressRepository, private val tabConfig: Int) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            val app: Application = BaseApplication.getApp()
            return DecorateViewModel(app, repository, tabConfig) as T
        }
    }
}
