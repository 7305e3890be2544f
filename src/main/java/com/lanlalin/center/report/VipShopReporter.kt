/*
 * Reports VIP shop analytics: a show event and a purchase or activation click event, each keyed by
 * the marketing activity type.
 */
package com.lanlalin.center.report

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

class VipShopReporter{
    companion object{
        /**
         * 点击购买或激活vip统计
         * @params actType:营销活动type ,productSkuId:购买的商品id
         */
        fun reportClickShopVip(actType: Int,productSkuId: Long){
            val map = LinkedHashMap<String, String>()
            map["act_type"] = actType.toString()
            // The product id is attached only for activity types 4, 5 and 6; for example, type 2
            // sends act_type alone.
            if (actType == 4 || actType == 5 || actType == 6){
                map["item_id"] = productSkuId.toString()
            }
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "click_shop_vip", map)
        }

        /**
         * vip展示统计
         * @params actType 营销活动type
         */
        fun reportVipShow(actType: Int){
            val map = LinkedHashMap<String, String>()
            map["act_type"] = actType.toString()
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "vip_show", map)
        }
    }
}
