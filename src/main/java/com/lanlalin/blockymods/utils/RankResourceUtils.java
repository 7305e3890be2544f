/*
 * Maps a rank board type key ("clan", "active" or "gDiamond") to its tip text, left tip, avatar
 * frame, overview icon and detail title. Every method looks up the resource through
 * BaseApplication.getContext() on each call. For any other key, string methods return "" and
 * drawable methods return null. A null type throws NullPointerException, because a switch on a
 * String calls hashCode on it.
 */
package com.lanlalin.blockymods.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.app.BaseApplication;

public class RankResourceUtils {

    public static String getRankTip(String type) {
        switch (type) {
            case "clan":
                return BaseApplication.getContext().getResources().getString(R.string.rank_tribe_tip);
            case "active":
                return BaseApplication.getContext().getResources().getString(R.string.rank_active_tip);
            case "gDiamond":
                return BaseApplication.getContext().getResources().getString(R.string.rank_gdiamond_tip);
            default:
                return "";
        }
    }

    /**
     * Uses the same keys as getRankTip, returning the left-side tip strings instead.
     */
    public static String getRankLeftTip(String type) {
        switch (type) {
            case "clan":
                return BaseApplication.getContext().getResources().getString(R.string.rank_tribe_left_tip);
            case "active":
                return BaseApplication.getContext().getResources().getString(R.string.rank_active_left_tip);
            case "gDiamond":
                return BaseApplication.getContext().getResources().getString(R.string.rank_gdiamond_left_tip);
            default:
                return "";
        }
    }

    /**
     * Returns the key's avatar frame, or null for unknown keys, which callers must check before
     * using the result.
     */
    public static Drawable getRankAvatarBox(String type) {
        switch (type) {
            case "clan":
                return ContextCompat.getDrawable(BaseApplication.getContext(),R.mipmap.ic_rank_tribe_avatar_box);
            case "active":
                return ContextCompat.getDrawable(BaseApplication.getContext(),R.mipmap.ic_rank_active_avatar_box);
            case "gDiamond":
                return ContextCompat.getDrawable(BaseApplication.getContext(),R.mipmap.ic_rank_gdiamond_avatar_box);
            default:
                return null;
        }
    }

    /**
     * Returns null for unknown keys, like getRankAvatarBox.
     */
    public static Drawable getRankOverviewRightIcon(String type){
        switch (type) {
            case "clan":
                return ContextCompat.getDrawable(BaseApplication.getContext(),R.mipmap.ic_rank_overview_clan_right);
            case "active":
                return ContextCompat.getDrawable(BaseApplication.getContext(),R.mipmap.ic_rank_overview_active_right);
            case "gDiamond":
                return ContextCompat.getDrawable(BaseApplication.getContext(),R.mipmap.ic_rank_overview_gdiamond_right);
            default:
                return null;
        }
    }

    /**
     * "clan" and "gDiamond" share the wealth title; only "active" uses the time title.
     */
    public static String getRankDetailTitle(String type){
        switch (type) {
            case "clan":
                return BaseApplication.getContext().getResources().getString(R.string.item_rank_detail_title_wealth);
            case "active":
                return BaseApplication.getContext().getResources().getString(R.string.item_rank_detail_title_time);
            case "gDiamond":
                return BaseApplication.getContext().getResources().getString(R.string.item_rank_detail_title_wealth);
            default:
                return "";
        }
    }
}
