/*
 * Backs the personalization screen: it keeps the user's current avatar frame, nameplate and
 * bubble, loads the tab setup from the server on every resume, and rebuilds two parallel lists,
 * tabs and items, where index i of each describes the same page. Each page view model gets the
 * user's VIP level and the matching current-resource field, so a selection made on a page updates
 * the value held here. Pages are destroyed together with this view model.
 */
package com.lanlalin.newvip.view.personalization

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.AvatarBubbleEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.PersonalizationTab
import com.lanlalin.newvip.entity.VipPersonalityConfigResp
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PersonalizationViewModel(val context: Context) : ViewModel() {
    /**
     * Each field starts from the account's stored value, or an empty string if that is null.
     */
    val avatarFrame = ObservableField(
            AccountCenter.newInstance().avatarFrame.get()
                    ?: "")
    val nameplate = ObservableField(AccountCenter.newInstance().nameplate.get() ?: "")
    val bubble = ObservableField(AccountCenter.newInstance().bubble.get() ?: "")

    val selectedTabId = ObservableField(R.id.vp)

    val tabs = ObservableArrayList<PersonalizationTab>()

    val items = ObservableArrayList<ListItemViewModel<Int>>()

    /**
     * Every page uses the same content layout.
     */
    val itemBinding: ItemBinding<ListItemViewModel<Int>> = ItemBinding.of<ListItemViewModel<Int>> { itemBinding, _, _ ->
        itemBinding.set(BindingVariableIds.viewModelId, R.layout.newvip_person_avatar_content)
    }


    val closeCommand: ReplyCommand<Any> = ReplyCommand<Any> { closeActivity(this) }

    private fun closeActivity(viewModel: PersonalizationViewModel) {
        // Only an Activity that is not already finishing is closed; other contexts are left alone.
        if (viewModel.context is Activity && !viewModel.context.isFinishing) {
            viewModel.context.finish()
        }
    }

    override fun onCreate() {
        super.onCreate()
        AvatarBubbleEvents.reportEvent("vip_personality_skin_ui_enter")
    }

    private fun initData() {
        NewVipApi.getPersonalityInfo(context, object : OnResponseListener<VipPersonalityConfigResp>() {
            override fun onSuccess(resp: VipPersonalityConfigResp?) {
                // A null response leaves the current pages in place, and the error callbacks below
                // also keep them and only show a tip.
                resp?.let {
                    // 先追加新的标签页，再移除旧的
                    val lastSize = tabs.size
                    val personalityData = it.personalityData
                    if (personalityData != null) {
                        for (entry in personalityData.entries){
                            // Keys other than pendant, nameplate and bubble are skipped, and tab
                            // order follows the map's iteration order.
                            when(entry.key) {
                                "pendant" -> {
                                    tabs.add(PersonalizationTab(context.getString(R.string.new_vip_pendant), R.drawable.newvip_ic_tab_avatar_selector, "pendant"))
                                    items.add(AvatarFrameViewModel(context, it.lv, avatarFrame, entry.value))
                                }
                                "nameplate" -> {
                                    tabs.add(PersonalizationTab(context.getString(R.string.new_vip_nameplate), R.drawable.newvip_ic_tab_brand_selector, "nameplate"))
                                    items.add(AvatarFrameListViewModel(context, it.lv, nameplate, entry.value))
                                }
                                "bubble" ->{
                                    tabs.add(PersonalizationTab(context.getString(R.string.new_vip_bubble), R.drawable.newvip_ic_tab_bubble_selector, "bubble"))
                                    items.add(BubbleTabViewModel(context, it.lv, bubble, entry.value))
                                }
                            }
                        }
                    }
                    // tabs and items are removed in step so their indexes stay aligned.
                    for (i in 0 until lastSize) {
                        tabs.removeAt(0)
                        items.removeAt(0)
                    }
                }
            }

            override fun onError(code: Int, message: String) {
                NewVipOnError.showErrorTip(code)
            }

            override fun onServerError(code: Int) {
                NewVipOnError.showErrorTip(code)
            }
        })
    }

    override fun onDestroy() {
        for (item in items) {
            item.onDestroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Loading here means each return to the screen fetches again and replaces all pages.
        initData()
    }
}
