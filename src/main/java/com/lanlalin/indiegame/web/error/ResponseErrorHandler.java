/*
 * Two entry points for user feedback. showCampaignError toasts a message for known campaign codes
 * (sign-in, play count, ad trial, turntable and ad-watch limits) and stays silent otherwise.
 * showHttpError always toasts text built from an HTTP status.
 */
package com.lanlalin.indiegame.web.error;

import android.content.Context;

import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

public class ResponseErrorHandler {

    public static void showCampaignError(Context context, int errorCode) {
        switch (errorCode) {
            case 7012: //用户已签到
                TipToast.showTip(context, R.string.sign_in_has_get);
                break;
            case 2008: //游玩地图次数不足
                TipToast.showTip(context, R.string.game_detail_appreciation_game_not_play);
                break;
            case 2022: //试用期未到
                TipToast.showTip(context, R.string.ads_not_expired);
                break;
            case 2023: //转盘今日已进行过抽奖
                TipToast.showTip(context, R.string.turntable_get_max);
                break;
            case 2024: //观看广告视频不受限
                TipToast.showTip(context, R.string.ads_remain_time_no_limit);
                break;
            case 2025: //观看广告视频次数达到上限
                TipToast.showTip(context, R.string.ads_remain_time_get_max);
                break;
        }

    }

    /**
     * Unlike the switch above there is no filtering: whatever HttpUtils.getHttpErrorMsg returns
     * for the code is toasted, for every code.
     */
    public static void showHttpError(Context context, int httpCode) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, httpCode));
    }
}
