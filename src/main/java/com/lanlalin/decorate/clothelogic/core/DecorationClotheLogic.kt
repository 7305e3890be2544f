/*
 * Sends wear and take-off requests for single items and whole suits to DecorationApi and keeps
 * ClothingInfoCache.usingDressInfos in step with what the server accepted. Failures show an error
 * tip through DecorationOnError or ServerOnError, and success flags ClothesManager for refresh
 * before the worn list is updated. The plain variants skip items that are neither purchased nor
 * timed and consume a one-shot isIgnoreWeb flag. The WithCallback variants skip both checks, use
 * DecorateManager.currentModelNumber and forward every outcome to the caller's listener without
 * touching the cache.
 */
package com.lanlalin.decorate.clothelogic.core

import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.web.error.DecorationOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.clothes.ClothesManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.repository.dress.web.DecorationApi

object DecorationClotheLogic {

    /**
     * 穿衣服
     */
    @JvmStatic
    fun clothe(modelNumber: String, item: SingleDressInfo) {
        // isIgnoreWeb suppresses exactly one request: it is reset here, so the next clothe or
        // unclothe of the same item reaches the server.
        if(item.isIgnoreWeb) {
            item.isIgnoreWeb = false
            return
        }
        // An item counts as owned when hasPurchase is 1 or buyTime is non-zero; hasPurchase 0 with
        // buyTime 0 returns without any request.
        if (item.hasPurchase != 1 && item.buyTime == 0L) {
            return
        }
        // multiClothe takes a list, so the single id is wrapped in a one-element list.
        val idList = mutableListOf<Long>().apply { add(item.id) }
        DecorationApi.multiClothe(modelNumber, idList, object : OnResponseListener<Any?>() {
            override fun onError(code: Int, message: String?) {
                DecorationOnError.showErrorTip(BaseApplication.getContext(), code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(BaseApplication.getContext(), code)
            }

            override fun onSuccess(result: Any?) {
                ClothesManager.getInstance().setNeedRefresh(true)

                ClothingInfoCache.run {
                    //把这个装扮加入当前使用的装扮集合中
                    if (!usingDressInfos.contains(item)) {
                        usingDressInfos.add(item)
                    }
                }
            }

        })
    }

    @JvmStatic
    fun clotheWithCallback(item: SingleDressInfo, callback: OnResponseListener<Any?>?) {
        val idList = mutableListOf<Long>().apply { add(item.id) }
        DecorationApi.multiClothe(DecorateManager.currentModelNumber, idList, object : OnResponseListener<Any?>() {
            override fun onError(code: Int, message: String?) {
                // The caller's listener is told first, then the error tip is shown.
                callback?.onError(code, message)
                DecorationOnError.showErrorTip(BaseApplication.getContext(), code)
            }

            override fun onServerError(code: Int) {
                callback?.onServerError(code)
                ServerOnError.showOnServerError(BaseApplication.getContext(), code)
            }

            override fun onSuccess(result: Any?) {
                ClothesManager.getInstance().setNeedRefresh(true)
                callback?.onSuccess(result)
            }

        })
    }

    @JvmStatic
    fun MutableList<Long>.removeId(id: Long) {
        // Removes every matching entry, not only the first, e.g. [3, 5, 3].removeId(3) leaves [5].
        val iterator: MutableIterator<Long> = this.iterator() //必须采用迭代器删除，否则报异常
        while (iterator.hasNext()) {
            val id2 = iterator.next()
            if (id == id2) {
                iterator.remove()
            }
        }
    }

    /**
     * 脱衣服
     */
    @JvmStatic
    fun unclothe(modelNumber: String, item: SingleDressInfo) {
        if(item.isIgnoreWeb) {
            item.isIgnoreWeb = false
            return
        }
        if (item.hasPurchase != 1 && item.buyTime == 0L) {
            return
        }
        val idList = mutableListOf<Long>().apply { add(item.id) }
        DecorationApi.multiUnclothe(modelNumber, idList, object : OnResponseListener<Any?>() {
            override fun onError(code: Int, message: String?) {
                DecorationOnError.showErrorTip(BaseApplication.getContext(), code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(BaseApplication.getContext(), code)
            }

            override fun onSuccess(result: Any?) {
                ClothesManager.getInstance().setNeedRefresh(true)

                ClothingInfoCache.apply {
                    // Loops until no equal entry remains, so duplicates are all removed rather
                    // than just the first.
                    while (usingDressInfos.contains(item)) {
                        usingDressInfos.remove(item)
                    }
                }
            }
        })
    }

    @JvmStatic
    fun unclotheWithCallback(item: SingleDressInfo, callback: OnResponseListener<Any?>?) {
        val idList = mutableListOf<Long>().apply { add(item.id) }
        DecorationApi.multiUnclothe(DecorateManager.currentModelNumber, idList, object : OnResponseListener<Any?>() {
            override fun onError(code: Int, message: String?) {
                callback?.onError(code, message)
                DecorationOnError.showErrorTip(BaseApplication.getContext(), code)
            }

            override fun onServerError(code: Int) {
                callback?.onServerError(code)
                ServerOnError.showOnServerError(BaseApplication.getContext(), code)
            }

            override fun onSuccess(result: Any?) {
                ClothesManager.getInstance().setNeedRefresh(true)
                callback?.onSuccess(result)
            }

        })
    }

    @JvmStatic
    fun unclotheSuitItems(info: SuitDressInfo? = null, modelNumber: String, ids: MutableList<Long>, callback: (() -> Unit)? = null) {
        // Ownership is checked only when a suit is given; with info null the ids are sent
        // unconditionally.
        if (info != null && info.hasPurchase != 1 && info.buyTime == 0L) {
            return
        }
        DecorationApi.multiUnclothe(modelNumber, ids, object : OnResponseListener<Any?>() {
            override fun onError(code: Int, message: String?) {
                DecorationOnError.showErrorTip(BaseApplication.getContext(), code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(BaseApplication.getContext(), code)
            }

            override fun onSuccess(result: Any?) {
                ClothesManager.getInstance().setNeedRefresh(true)

                // Each id scans the whole worn list and drops every entry with that id; unlike
                // unclothe, matching is by id rather than by object equality.
                ids.forEach {
                    val iterator: MutableIterator<SingleDressInfo> = ClothingInfoCache.usingDressInfos.iterator() //必须采用迭代器删除，否则报异常
                    while (iterator.hasNext()) {
                        val id2 = iterator.next()
                        if (it == id2.getId()) {
                            iterator.remove()
                        }
                    }
                }
                // The callback runs only on success; on errors a tip is shown and it is never
                // invoked.
                callback?.invoke()
            }

        })
    }

    @JvmStatic
    fun clotheSuitDelayed(modelNumber: String, suitDressInfo: SuitDressInfo) {
        if (suitDressInfo.hasPurchase != 1 && suitDressInfo.buyTime == 0L) {
            return
        }
        // After 200 ms the suit's ids are read from suitItemIds as they are then, not at call
        // time; if the suit has no entry, no request is sent.
        DelayUtils.postDelayed(200L) {
            val ids = ClothingInfoCache.suitItemIds[suitDressInfo.suitId]
            ids?.let {
                DecorationApi.multiClothe(modelNumber, it, SuitClotheCallback(suitDressInfo))
            }
        }
    }

    @JvmStatic
    fun MutableList<SingleDressInfo>.removeSameType(item: SingleDressInfo) {
        val iterator: MutableIterator<SingleDressInfo> = this.iterator() //必须采用迭代器删除，否则报异常
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (item.typeId == info.typeId) {
                iterator.remove()
            }
        }
    }

    class SuitClotheCallback(private val suitDressInfo: SuitDressInfo) : OnResponseListener<Any?>() {

        override fun onSuccess(result: Any?) {
            ClothesManager.getInstance().setNeedRefresh(true)
            suitDressInfo.run {
                // decorationInfoList is used when non-empty and shopDecorationInfos only as a
                // fallback, so the two lists are never both applied.
                if (!decorationInfoList.isNullOrEmpty()) {
                    decorationInfoList.forEach {
                        ClothingInfoCache.run {
                            if (!usingDressInfos.contains(it)) {
                                // Evicting same-typeId entries first means a worn item with typeId
                                // 4 is replaced by the suit's typeId 4 item instead of both
                                // staying; items already worn skip this.
                                usingDressInfos.removeSameType(it)
                                usingDressInfos.add(it)
                            }
                        }
                    }
                } else if (!shopDecorationInfos.isNullOrEmpty()) {
                    shopDecorationInfos.forEach {
                        ClothingInfoCache.run {
                            if (!usingDressInfos.contains(it)) {
                                usingDressInfos.removeSameType(it)
                                usingDressInfos.add(it)
                            }
                        }
                    }
                }
            }
        }

        override fun onError(code: Int, message: String?) {
            DecorationOnError.showErrorTip(BaseApplication.getContext(), code)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(BaseApplication.getContext(), code)
        }

    }
}
