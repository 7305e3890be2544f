package com.lanlalin.blockymods.view.fragment.tribeoverview;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.utils.AppToastUtils;

/**
 * Acts on the own tribe's members only for a player of the tribe's region; otherwise tells why not.
 */
public class TribeActionChecker {

    public static boolean isBlocked(Context context) {
        if (SameRegionState.getSameRegion()) {
            return false;
        }
        AppToastUtils.showShortNegativeTipToast(context, R.string.tribe_garena_region_error_tips);
        return true;
    }
}
