/*
 * Drives a VIP page: it builds one item view model per VIP type listed in the app config, tracks
 * which type is selected, and exposes subscription and expiry state for data binding. The per-type
 * ObservableFields (subscribedVipN, vipNExpiredAt) are handed by reference to each
 * VipMainViewModel, so later updates here reach those items without rebuilding the list. The init
 * block fixes the order: commands, items, adapter, agreement text, then initData's network request
 * and the messenger registration. Subscription data arrives through initData's callback or the
 * vip-info refresh message, and both paths feed updateSubscribeStatus and updatePlayerInfo, which
 * recompute the selected type's subscribed flag.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.VipSubInfo
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.EmailMaskUtils
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.utils.VipSubscriptionManager
import com.lanlalin.center.web.VipApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.FirebaseUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.googlepay.BindingVariables
import com.lanlalin.googlepay.R
import com.lanlalin.vip.view.dialog.VipDialogViewModel
import com.lanlalin.vip.view.dialog.subscribe.SubscribeViewModel
import com.lanlalin.vip.view.fragment.detail.PrivilegeDetailFragment
import com.lanlalin.vip.view.fragment.main.VipGuideHelper
import com.lanlalin.vip.view.fragment.main.VipHeaderView
import com.lanlalin.vip.view.fragment.main.VipMainViewModel
import com.lanlalin.vip.view.fragment.main.VipProductItemView
import me.tatarka.bindingcollectionadapter2.ItemBinding
import rx.functions.Action1

/**
 * vipType is the type the page should open on; it is read only after subscription status loads, to
 * move selectedIndex.
 */
