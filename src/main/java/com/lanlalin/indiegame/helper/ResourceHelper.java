/*
 * Static lookups that pick a string, colour or drawable for a UI state through BaseApplication's
 * context or app. Each method maps a flag, status code or name onto a fixed set of resources, and
 * several return null or an empty string for values outside that set. Apart from getIdText, none
 * checks the context for null, so the application must already be set up.
 */
package com.lanlalin.indiegame.helper;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.indiegame.bedwar.R;

public class ResourceHelper {

    /**
     * Falls back to plain text when no context is available, so id 42 gives "ID:42"; otherwise the
     * current_id string is formatted with the id.
     */
    public static String getIdText(long id) {
        if (BaseApplication.getContext() != null) {
            return BaseApplication.getContext().getString(R.string.current_id, id);
        } else {
            return "ID:" + id;
        }
    }

    /**
     * Returns the normal item background only when hasUnread is true, and null otherwise.
     */
    public static Drawable getSettingItemBackground(boolean hasUnread) {
        if (hasUnread) {
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    R.drawable.bg_setting_item_nor);
        }
        return null;
    }

    public static Drawable getRewardIcon(boolean isReceived) {
        return isReceived ? ContextCompat.getDrawable(BaseApplication.getContext(),
                R.drawable.reward_pre) : ContextCompat.getDrawable(BaseApplication.getContext(),
                R.drawable.reward_nor);
    }

    /**
     * Type 1 uses a fixed mipmap. Type 2 resolves its mipmap at runtime through
     * CommonHelper.getResourcesById from the "ic_" prefix and the "gold" name. Any other type
     * returns null.
     */
    public static Drawable getCurrencyIcon(int currencyType) {
        if (currencyType == 1) {
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    R.mipmap.ic_diamond_all);
        } else if (currencyType == 2) {
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    CommonHelper
                            .getResourcesById(BaseApplication.getContext(), "ic_",
                                    "gold", "mipmap"));
        } else {
            return null;
        }
    }

    /**
     * false maps to friendStatusGamingColor; this method picks between only these two colours.
     */
    public static int getFriendStatusColor(boolean isOnline) {
        return ContextCompat.getColor(BaseApplication.getContext(), isOnline ?
                R.color.friendStatusOnlineColor : R.color.friendStatusGamingColor);
    }

    public static String getChangePasswordText(boolean hasPassword) {
        return BaseApplication.getApp().getString(hasPassword ? R.string
                .account_change_password : R.string.account_safe_set_password);
    }

    /**
     * canReward true selects bg_remain_time_nor, and false selects bg_remain_time_enable.
     */
    public static Drawable getRemainTimeBackground(boolean canReward) {
        return ContextCompat.getDrawable(BaseApplication.getContext(),
                canReward ? R.drawable.bg_remain_time_nor : R.drawable.bg_remain_time_enable);
    }

    public static String getAdsRemainTimeTip(boolean canReward) {
        return BaseApplication.getContext().getString(canReward ? R.string.ads_remain_time_tip
                : R.string.ads_remain_time_tip_over);
    }

    /**
     * Status 2 is the only read state and every other value shows unread; a null status throws
     * when it is unboxed for the comparison.
     */
    public static Drawable getMailIcon(Integer status) {
        if (status == 2) {
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    R.mipmap.bg_mail_havaread);
        } else {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_mail_unread);
        }
    }

    /**
     * Statuses 0, 1 and 2 map to the not-received, can-receive and received art; any other value
     * returns null.
     */
    public static Drawable getChestBoxIcon(int status) {
        switch (status) {
            case 0:
                return BaseApplication.getContext().getResources()
                        .getDrawable(R.mipmap.bg_chest_box_not_receive);
            case 1:
                return BaseApplication.getContext().getResources()
                        .getDrawable(R.mipmap.bg_chest_box_can_receive);
            case 2:
                return BaseApplication.getContext().getResources()
                        .getDrawable(R.mipmap.bg_chest_box_has_receive);
            default:
                return null;


        }
    }

    /**
     * VIP types 1 to 3 each have their own text; anything else yields an empty string.
     */
    public static String getChestRemainText(int vipType) {
        switch (vipType) {
            case 1:
                return BaseApplication.getContext().getString(R.string.chest_vip_remain);
            case 2:
                return BaseApplication.getContext().getString(R.string.chest_vip_plus_remain);
            case 3:
                return BaseApplication.getContext().getString(R.string.chest_mvp_remain);
            default:
                return "";

        }
    }

    public static String getSafePasswordText(boolean hasPassword) {
        return BaseApplication.getApp().getString(hasPassword ? R.string.account_safe_has_password
                : R.string.account_safe_no_password);
    }

    /**
     * Only the exact, case-sensitive "gold" picks the gold banner. null and every other value get
     * the diamond banner, and null is handled because equals is called on the literal.
     */
    public static Drawable getChestBannerIcon(String tokenBonusType) {
        if ("gold".equals(tokenBonusType)) {
            return BaseApplication.getContext().getResources()
                    .getDrawable(R.mipmap.bg_indiegame_chest_banner_gold);
        } else {
            return BaseApplication.getContext().getResources()
                    .getDrawable(R.mipmap.bg_indiegame_chest_banner_diamond);
        }
    }

    /**
     * Fixed display prices for three gift SKUs; for example, "and.gift.6" gives "$9.99". Unknown
     * SKUs return null, and a null sku throws because a switch on a String dereferences it.
     */
    public static String getGiftPrice(String sku) {
        switch (sku) {
            case "and.gift.15":
                return "$24.99";
            case "and.gift.30":
                return "$49.99";
            case "and.gift.6":
                return "$9.99";
        }
        return null;
    }

    /**
     * Unlike getCurrencyIcon, both types here are resolved by name: type 1 from "diamond" and type
     * 2 from "gold". Other types return null.
     */
    public static Drawable getCurrencyIconById(int type) {
        if (type == 1) {
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    CommonHelper
                            .getResourcesById(BaseApplication.getContext(), "ic_",
                                    "diamond", "mipmap"));
        } else if (type == 2) {
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    CommonHelper
                            .getResourcesById(BaseApplication.getContext(), "ic_",
                                    "gold", "mipmap"));
        } else {
            return null;
        }
    }

    /**
     * isReward true gives the coloured gift icon, and false gives the gray one.
     */
    public static Drawable getChristmasGiftIcon(boolean isReward) {
        if (isReward) {
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    R.mipmap.ic_christmas_result_gift);
        } else {
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    R.mipmap.ic_christmas_result_gift_gray);
        }
    }
}
