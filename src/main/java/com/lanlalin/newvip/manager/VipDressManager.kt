/*
 * A single shared instance keeps the user's VIP experience and a map from slot keys to dress info,
 * and decides whether a dress may be worn. loadUserVipExp fetches the experience asynchronously
 * and stores it through setUserExp. Until that answer arrives, canUse returns false for every
 * dress, so updateDress sends nothing to DressManager.
 */
package com.lanlalin.newvip.manager

import com.lanlalin.center.entity.UserExp
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.dress.SingleDressInfo

class VipDressManager {
    private var userExp: UserExp? = null
    /**
     * Seeded with keys 1, 2, 3 and 5, all mapped to null. clear() removes the keys themselves, and
     * a later lookup of any key returns null.
     */
    val dressMap = mutableMapOf<Int, SingleDressInfo?>(
        Pair(1, null),
        Pair(2, null),
        Pair(3, null),
        Pair(5, null)
    )


    companion object {
        fun getInstance(): VipDressManager {
            return Holder.vipManager
        }
    }

    private object Holder {
        val vipManager = VipDressManager()
    }

    private fun isSameDressId(id: Long, info: SingleDressInfo?): Boolean {
        return info != null && info.id == id
    }

    //初始化vip数据,比如vip经验值，vip等级等
    fun loadUserVipExp() {
        UserApi.getUserVipExpInfo(BaseApplication.getContext(), object : OnResponseListener<UserExp>() {
            override fun onSuccess(result: UserExp?) {
                setUserExp(result);
            }

            override fun onError(code: Int, message: String?) {
            }

            override fun onServerError(code: Int) {

            }
        })
    }

    /**
     * The level is used directly as a map key. Level 4, for example, matches nothing unless
     * putDress(4, ...) was called first.
     */
    fun applyDressOfLevel(level: Int) {
        for ((key, info) in dressMap) {
            if (info != null && level == key) {
                DressManager.addDress(info)
            }
        }
    }


    fun clear() {
        dressMap.clear()
    }

    //判断是否有权利佩戴，取候当前vip等级到大于等于衣服的等级
    fun canUse(item: SingleDressInfo): Boolean {
        // Example: with lv 3 and minVipLevel 5 this returns false; with lv 5 it returns true.
        if (userExp == null) return false
        if (userExp!!.lv >= item.minVipLevel) return true
        return false
    }

    fun setUserExp(info: UserExp?) {
        userExp = info;
    }

    //获取了相应数据，开往内存
    fun putDress(key: Int, item: SingleDressInfo) {
        dressMap[key] = item
    }

    fun isDressOwned(id: Long, key: Int): Boolean {
        return isSameDressId(id, dressMap[key])
    }

    //根据当前用户等级判断是否请求服务器穿戴皮肤
    fun updateDress(key: Int, info: SingleDressInfo?, isFirst: Boolean) {
        // When isFirst is false the slot is cleared even though info is passed, and the request is
        // then sent with RemoveDressCallback instead of AddDressCallback.
        dressMap[key] = if (isFirst) info else null
        if (info == null) return

        if (!canUse(info)) return

        if (isFirst) {
            DressManager.loadSingleDress(info, AddDressCallback())
        } else {
            DressManager.requestSingleDress(info, RemoveDressCallback())
        }
    }

}
