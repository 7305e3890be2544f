/*
 * Builds analytics payloads for ad events and sends each one through ReportDataAdapter.onEvent
 * with the caller's Context. TradPlus reports go through a private builder, while the three
 * aggregated-ad reports each build their own small map. Only the click report changes shared
 * state: it marks the AdsManager2 ad info as IAA and stores the position in it before sending.
 */
package com.lanlalin.businessevent

import android.content.Context
import com.lanlalin.center.entity.ReceiveReward
import com.lanlalin.center.router.manager.AdsManager2
import com.lanlalin.common.interfaces.ReportDataAdapter

object AdEvent {

    /**
     * 广告上报
     * @param event 事件名称
     * @param signage 广告类型
     * @param source 广告来源
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    private fun reportAdEvent(context: Context, event: String, signage: String?, source: String, errorCode: Int?, errorMessage: String?) {
        // Null optional arguments leave their keys out of the map instead of sending null, and
        // ad_id is always the fixed value interstitialAd.
        val map = hashMapOf<String, Any>().apply {
            put("ad_id", "interstitialAd")
            put("source", source)
            signage?.let {
                put("signage", it)
            }
            errorCode?.let {
                put("error_code", it)
            }
            errorMessage?.let {
                put("error_message", it)
            }
        }
        ReportDataAdapter.onEvent(context, event, map)
    }

    fun reportTradPlusAd(context: Context, event: String, signage: String? = null, errorCode: Int? = null, errorMessage: String? = null) {
        // Fixes source to TradPlus; for example, reportTradPlusAd(ctx, "load_fail", errorCode = 3)
        // sends ad_id, source and error_code, with no signage or error_message.
        reportAdEvent(context, event, signage, "TradPlus", errorCode, errorMessage)
    }

    //聚合广告点击上报
    fun reportIaaClick(context: Context,position:String,adUnitId:String){
        AdsManager2.getAdsInfo().isIAA = true;
        AdsManager2.getAdsInfo().page = position
        val map = hashMapOf("ad_id" to adUnitId, "ad_position" to position)
        ReportDataAdapter.onEvent(context, "iaa_click", map)
    }

    //聚合广告跳链上报
    fun reportIaaJumpLink(context: Context,position:String,adUnitId:String){
        val map = hashMapOf("ad_id" to adUnitId, "ad_position" to position)
        ReportDataAdapter.onEvent(context, "iaa_jump_link", map)
    }

    //聚合广告领奖上报
    fun reportIaaReward(context: Context,position:String,adUnitId:String,list: List<ReceiveReward>?){
        // The reward list goes into the map as is, even when null, unlike reportAdEvent, which
        // drops null values.
        val map = hashMapOf("ad_id" to adUnitId, "reward" to list, "ad_position" to position)
        ReportDataAdapter.onEvent(context, "iaa_reward_collection", map)
    }
}
