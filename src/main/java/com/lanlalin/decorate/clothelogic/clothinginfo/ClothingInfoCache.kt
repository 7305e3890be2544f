/*
 * Holds the shared dress state of the character being shown and starts loading it.
 * loadUsingDresses resets the lists, marks the model not ready, then asks DecorationApi for either
 * the current user's worn items or a friend's. The matching callback later fills dressInfos (and
 * usingDressInfos for the current user) and marks the model ready again, so these lists stay empty
 * until the request answers.
 */
package com.lanlalin.decorate.clothelogic.clothinginfo

import androidx.databinding.ObservableArrayList
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.greendao.entity.dress.OthersDecorationUsingInfo
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.repository.dress.web.DecorationApi

object ClothingInfoCache {

    val clotheIds = ObservableArrayList<Long>() //穿上的装扮id集合
    val usedIds = ObservableArrayList<Long>() //保持原有使用状态的装扮id集合
    val dressInfos = mutableListOf<SingleDressInfo>()//角色的装扮信息缓存
    val usingDressInfos = mutableListOf<SingleDressInfo>()//角色正在使用的装扮的缓存
    /**
     * Keyed by suit id; clearCache never empties this map, so its entries outlive a reload.
     */
    val suitItemIds = mutableMapOf<Long, MutableList<Long>>()//每一套装对应的供试穿的id集合缓存

    fun loadUsingDresses(userId: Long, modelNumber: String, type: Int, callback: ((OthersDecorationUsingInfo?) -> Unit)? = null) {
        // Passing false keeps usingDressInfos here; it is cleared only on the own-user branch, so
        // loading a friend leaves the current user's worn list in place.
        clearCache(false)//清除缓存
        ClotheRefresher.setClotheReady(modelNumber, false, type)
        //如果userId等于当前用户的id，获取当前的穿戴装扮，否则 获取好友的穿戴装扮
        if (userId == AccountCenter.newInstance().userId.get()) {
            //获取用户装扮
            usingDressInfos.clear()
            // The model number is handed to the callback so readiness is restored for the same
            // model that was marked not ready above.
            DecorationApi.getUsingList(null, UsingListCallback(modelNumber, type,callback))
        } else {
            //获取好友装扮
            DecorationApi.getFriendUsingList(null, userId, FriendUsingListCallback(type,callback))
        }
    }

    /**
     * 重置数据
     */
    fun clearCache(clearUsing: Boolean = true) {
        clotheIds.clear()
        usedIds.clear()
        dressInfos.clear()
        if(clearUsing) {
            usingDressInfos.clear()
        }
    }
}
