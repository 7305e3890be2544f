/*
 * Reports gift bag ids and the skin id found in rewards. The key used for a bag id depends on
 * whether it is a skin bag. reportClothesReward searches two reward shapes for a single id, then
 * sends it alone under chothes_id.
 */
package com.lanlalin.businessevent.gift

import com.lanlalin.center.entity.LimitGiftBagReward
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object ClothesGiftReporter {

    /**
     * 上报皮肤礼包 id
     * @param id 礼包 id
     * @param isClothes 是否是皮肤礼包
     */
    @JvmStatic
    fun reportClothesGift(event: String?, id: String?, isClothes: Boolean) {
        HashMap<String, Any?>().apply {
            // Exactly one key is sent: a skin bag id goes under chothes_id and any other bag id
            // goes under limitgift_id.
            if (isClothes) {
                put("chothes_id", id)
            } else {
                put("limitgift_id", id)
            }
            ReportDataAdapter.onEvent(BaseApplication.getContext(), event, this)
        }
    }

    /**
     * 上报限时礼包入口 id
     * @param isClothesEnter true 时 enter_id 为 2，否则为 1
     */
    @JvmStatic
    fun reportLimitGiftEnter(isClothesEnter: Boolean) {
        HashMap<String, Any>().apply {
            if (isClothesEnter) {
                put("enter_id", 2)
            } else {
                put("enter_id", 1)
            }
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "limitgift_enter", this)
        }
    }

    /**
     * 上报奖励中的皮肤 id
     */
    @JvmStatic
    fun reportClothesReward(
        event: String?,
        reward: LimitGiftBagReward? = null,
        receiveRewardList: ReceiveTaskReward? = null
    ) {
        // Later matches overwrite earlier ones. In reward, a non-empty suitList beats
        // decorationList, and the received-list loop runs afterwards, so its last decoration or
        // suit match wins; for example, with both lists set plus one suit received, that received
        // suit's id is sent.
        var id: Number? = null
        // 遍历奖励列表，筛选皮肤
        reward?.let {
            it.decorationList?.takeIf { it.isNotEmpty() }?.let {
                id = it[0].id
            }
            it.suitList?.takeIf { it.isNotEmpty() }?.let {
                id = it[0].id
            }
        }

        receiveRewardList?.receiveRewardList?.forEach { reward ->
            reward.type?.let {
                if (it.contains("decoration")) {
                    receiveRewardList.decorationDetailsMap?.get(reward.id)?.let {
                        id = it.id
                    }
                } else if (it.contains("suit")) {
                    receiveRewardList.suitDetailsMap?.get(reward.id)?.let {
                        id = it.id
                    }
                }
            }
        }

        HashMap<String, Any?>().apply {
            put("chothes_id", id)
            ReportDataAdapter.onEvent(BaseApplication.getContext(), event, this)
        }
    }
}
