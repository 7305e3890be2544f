/*
 * Maps a fixed set of game error codes to a short negative toast, each with its own string
 * resource, and forwards any other code to ServerOnError.showOnServerError with this class's name
 * as the tag. Code 7 gets a game-specific resource here, while DecorationOnError maps it to a
 * decoration one.
 */
package com.lanlalin.center.web.error;

import android.content.Context;

import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.libres.R;

public class GameOnError {

    /**
     * 不同Error code我们需要展示不同的提示
     * Show different tip based on Error code
     */
    public static void showErrorTip(Context context, int errorCode){
        switch (errorCode){

            // Case order carries no meaning, because a Java switch jumps straight to the matching
            // label; new codes can go anywhere before default.
            case 7:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_game_detail_appreciation_not_login);
                break;
            case 2002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_game_detail_appreciation_game_not_exist);
                break;
            case 2008:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_game_detail_appreciation_game_not_play);
                break;
            case 2005:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_game_detail_appreciation_game_has_appreciation);
                break;
            case 2055:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_invalid_comment);
                break;
            case 7012:
                AppToastUtils.showShortNegativeTipToast(context, R.string.sign_in_has_get);
                break;
            case 2056:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_over_comment_length_limit);
                break;
            case 2023:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_turntable_get_max);
                break;
            // Every branch ends with break. Dropping one would let a code fall through and also
            // show the next branch's toast.
            case 2022:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_ads_not_expired);
                break;
            default:
                ServerOnError.showOnServerError(context, errorCode, GameOnError.class.getName());
                break;
        }
    }

}
