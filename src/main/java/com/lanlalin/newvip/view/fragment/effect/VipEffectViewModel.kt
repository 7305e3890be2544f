/*
 * Holds the state for the effect fragment: title, hint and enabled flag bound to the layout, plus
 * the checked tab id that the fragment observes. When a tab is checked, checkedChangeCommand
 * updates checkedTabId and sends a CheckedTabMsg under a string token, so every receiver
 * registered on that token learns the type and whether btn2 was chosen. The texts are filled once,
 * during construction, based on type.
 */
package com.lanlalin.newvip.view.fragment.effect

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.CheckedTabMsg

class VipEffectViewModel(
    application: Application,
    private val type: Int
) : BaseViewModel<BaseModel>(application) {

    /**
     * This is false only for type 3; every other type starts enabled.
     */
    val enabledState = ObservableField<Boolean>(type != 3)
    val titleText = ObservableField<String>("")
    val hintText = ObservableField<String>("")
    /**
     * Starts at btn1, so page 0 is shown before the user picks a tab.
     */
    val checkedTabId = MutableLiveData(R.id.btn1)

    /**
     * Example: checking btn2 while type is 2 sets checkedTabId to btn2 and sends CheckedTabMsg(2,
     * true).
     */
    val checkedChangeCommand = ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> { data ->
        checkedTabId.value = data.checkedId
        Messenger.getDefault().send(
            CheckedTabMsg(
                type,
                data.checkedId == R.id.btn2
            ), "token.vip.effect.type.choice"
        )
    }
    init {
        loadTexts()
    }

    // Type 1 shows the trail texts, type 2 the circle body texts
    private fun loadTexts() {
        // Any type other than 1 or 2 leaves both texts as empty strings.
        when (type) {
            1,
            2 -> {
                titleText.set(
                    getApplication<Application>().getString(
                        if (type == 1) {
                            R.string.new_vip_effect_tail
                        } else {
                            R.string.new_vip_effect_circle_body
                        }
                    )
                )
                hintText.set(
                    getApplication<Application>().getString(
                        if (type == 1) {
                            R.string.new_vip_effect_enter_game
                        } else {
                            R.string.new_vip_effect_waiting
                        }
                    )
                )
            }
        }
    }

    /**
     * Supplies the extra type argument, which the default provider cannot pass. create ignores
     * modelClass and always returns a VipEffectViewModel cast to T.
     */
    class Factory(
        private val application: Application,
        private val type: Int
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VipEffectViewModel(application, type) as T
        }

        companion object {

            fun createFactory(application: Application, type: Int): Factory {
                return Factory(application, type)
            }
        }
    }

    override fun initMessenger() {

    }
}
