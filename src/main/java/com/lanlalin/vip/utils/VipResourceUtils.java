/*
 * Maps a membership tier number to its theme resources: drawables for images and backgrounds, and
 * resolved color ints for cards, lists, tabs and page counters. Each lookup is a switch on the
 * tier that resolves a resource through ContextCompat with the application context, so results
 * follow the application's configuration rather than any activity theme. In every method, values
 * outside 1 to 4 fall back to the tier 1 resource, either through a default label shared with case
 * 1 or through an initial value left unchanged.
 */
package com.lanlalin.vip.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.vip.R;

public class VipResourceUtils {

    /**
     * True only when value is neither null nor zero-length; a string made only of spaces still
     * counts as not empty.
     */
    public static boolean isNotEmpty(String value){
        return !TextUtils.isEmpty(value);
    }

    /**
     * The default label shares case 1, so any tier other than 2, 3 or 4, including 0 or negative
     * values, gets the tier 1 image.
     */
    public static Drawable getPrivilegeImage(int vipType) {
        Drawable drawable = null;
        switch (vipType) {
            case 1:
            default:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.vip_privilege_vip);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.vip_privilege_vip_plus);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.vip_privilege_mvp);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.vip_privilege_mvp_plus);
                break;
        }

        return drawable;
    }

    /**
     * Returns the tier's detail-page background shape drawable, with unknown tiers falling through
     * to the tier 1 shape.
     */
    public static Drawable getDetailPageBackground(int vipType) {
        Drawable drawable = null;
        switch (vipType) {
            case 1:
            default:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.vip_privilege_detail_page_vip_bg_shape);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.vip_privilege_detail_page_vip_plus_bg_shape);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.vip_privilege_detail_page_mvp_bg_shape);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.vip_privilege_detail_page_mvp_plus_bg_shape);
                break;
        }

        return drawable;
    }

    /**
     * Returns a resolved ARGB color value from ContextCompat.getColor, not a resource id, despite
     * the local name. Pass it to setters that take a color value, not to ones that expect a color
     * resource.
     */
    public static int getCardDiamondColor(int vipType) {
        int resId = 0;
        switch (vipType) {
            case 1:
            default:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_card_diamond_color);
                break;
            case 2:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_plus_card_diamond_color);
                break;
            case 3:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_card_diamond_color);
                break;
            case 4:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_plus_card_diamond_color);
                break;
        }

        return resId;
    }

    /**
     * Color for the detail page's tab indicator; like the other color getters, it returns an
     * already resolved color int and falls back to tier 1.
     */
    public static int getTabIndicatorColor(int vipType) {
        int resId = 0;
        switch (vipType) {
            case 1:
            default:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_detail_tab_Indicator_vip_bg_color);
                break;
            case 2:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_detail_tab_Indicator_vip_plus_bg_color);
                break;
            case 3:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_detail_tab_Indicator_mvp_bg_color);
                break;
            case 4:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_detail_tab_Indicator_mvp_plus_bg_color);
                break;
        }

        return resId;
    }

    /**
     * Tip color paired with getCardDiamondColor, using the same tier mapping and the same tier 1
     * fallback.
     */
    public static int getCardDiamondTipColor(int vipType) {

        int resId = 0;
        switch (vipType) {
            case 1:
            default:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_card_diamond_tip_color);
                break;
            case 2:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_plus_card_diamond_tip_color);
                break;
            case 3:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_card_diamond_tip_color);
                break;
            case 4:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_plus_card_diamond_tip_color);
                break;
        }

        return resId;
    }

    /**
     * Tiers 1 and 2 share one banner and tiers 3 and 4 share another. The initial value doubles as
     * the fallback, so a tier of 0 or 5 gets the same banner as tiers 1 and 2.
     */
    public static Drawable getBannerImage(int vipType) {
        int resId = R.mipmap.vip_banner_4_1;
        switch (vipType) {
            case 1:
            case 2:
                resId = R.mipmap.vip_banner_4_1;
                break;
            case 3:
            case 4:
                resId = R.mipmap.vip_banner_4;
                break;
            default:
                break;
        }


        // Unlike the drawable getters above, this one picks the resource id first and resolves a
        // single drawable after the switch.
        return ContextCompat.getDrawable(BaseApplication.getContext(), resId);
    }

    /**
     * Subscribe color for the privilege-center card, resolved per tier with tier 1 as the
     * fallback.
     */
    public static int getCardSubscribeColor(int vipType) {
        int resId = 0;
        switch (vipType) {
            case 1:
            default:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_card_subscribe_color);
                break;
            case 2:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_plus_card_subscribe_color);
                break;
            case 3:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_card_subscribe_color);
                break;
            case 4:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_plus_card_subscribe_color);
                break;
        }

        return resId;
    }

    /**
     * List background color for the privilege center, resolved per tier.
     */
    public static int getListBackgroundColor(int vipType) {
        int resId = 0;
        switch (vipType) {
            case 1:
            default:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_list_bg_color);
                break;
            case 2:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_plus_list_bg_color);
                break;
            case 3:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_list_bg_color);
                break;
            case 4:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_plus_list_bg_color);
                break;
        }

        return resId;
    }

    /**
     * Card background color for the privilege center, resolved the same way.
     */
    public static int getCardBackgroundColor(int vipType) {
        int resId = 0;
        switch (vipType) {
            case 1:
            default:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_card_bg_color);
                break;
            case 2:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_vip_plus_card_bg_color);
                break;
            case 3:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_card_bg_color);
                break;
            case 4:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_center_mvp_plus_card_bg_color);
                break;
        }

        return resId;
    }

    /**
     * Background color for the page counter on the detail page, again falling back to tier 1.
     */
    public static int getPageCountBackgroundColor(int vipType) {
        int resId = 0;
        switch (vipType) {
            case 1:
            default:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_detail_page_count_vip_bg_color);
                break;
            case 2:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_detail_page_count_vip_plus_bg_color);
                break;
            case 3:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_detail_page_count_mvp_bg_color);
                break;
            case 4:
                resId = ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_privilege_detail_page_count_mvp_plus_bg_color);
                break;
        }

        return resId;
    }

    /**
     * Switches on a level with the same four cases as the tier getters; with no default label, any
     * other level keeps the initial tier 1 icon.
     */
    public static Drawable getVipIcon(int level) {
        int resId = R.mipmap.vip_ic_vip;
        switch (level) {
            case 1:
                resId = R.mipmap.vip_ic_vip;
                break;
            case 2:
                resId = R.mipmap.vip_ic_vip_plus;
                break;
            case 3:
                resId = R.mipmap.vip_ic_mvp;
                break;
            case 4:
                resId = R.mipmap.vip_ic_mvp_plus;
                break;
        }

        // Resolving after the switch means each call loads only one drawable.
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getContext(), resId);
        return drawable;
    }

}
