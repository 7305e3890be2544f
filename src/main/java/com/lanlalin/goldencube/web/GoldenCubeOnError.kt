/*
 * Maps a server error code to user feedback. Some codes open a one-button campaign dialog through
 * LoadingManager, and the rest show a short negative toast. Codes that are not listed match no
 * branch and show nothing, so a caller that needs a fallback message must supply it itself.
 */
package com.lanlalin.goldencube.web

import android.content.Context
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.goldencube.R

fun showErrorTip(context: Context, code: Int){
    when (code) {
        //已下注
        8001 -> LoadingManager.getInstance().showCampaignOneBtn(context, R.string.campaign_has_bet)
        //积分不足
        8002 -> LoadingManager.getInstance().showCampaignOneBtn(context, R.string.campaign_not_enough_integral)
        //任务未完成
        8003 -> AppToastUtils.showShortNegativeTipToast(context, R.string.campaign_task_not_complete)
        //任务已领取
        8004 -> LoadingManager.getInstance().showCampaignOneBtn(context, R.string.campaign_task_received)
        //奖励已领取
        8005 -> LoadingManager.getInstance().showCampaignOneBtn(context, R.string.campaign_reward_received)
        //活动已结束
        8006 -> AppToastUtils.showShortNegativeTipToast(context, R.string.activity_over)
        //今天已经签到过了
        8019 -> AppToastUtils.showShortNegativeTipToast(context, R.string.activity_has_sign_in_today)
        //已经全部签到完了
        8020 -> AppToastUtils.showShortNegativeTipToast(context, R.string.activity_all_sign_in)
        //尚未获得奖励
        8021 -> AppToastUtils.showShortNegativeTipToast(context,
            R.string.activity_not_get_reward)
        //奖励已领取
        8022 -> AppToastUtils.showShortNegativeTipToast(context,
            R.string.campaign_reward_received)
        // From here on, the branches resolve the string with context.getString and pass the text,
        // unlike the earlier branches, which pass the resource id.
        24001 -> {
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.error_code_24001))
        }
        24002 -> {
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.error_code_24002))
        }
        24003 -> {
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.error_code_24003))
        }
        1017 -> {
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.error_code_1017))
        }
    }
}
