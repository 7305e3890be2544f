/*
 * Builds the VIP privilege page: one card per VIP type in the pager, with the shown type's
 * privileges in the list below. The types come from the app config's vipList; when that is empty,
 * they come from the distinct, sorted product levels in the pay server's answer. onCreate starts
 * the product request and the subscription request side by side. Each path ends in
 * refreshSubscriptions, which copies every card's subscribed flag and expiry date from
 * PrivilegeUtils. selectPage keeps the pager position, pageIndex and selectedVipType in step, and
 * the tab and subscribe commands act on whatever type pageIndex holds.
 */
package com.lanlalin.vip.view.fragment.main

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.VipSubInfo
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.utils.VipSubscriptionManager
import com.lanlalin.center.web.VipApi
import com.lanlalin.center.web.error.PayOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.vip.BR
import com.lanlalin.vip.R
import com.lanlalin.vip.utils.PrivilegeUtils
import com.lanlalin.vip.view.dialog.subscribe.SubscribeViewModel
import com.lanlalin.vip.view.fragment.detail.PrivilegeDetailFragment
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The privilege centre (FragmentVipPrivilegeDetailBinding): a card for each VIP type (the app
 * config's list, else the levels of the VIP products the pay server sells) in the pager, the
 * shown type's privileges in the list below it, its privilege tabs and its subscribe button. The
 * subscriptions and products come from the server; pageIndex is the shown VIP type and
 * diamondsCount the pager's position.
 */
class VipFragmentViewModel(val context: Context, vipLevel: Int) : ViewModel() {

    /**
     * Shared with itemView, whose onLoadData builds the privilege rows for the type held here.
     * selectPage sets it before sending the refresh, so the reload sees the new type.
     */
    private val selectedVipType = ObservableField(vipLevel)
    /**
     * Shared with itemView and with every card. It turns true once showTypes adds at least one
     * card, and openPrivilegeDetail ignores taps while it is false.
     */
    private val hasVipList = ObservableField(false)

    /**
     * Starts as the vipLevel passed in, which showTypes uses to pick the first page. After any
     * page is selected, it holds that card's vipType, not a pager position.
     */
    @JvmField val pageIndex = ObservableField(vipLevel)
    /**
     * Holds the pager position, meaning the index into productList, as set by selectPage.
     */
    @JvmField val diamondsCount = ObservableField(0)
    @JvmField val enabledFlag = ObservableField(false)
    /** Whether the shown type is subscribed (the button then says so and is off). */
    @JvmField val expandedFlag = ObservableField(false)
    @JvmField val subscribedFlag = ObservableField(false)
    @JvmField val productList = ObservableArrayList<VipMainViewModel>()
    /**
     * Binds each card in productList to the vip_item_privilege_card layout through its viewModel
     * variable.
     */
    @JvmField val itemBinding: ItemBinding<VipMainViewModel> = ItemBinding.of(BR.viewModel, R.layout.vip_item_privilege_card)
    @JvmField val headerView = VipHeaderView()
    @JvmField val itemView = VipProductItemView(context, selectedVipType, hasVipList)
    /**
     * Receives the pager position as the page changes.
     */
    @JvmField val pageScrollCommand = ReplyCommand<Int> { position -> selectPage(position) }
    @JvmField val tabOneCommand = ReplyCommand<Any> { openPrivilegeDetail(R.string.vip_privilege_list_item_title_1) }
    @JvmField val tabTwoCommand = ReplyCommand<Any> { openPrivilegeDetail(R.string.vip_privilege_list_item_title_2) }
    @JvmField val tabThreeCommand = ReplyCommand<Any> { openPrivilegeDetail(R.string.vip_privilege_list_item_title_3) }
    @JvmField val tabFourCommand = ReplyCommand<Any> { openPrivilegeDetail(R.string.vip_privilege_list_item_title_9) }
    @JvmField val subscribeCommand = ReplyCommand<Any> { subscribe() }

    override fun onCreate() {
        val vipList = AppInfoCenter.newInstance().appConfig.vipList
        if (!vipList.isNullOrEmpty()) {
            showTypes(vipList)
        }
        // This request starts even when the config already supplied types, because loadProducts
        // must run either way.
        GooglePlayPayRouter.getVipSubsProducts(context, object : OnResponseListener<VipProductResponse>() {
            override fun onSuccess(response: VipProductResponse?) {
                VipSubscriptionManager.getInstance().loadProducts(response)
                // Product levels are used only when the config produced no cards, so cards are
                // never added twice. For example, levels 3, 1, 3 across product groups become 1,
                // 3. A null response or null products gives an empty list, which showTypes
                // ignores.
                if (productList.isEmpty()) {
                    showTypes(response?.products?.values?.flatten()?.map { it.level }?.distinct()?.sorted() ?: emptyList())
                }
                // notifyChange fires pageIndex's observers even when its value is unchanged, so
                // views bound to it update after the products load.
                pageIndex.notifyChange()
            }

            override fun onError(code: Int, message: String?) {
                PayOnError.onError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
        // On success, the manager stores the info before the flags are recomputed from it. A plain
        // error leaves the current flags as they are.
        VipApi.getSubscribeInfo(context, object : OnResponseListener<VipSubInfo>() {
            override fun onSuccess(info: VipSubInfo?) {
                VipSubscriptionManager.getInstance().setVipSubInfo(info)
                refreshSubscriptions()
            }

            override fun onError(code: Int, message: String?) {
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    /**
     * Appends cards without clearing productList, so it relies on the guard in the product
     * callback. Each card gets its own subscribed, expiry and hint fields but shares hasVipList,
     * and a tap on a card runs subscribeCommand.
     */
    private fun showTypes(types: List<Int>) {
        if (types.isEmpty()) {
            return
        }
        hasVipList.set(true)
        enabledFlag.set(true)
        for (type in types) {
            val card = VipMainViewModel(context, type, ObservableField(false), ObservableField(""), hasVipList, ObservableField(false))
            card.onClickCommand = subscribeCommand
            productList.add(card)
        }
        // Opens on the starting vipLevel's page, or on page 0 when that level is absent. For
        // example, with types 1, 3 and vipLevel 3, page 1 opens; with vipLevel 2, indexOf gives
        // -1, page 0 opens and pageIndex becomes 1.
        selectPage(types.indexOf(pageIndex.get()).coerceAtLeast(0))
        refreshSubscriptions()
    }

    private fun refreshSubscriptions() {
        for (card in productList) {
            card.subscribed.set(PrivilegeUtils.isSubscribed(card.vipType))
            card.expiredAt.set(PrivilegeUtils.getSubOverDate(card.vipType))
        }
        // Reads pageIndex, so the button tracks the type currently shown.
        expandedFlag.set(PrivilegeUtils.isSubscribed(pageIndex.get()!!))
    }

    private fun selectPage(position: Int) {
        // A position outside productList, including any position while the list is empty, changes
        // nothing.
        val card = productList.getOrNull(position) ?: return
        diamondsCount.set(position)
        pageIndex.set(card.vipType)
        selectedVipType.set(card.vipType)
        expandedFlag.set(PrivilegeUtils.isSubscribed(card.vipType))
        // Sent under itemView's refresh token so the privilege list reloads for the type just set.
        Messenger.getDefault().send(RefreshMsg.create(), itemView.refreshToken)
    }

    private fun openPrivilegeDetail(titleRes: Int) {
        // Without a VIP type to show, privilege taps do nothing.
        if (hasVipList.get()!!) {
            // The title is resolved from the tab's string resource here; the type passed is the
            // one currently shown.
            openPrivilegeDetail(context, pageIndex.get()!!, context.getString(titleRes))
        }
    }

    private fun subscribe() {
        val vipType = pageIndex.get()!!
        // The dialog is told whether the shown type is already subscribed.
        SubscribeViewModel(context, PrivilegeUtils.isSubscribed(vipType), vipType, false).show()
    }

    companion object {
        /** Opens one privilege of a VIP type on its own page (PrivilegeDetailFragment). */
        @JvmStatic
        fun openPrivilegeDetail(context: Context, vipType: Int, title: String) {
            // Carries the type, its subscribed state at the time of the call and the privilege
            // title to the detail page.
            val bundle = Bundle()
            bundle.putInt("vip.type", vipType)
            bundle.putBoolean("is.subscribed", PrivilegeUtils.isSubscribed(vipType))
            bundle.putString("privilege.title", title)
            TemplateLauncher.startTemplateWithExtras(context, PrivilegeDetailFragment::class.java,
                context.getString(R.string.vip_privilege_detail_title), bundle)
        }
    }
}
