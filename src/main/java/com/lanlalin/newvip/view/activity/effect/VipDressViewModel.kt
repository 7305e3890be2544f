/*
 * Drives a VIP dress and effect screen. The init block sets greeting texts, registers messenger
 * listeners, requests the dress list and opens the requested tab. The fetched list is filtered in
 * place, and effect items are handed to VipDressManager under numeric slots before the list is
 * published. Tab commands and tab-type messages both go through refreshSelection, which swaps the
 * two button selections in and out of saved flags. Show-page messages look up the stored dress by
 * effect type to build the ClothMsg that observers display.
 */
package com.lanlalin.newvip.view.activity.effect

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.CheckedTabMsg
import com.lanlalin.newvip.entity.ChoiceEffectData
import com.lanlalin.newvip.entity.ClothMsg
import com.lanlalin.newvip.entity.EffectShowPageMsg
import com.lanlalin.newvip.manager.VipDressManager

class VipDressViewModel(
    application: Application,
    type: Int,
) : BaseViewModel<BaseModel>(application) {
    /**
     * Saved button selections, captured when the effect view turns inactive and restored when it
     * turns active again.
     */
    private var firstTabEnabled = false
    private var superEffectEnabled = false
    /**
     * Second-button flag from the last tab-type 1 message; together with tab 1 it decides whether
     * the effect view is active.
     */
    private var secondBtnChecked = false

    val effectDesc = ObservableField<String>()
    val effectState = EffectLiveDataHolder()
    val dressList = MutableLiveData<List<SingleDressInfo>>(ArrayList())

    val effectTypeEvent = SingleLiveEvent<Int>()
    val choiceEvent = SingleLiveEvent<ChoiceEffectData>()

    val firstBtnSelected = ObservableField(false)
    val secondBtnSelected = ObservableField(false)
    val effectActive = ObservableField(false)
    val welcomeText = ObservableField("")
    val enterGameTip = ObservableField("")
    val firstIcon = ObservableField<Drawable>()
    val secondIcon = ObservableField<Drawable>()
    val nameplateText = ObservableField(AccountCenter.newInstance().nameplate.get() ?: "")

    /**
     * Property initializers and init blocks run in declaration order, so the tab commands declared
     * further down are still unset here. Nothing called from this block uses them.
     */
    init {
        initWelcomeTexts()
        initMessenger()
        loadDressList()
        selectEffectPage(type)
    }

    private fun initWelcomeTexts() {
        welcomeText.set(BaseApplication.getContext().getString(R.string.new_vip_tip_welcome) +
                AccountCenter.newInstance().nickName.get())
        enterGameTip.set(BaseApplication.getContext().getString(R.string.new_vip_tip_enter_game))
    }

    private fun loadDressList() {
        DressManager.loadDressList(getApplication(), object : OnResponseListener<MutableList<SingleDressInfo>>() {
            // Both failure callbacks are empty, so dressList keeps its initial empty list when the
            // request fails.
            override fun onError(code: Int, message: String?) {}
            override fun onServerError(code: Int) {}
            override fun onSuccess(data: MutableList<SingleDressInfo>) {
                handleDressList(data)
                dressList.value = data
            }
        })
        VipDressManager.getInstance().loadUserVipExp()
    }

    private fun handleDressList(rawList: MutableList<SingleDressInfo>) {
        // An explicit iterator lets items be removed during the walk. Each item is dispatched
        // before the removal check, so removed effect dresses still reach the manager.
        val iterator = rawList.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            dispatchDressEvent(info)
            if (shouldRemoveDress(info)) {
                iterator.remove()
            }
        }
    }

    /**
     * Types 7, 5, 30, 31 and 32 are always dropped. Type 14 is dropped only when minVipLevel is
     * above 0, so a value of 2 removes it and a value of 0 keeps it.
     */
    private fun shouldRemoveDress(info: SingleDressInfo): Boolean = when (info.typeId) {
        7L, 5L, 30L, 31L, 32L -> true
        14L -> info.minVipLevel > 0
        else -> false
    }

    // Hands effect dresses to the manager under their effect slot
    private fun dispatchDressEvent(info: SingleDressInfo) {
        when (info.typeId) {
            30L -> VipDressManager.getInstance().putDress(3, info)
            31L -> VipDressManager.getInstance().putDress(1, info)
            32L -> VipDressManager.getInstance().putDress(2, info)
            14L -> if (info.minVipLevel > 0) VipDressManager.getInstance().putDress(5, info)
        }
    }

    val firstTabCommand = ReplyCommand<Any> { selectEffectPage(1) }
    val secondTabCommand = ReplyCommand<Any> { selectEffectPage(2) }
    val thirdTabCommand = ReplyCommand<Any> { selectEffectPage(3) }
    val closeCommand = ReplyCommand<Any> { finish() }

    private fun selectEffectPage(page: Int) {
        // Reselecting the current tab does nothing, and the null check lets the first call from
        // init through. With tab 2 current, page 2 returns at once, while page 1 sets the tab,
        // refreshes the buttons and updates the description.
        if (effectState.tabType.value == null || page != effectState.tabType.value) {
            effectState.tabType.value = page
            refreshSelection()
            effectDesc.set(getEffectTip(getApplication(), page))
        }
    }

    // Restores the saved button selection while the effect view is active, otherwise saves and clears it
    private fun refreshSelection() {
        // The view is active only on tab 1 with the second button checked: tab 1 with the flag
        // true is active, tab 2 with the flag true is not.
        val isCollection = effectState.tabType.value == 1 && secondBtnChecked
        val wasActive = effectActive.get() ?: false
        effectActive.set(isCollection)
        if (isCollection) {
            firstBtnSelected.set(firstTabEnabled)
            secondBtnSelected.set(superEffectEnabled)
            // Emits 1 if the super effect was saved, otherwise 2 if only the first button was;
            // with neither flag saved, no event is sent.
            when {
                superEffectEnabled -> effectTypeEvent.value = 1
                firstTabEnabled -> effectTypeEvent.value = 2
            }
        } else {
            // Saves only when leaving the active state, so moving between inactive tabs doesn't
            // overwrite the saved flags with cleared ones.
            if (wasActive) {
                firstTabEnabled = firstBtnSelected.get() ?: false
                superEffectEnabled = secondBtnSelected.get() ?: false
            }
            resetBtnSelection()
            effectTypeEvent.value = 0
        }
    }

    /**
     * These public setters change only the visible selections; the saved flags pick them up on the
     * next switch to inactive.
     */
    fun resetBtnSelection() {
        firstBtnSelected.set(false)
        secondBtnSelected.set(false)
    }

    fun enableFirstBtn() {
        firstBtnSelected.set(true)
        secondBtnSelected.set(false)
    }

    fun enableSecondBtn() {
        firstBtnSelected.set(false)
        secondBtnSelected.set(true)
    }

    override fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.vip.effect.choice", ChoiceEffectData::class.java) {
            choiceEvent.value = it
        }
        Messenger.getDefault().registerByObject(this, "token.vip.effect.type.choice", CheckedTabMsg::class.java) {
            // Messages for any other tab type are ignored.
            if (it.type == 1) {
                secondBtnChecked = it.isSecondBtn
                refreshSelection()
            }
        }
        Messenger.getDefault().registerByObject(this, "token.vip.effect.show.page", EffectShowPageMsg::class.java) { msg ->
            msg?.let {
                // If no dress is stored for the effect type, an empty resource id is used.
                val dressInfo = VipDressManager.getInstance().dressMap[msg.effectType]
                val resourceId = dressInfo?.resourceId ?: ""
                effectState.clothMsg.value = ClothMsg(msg.effectType, resourceId, msg.isShow)
            }
        }
    }

    companion object {
        /**
         * Any value outside 1 to 3 becomes 1; for example, 5 maps to 1.
         */
        fun clampEffectType(type: Int): Int = when (type) {
            1, 2, 3 -> type
            else -> 1
        }

        /**
         * Unknown types yield an empty description.
         */
        fun getEffectTip(app: Application, type: Int): String = when (type) {
            1 -> app.getString(R.string.new_vip_main_tips_8)
            2 -> app.getString(R.string.new_vip_super_vip_effect)
            3 -> app.getString(R.string.new_vip_main_tips_4)
            else -> ""
        }
    }

    /**
     * The private constructor means instances come only from newFactory. create ignores modelClass
     * and always builds a VipDressViewModel with the stored application and type.
     */
    class Factory private constructor(
        private val application: Application,
        private val type: Int,
    ) : ViewModelProvider.Factory {
        companion object {
            fun newFactory(app: Application, type: Int): Factory {
                return Factory(app, type)
            }
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VipDressViewModel(application, type) as T
        }
    }
}