class VipTypeViewModel(val context: Context, val vipType: Int) :
    ViewModel() {

    val headerView: VipHeaderView

    /**
     * Holds a VIP type value, not a list position. It starts at 1, is overwritten by initVipItems
     * with the first configured type, and later by onVipTypeSelected. isSubscribed and the
     * privilege detail bundle read it.
     */
    val selectedVipType = ObservableField(
        1
    )
    private val playerVipLevel = ObservableField(0)

    /**
     * Expiry strings per VIP type, shared with the matching VipMainViewModel and filled by
     * updatePlayerInfo.
     */
    private val vip1ExpiredAt = ObservableField("")
    private val vip2ExpiredAt = ObservableField("")
    private val vip3ExpiredAt = ObservableField("")
    private val vip4ExpiredAt = ObservableField("")

    /**
     * Mirrors the flag of the selected type and is recomputed through isSubscribed after every
     * selection change or status update.
     */
    val subscribed = ObservableField(
        false
    )

    /**
     * Per-type subscription flags start false, so the non-null assertions in isSubscribed hold
     * before any data arrives.
     */
    private val subscribedVip1 = ObservableField(
        false
    )
    private val subscribedVip2 = ObservableField(
        false
    )
    private val subscribedVip3 = ObservableField(
        false
    )
    private val subscribedVip4 = ObservableField(
        false
    )

    val agreementText = ObservableField<CharSequence>()
    val showSubscribeHint = ObservableField(
        false
    )
    /**
     * Set true only when the config list is non-empty; openPrivilegeDetail does nothing while it
     * stays false.
     */
    val hasVipList = ObservableField(
        false
    )

    val vipItems: ObservableArrayList<VipMainViewModel>
    val itemBinding: ItemBinding<VipMainViewModel>
    val vipItemSelectCommand: ReplyCommand<Int>
    val vipTypeAdapter: VipProductItemView
    /**
     * A position in the config vipList, not a type value.
     */
    val selectedIndex = ObservableField(0)

    val privilege1Command: ReplyCommand<*>
    val privilege2Command: ReplyCommand<*>
    val privilege3Command: ReplyCommand<*>
    val privilege4Command: ReplyCommand<*>
    val subscribeCommand: ReplyCommand<*>

    /**
     * initVipItems runs before VipProductItemView is built, so the adapter receives
     * selectedVipType and hasVipList already set from the config. initData and initMessenger come
     * last because their callbacks touch fields assigned above them.
     */
    init {
        headerView = VipHeaderView()
        vipItems = ObservableArrayList()
        itemBinding = ItemBinding.of { itemBinding, i, vipMainViewModel ->
            onItemBinding(itemBinding, i, vipMainViewModel)
        }
        // The command delivers a list position; onVipTypeSelected maps it to a type.
        vipItemSelectCommand = ReplyCommand(Action1 { onVipTypeSelected(it) })
        privilege1Command = ReplyCommand<Any> { onPrivilege1Click() }
        privilege2Command = ReplyCommand<Any> { onPrivilege2Click() }
        privilege3Command = ReplyCommand<Any> { onPrivilege3Click() }
        privilege4Command = ReplyCommand<Any> { onPrivilege4Click() }
        subscribeCommand = ReplyCommand<Any> { onSubscribeClick() }
        initVipItems()
        vipTypeAdapter =
            VipProductItemView(context, selectedVipType, hasVipList)
        initAgreementText()
        initData()
        initMessenger()
    }

    private fun onPrivilege1Click() {
        openPrivilegeDetail(1)
    }

    private fun onPrivilege2Click() {
        openPrivilegeDetail(2)
    }

    private fun onPrivilege3Click() {
        openPrivilegeDetail(3)
    }

    private fun onPrivilege4Click() {
        openPrivilegeDetail(4)
    }

    private fun onVipTypeSelected(index: Int) {
        // Maps a position to a type through the config list: with vipList [2, 4] and index 1,
        // selectedVipType becomes 4 and subscribed takes subscribedVip4's value. A null or empty
        // list, or an index at or past its size, changes nothing and sends no message.
        val vipList = AppInfoCenter.newInstance().appConfig.vipList
        if (vipList != null && vipList.size > 0 && index < vipList.size) {
            val vipType = vipList[index]
            selectedVipType.set(vipType)
            subscribed.set(isSubscribed())

            // Tells listeners on the more-privilege-list token to refresh for the newly selected
            // type.
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.more.privilege.list")
        }
    }

    private fun initVipItems() {
        val vipList = AppInfoCenter.newInstance().appConfig.vipList
        if (vipList != null && vipList.size > 0) {
            hasVipList.set(true)
            // Types outside 1..4 get no item, so vipItems holds one item per listed type in that
            // range.
            for (i in vipList.indices) {
                // The first configured type becomes the initial selection; vipList [3, 1] starts
                // on type 3.
                if (i == 0) {
                    selectedVipType.set(vipList[i])
                }
                val vipType = vipList[i]
                when (vipType) {
                    // Each item gets its type's own flag and expiry field plus the shared
                    // hasVipList and showSubscribeHint, so one set() here updates every bound
                    // item.
                    1 -> vipItems.add(
                        VipMainViewModel(
                            context, vipType, subscribedVip1,
                            vip1ExpiredAt, hasVipList, showSubscribeHint
                        )
                    )
                    2 -> vipItems.add(
                        VipMainViewModel(
                            context, vipType, subscribedVip2,
                            vip2ExpiredAt, hasVipList, showSubscribeHint
                        )
                    )
                    3 -> vipItems.add(
                        VipMainViewModel(
                            context, vipType, subscribedVip3,
                            vip3ExpiredAt, hasVipList, showSubscribeHint
                        )
                    )
                    4 -> vipItems.add(
                        VipMainViewModel(
                            context, vipType, subscribedVip4,
                            vip4ExpiredAt, hasVipList, showSubscribeHint
                        )
                    )
                    else -> {}
                }
            }
        }
    }

    // Builds the agreement text and makes each linked part clickable
    private fun initAgreementText() {
        val agreePrefixText =
            context.getString(R.string.login_tips_agree_protocol)
        var privacyText: String =
            context.getString(R.string.login_garena_protocol)
        var readmeText =
            context.getString(R.string.vip_subscribe_open_readme_rule)
        val labelEndText = context.getString(R.string.login_garena_label_and)
        // On the channel branch each linked phrase is wrapped in angle brackets and joined with
        // labelEndText, giving four links; otherwise two links separated by spaces. Any exception
        // is printed and leaves agreementText unset.
        try {
            val text: String
            if (BaseModuleApp.isGarenaChannel()) {
                val userAgreementText = "<" + context.getString(
                    R.string.login_garena_label_user_agreement
                ) + ">"
                val careText = "<" + context.getString(
                    R.string.privance_link_community_standards
                ) + ">"
                // privacyText and readmeText are reassigned in bracketed form, so the two span
                // calls below search for the bracketed phrase.
                privacyText = "<$privacyText>"
                readmeText = "<$readmeText>"
                text = agreePrefixText + privacyText + labelEndText +
                        readmeText + labelEndText + userAgreementText + labelEndText + careText
            } else {
                text = agreePrefixText + " " + privacyText + " " + labelEndText + " " + readmeText
            }
            var builder: SpannableStringBuilder
            // Each applyClickableSpan call takes the builder returned by the previous one, so
            // spans accumulate on a single SpannableStringBuilder; the plain text is passed
            // alongside it.
            builder = EmailMaskUtils.applyClickableSpan(privacyText, text, SpannableStringBuilder(text)) {
                onGarenaProtocolClick()
            }

            builder = EmailMaskUtils.applyClickableSpan(readmeText, text, builder) {
                onRuleClick()
            }

            // These two spans are looked up by the unbracketed string, which still occurs inside
            // its bracketed form in the text.
            if (BaseModuleApp.isGarenaChannel()) {
                builder = EmailMaskUtils.applyClickableSpan(
                    context.getString(
                        R.string.privance_link_community_standards
                    ), text, builder
                ) {
                    onCommunityStandardsClick()
                }
                builder = EmailMaskUtils.applyClickableSpan(
                    context.getString(
                        R.string.login_garena_label_user_agreement
                    ), text, builder
                ) {
                    onUserAgreementClick()
                }
            }
            agreementText.set(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onCommunityStandardsClick() {
        openCommunityStandards()
    }

    private fun onUserAgreementClick() {
        openUserAgreement()
    }

    private fun onGarenaProtocolClick() {
        openGarenaProtocol()
    }

    private fun onRuleClick() {
        showRuleDialog()
    }

    /**
     * Every item uses the same layout and variable, whatever its position.
     */
    private fun onItemBinding(itemBinding: ItemBinding<*>, position: Int, vipMainViewModel: VipMainViewModel) {
        itemBinding.set(
            BindingVariables.titleText,
            R.layout.vip_content_page_vip_type
        )
    }

    private fun openPrivilegeDetail(privilegeId: Int) {
        // When hasVipList is true, opens the detail page with the selected type, its subscribed
        // flag and a title for the tapped privilege.
        if (hasVipList.get()!!) {
            val bundle = Bundle()
            bundle.putInt("vip.type", selectedVipType.get()!!)
            bundle.putBoolean("is.subscribed", isSubscribed())
            bundle.putString("privilege.title", getPrivilegeTitle(privilegeId))
            TemplateLauncher.startTemplateWithExtras(
                context, PrivilegeDetailFragment::class.java,
                context.getString(R.string.vip_privilege_detail_title), bundle
            )
        }
    }

    private fun getPrivilegeTitle(privilegeId: Int): String {
        // Ids 1 to 3 map to titles 1 to 3, id 4 maps to title 9, and any other id falls back to
        // title 1.
        return when (privilegeId) {
            1 -> BaseApplication.getContext().getString(R.string.vip_privilege_list_item_title_1)
            2 -> BaseApplication.getContext().getString(R.string.vip_privilege_list_item_title_2)
            3 -> BaseApplication.getContext().getString(R.string.vip_privilege_list_item_title_3)
            4 -> BaseApplication.getContext().getString(R.string.vip_privilege_list_item_title_9)
            else -> BaseApplication.getContext().getString(R.string.vip_privilege_list_item_title_1)
        }
    }

    private fun initMessenger() {
        // Each vip-info refresh message rereads the cached VipSubInfo from VipSubscriptionManager,
        // so the page reflects whatever was last stored there, including by initData.
        Messenger.getDefault().register(
            context,
            "token.refresh.vip.info"
        ) { refreshVipInfo() }
    }

    private fun refreshVipInfo() {
        updateSubscribeStatus(VipSubscriptionManager.getInstance().vipSubInfo)
        updatePlayerInfo(VipSubscriptionManager.getInstance().vipSubInfo)
        GooglePlayPayRouter.updateVipInfo(context)
    }

    private fun openCommunityStandards() {
        LoginRouter.refreshLogin(context)
    }

    private fun openGarenaProtocol() {
        LoginRouter.openAccountCenter(context)
    }

    private fun showRuleDialog() {
        VipDialogViewModel(context).show()
    }

    private fun showSubscribeDialog() {
        // The flag and type are read at tap time, so the dialog sees the current selection.
        val vipStatus = isSubscribed()
        val vip = selectedVipType.get()!!
        SubscribeViewModel(context, vipStatus, vip, false).show()
        // The report event carries the selected type as text, for example "2".
        ReportDataAdapter.onEvent(
            context, "click_vip",
            selectedVipType.get().toString()
        )
    }

    private fun onSubscribeClick() {
        showSubscribeDialog()
    }

    private fun openUserAgreement() {
        LoginRouter.showLoginGuide(context)
    }

    // Subscription state of the currently selected VIP type
    protected fun isSubscribed(): Boolean {
        // A null or unlisted selection falls through to type 1's flag.
        return when (selectedVipType.get()) {
            2 -> {
                subscribedVip2.get()!!
            }
            3 -> {
                subscribedVip3.get()!!
            }
            4 -> {
                subscribedVip4.get()!!
            }
            else -> {
                subscribedVip1.get()!!
            }
        }
    }

    fun initData() {
        // The response is stored in VipSubscriptionManager first, so refreshVipInfo reads the same
        // data; the UI update waits for loadVipStatus's callback.
        VipApi.getSubscribeInfo(context, object : OnResponseListener<VipSubInfo>() {
            override fun onSuccess(subInfo: VipSubInfo?) {
                VipSubscriptionManager.getInstance().setVipSubInfo(subInfo)
                val info = VipSubscriptionManager.getInstance().vipSubInfo
                GooglePlayPayRouter.loadVipStatus(context, info) {
                    updateSubscribeStatus(subInfo)
                    updatePlayerInfo(subInfo)
                    // The constructor's vipType selects its position in the configured list. A
                    // value of 0 or less, or a type not in the list, keeps the current index.
                    // This runs only after loadVipStatus finishes.
                    if (vipType > 0) {
                        // With vipList [1, 3, 4] and vipType 3, index is 1 and selectedIndex
                        // becomes 1; a missing list yields -1 and is ignored.
                        val index = AppInfoCenter.newInstance().appConfig.vipList?.indexOf(vipType) ?: -1
                        if (index >= 0) {
                            selectedIndex.set(index)
                        }
                    }
                }
            }

            // Both error paths only show the server error; the subscription flags keep their
            // earlier values.
            override fun onError(code: Int, message: String) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
        // These run right after the request is sent, without waiting for its result.
        VipGuideHelper.showGuideIfNeeded(context, showSubscribeHint)
        ReportDataAdapter.onEvent(context, "vippage_times")
        FirebaseUtils.onEvent(context, "vippage_times")
    }

    protected fun updatePlayerInfo(subInfo: VipSubInfo?) {
        // Needs both subInfo and playerInfo; when either is null, the level and all expiry fields
        // keep their earlier values.
        if (null == subInfo || null == subInfo.playerInfo) {
            return
        }
        playerVipLevel.set(subInfo.playerInfo.vip)
        vip1ExpiredAt.set(subInfo.playerInfo.vip1ExpiredAtStr)
        vip2ExpiredAt.set(subInfo.playerInfo.vip2ExpiredAtStr)
        vip3ExpiredAt.set(subInfo.playerInfo.vip3ExpiredAtStr)
        vip4ExpiredAt.set(subInfo.playerInfo.vip4ExpiredAtStr)
    }

    protected fun updateSubscribeStatus(subInfo: VipSubInfo?) {
        // A missing or empty list resets all four flags to false before subscribed is recomputed.
        if (subInfo == null || subInfo.subInfo == null || subInfo.subInfo.size == 0) {
            subscribedVip1.set(false)
            subscribedVip2.set(false)
            subscribedVip3.set(false)
            subscribedVip4.set(false)
            subscribed.set(isSubscribed())
            return
        }
        // Entries overwrite only the types they name: a type absent from the list keeps its
        // previous flag, a repeated type ends with its last entry's value, and null entries or
        // types outside 1..4 are skipped.
        for (vipSubInfo in subInfo.subInfo) {
            if (vipSubInfo == null) {
                continue
            }
            when (vipSubInfo.vipType) {
                1 -> {
                    subscribedVip1.set(vipSubInfo.isSubscribe)
                }
                2 -> {
                    subscribedVip2.set(vipSubInfo.isSubscribe)
                }
                3 -> {
                    subscribedVip3.set(vipSubInfo.isSubscribe)
                }
                4 -> {
                    subscribedVip4.set(vipSubInfo.isSubscribe)
                }
                else -> {}
            }
        }
        // Recomputed after the loop so subscribed matches the selected type's newest flag.
        subscribed.set(isSubscribed())
    }
}
