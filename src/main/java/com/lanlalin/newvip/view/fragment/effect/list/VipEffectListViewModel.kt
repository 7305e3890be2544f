/*
 * Loads the dresses of one effect category and exposes them to the list fragment. Construction
 * registers for scroll messages and starts the first request, and scrollCommand repeats that
 * request. A successful result is wrapped item by item with createEffectData and posted to
 * dataLiveData. Every outcome then fires anyEvent, and scroll messages for the same effect type
 * forward their position through intEvent.
 */
package com.lanlalin.newvip.view.fragment.effect.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.entity.EffectData
import com.lanlalin.newvip.entity.ScrollListMsg
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.dress.DressRepository

class VipEffectListViewModel(
    app: Application,
    type: Int,
    effectType: Int
) : BaseViewModel<BaseModel>(app) {
    private val type = type
    /**
     * Chooses the category key, the EffectData wrapping and which scroll messages apply.
     */
    val effectType = effectType
    val events = ViewModelEvents()

    /**
     * Each run issues a new request; its completion fires anyEvent, which ends the refresh in the
     * fragment.
     */
    val scrollCommand = ReplyCommand<Any> {
        reload()
    }

    val dataLiveData = MutableLiveData<List<EffectData>>()

    private val dressRepository: DressRepository = RepositoryProvider.getDressRepository()

    private fun reload() {
        requestDresses()
    }

    /**
     * Null or empty results leave dataLiveData unchanged. For example, three dresses with effect
     * type 2 become three EffectData whose first argument is 5.
     */
    private fun handleData(dresses: List<SingleDressInfo>?) {
        if (!dresses.isNullOrEmpty()) {
            val list = ArrayList<EffectData>()
            for (singleDressInfo in dresses) {
                list.add(createEffectData(effectType, singleDressInfo))
            }
            dataLiveData.setValue(list)
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below dressRepository
     * and the other properties the request uses.
     */
    init {
        initMessenger()
        requestDresses()
    }

    private fun requestDresses() {
        dressRepository.getShopDecorationClassification(
            DecorateManager.currentModelNumber,
            getEffectName(effectType),
            2,
            object : OnResponseListener<List<SingleDressInfo>>() {
                override fun onError(code: Int, message: String?) {
                    events.anyEvent.call()
                }

                override fun onServerError(code: Int) {
                    events.anyEvent.call()
                }

                override fun onSuccess(t: List<SingleDressInfo>?) {
                    // handleData runs before anyEvent, so new items are posted before the refresh
                    // ends.
                    handleData(t)
                    events.anyEvent.call()
                }
            }
        )
    }

    override fun initMessenger() {
        Messenger.getDefault().registerByObject(this,
            "token.vip.effect.scroll.list",
            ScrollListMsg::class.java) {
            // Every list page's view model registers for the same message, so only the one with a
            // matching effect type scrolls.
            if (it.effectType == effectType) {
                events.intEvent.setValue(it.pos)
            }
        }
    }

    class ViewModelEvents {
        val anyEvent = SingleLiveEvent<Any>()
        val intEvent = SingleLiveEvent<Int>()
    }

    class Factory(
        private val application: Application,
        private val type: Int,
        private val effectType: Int
    ) : ViewModelProvider.Factory {

        companion object {
            fun create(app: Application, type: Int, effectType: Int) : Factory {
                return Factory(app, type, effectType)
            }
        }
        /**
         * Builds VipEffectListViewModel from the stored arguments, whatever class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VipEffectListViewModel(application, type, effectType) as T
        }
    }
}
