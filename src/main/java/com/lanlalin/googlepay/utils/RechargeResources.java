/*
 * Resolves tier-specific colors and drawables for the recharge screens, where the tier is 1, 2 or
 * 3 and the badge position is 0 to 2. Every getter loads through BaseApplication.getContext(), so
 * the application context must be available before any call. For a tier outside 1 to 3, each tier
 * getter falls back to white or to a tier 1 resource.
 */
package com.lanlalin.googlepay.utils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.googlepay.R;

public class RechargeResources {
    /**
     * Double-brace initialization: an anonymous SparseIntArray subclass fills positions 0 to 2 in
     * its instance initializer. All three maps are public, static and mutable, so a put from
     * outside changes badge lookup for every caller.
     */
    public static SparseIntArray tier1Icons = new SparseIntArray(){
        {
            put(0, R.mipmap.pay_bd_get10);
            put(1, R.mipmap.pay_bd_get11);
            put(2, R.mipmap.pay_bd_get12);
        }
    };
    public static SparseIntArray tier2Icons = new SparseIntArray(){
        {
            put(0, R.mipmap.pay_bd_get20);
            put(1, R.mipmap.pay_bd_get21);
            put(2, R.mipmap.pay_bd_get22);
        }
    };
    public static SparseIntArray tier3Icons = new SparseIntArray(){
        {
            put(0, R.mipmap.pay_bd_get30);
            put(1, R.mipmap.pay_bd_get31);
            put(2, R.mipmap.pay_bd_get32);
        }
    };

    /**
     * Any other tier, including 0, keeps the white default.
     */
    public static int getTipTextColor(int tier){
        int colorId = R.color.white;
        switch (tier){
            case 1:
                colorId = R.color.new_first_recharge_tip1_text_color;
                break;
            case 2:
                colorId = R.color.new_first_recharge_tip2_text_color;
                break;
            case 3:
                colorId = R.color.new_first_recharge_tip3_text_color;
                break;
            default:
        }
        return ContextCompat.getColor(BaseApplication.getContext(), colorId);
    }

    public static Drawable getRoleBackground(int tier){
        // The default is the tier 1 background, so the case 1 branch only restates it.
        int resId = R.drawable.pay_bd_roles01_bg;
        switch (tier){
            case 1:
                resId = R.drawable.pay_bd_roles01_bg;
                break;
            case 2:
                resId = R.drawable.pay_bd_roles02_bg;
                break;
            case 3:
                resId = R.drawable.pay_bd_roles03_bg;
                break;
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(), resId);
    }

    /**
     * Tier 1 uses white text and tiers 2 and 3 use black; any other value also gets white.
     */
    public static int getTextColor(int tier){
        int colorId = R.color.white;
        switch (tier){
            case 1:
                colorId = R.color.white;
                break;
            case 2:
            case 3:
                colorId = R.color.black;
                break;
            default:
                break;
        }
        return ContextCompat.getColor(BaseApplication.getContext(), colorId);
    }

    /**
     * Looks up the tier's map by position. A missing position, such as tier 2 at position 5, falls
     * back to that tier's position-2 icon, pay_bd_get22. A tier outside 1 to 3 ignores the
     * position and returns pay_bd_get12, the tier 1 position-2 icon.
     */
    public static Drawable getBadgeIcon(int tier, int position){
        int resId = R.mipmap.pay_bd_get12;
        switch (tier){
            case 1:
                resId = tier1Icons.get(position, R.mipmap.pay_bd_get12);
                break;
            case 2:
                resId = tier2Icons.get(position, R.mipmap.pay_bd_get22);
                break;
            case 3:
                resId = tier3Icons.get(position, R.mipmap.pay_bd_get32);
                break;
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(), resId);
    }

    public static Drawable getFirstRechargeBackground(int tier){
        // The tier 1 background is both the default and the case 1 result.
        int resId = R.drawable.pay_bd_first_recharge_bg1;
        switch (tier){
            case 1:
                resId = R.drawable.pay_bd_first_recharge_bg1;
                break;
            case 2:
                resId = R.drawable.pay_bd_first_recharge_bg2;
                break;
            case 3:
                resId = R.drawable.pay_bd_first_recharge_bg3;
                break;
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(), resId);
    }

    /**
     * Takes no tier: selected picks the highlighted indicator, and false picks the normal one.
     */
    public static Drawable getIndicatorDrawable(boolean selected){
        int resId = selected ? R.drawable.pay_bd_img_indicator_sel : R.drawable.pay_bd_img_indicator_nor;
        return ContextCompat.getDrawable(BaseApplication.getContext(), resId);
    }

    public static Drawable getRechargeButtonBackground(int tier) {
        // An unknown tier falls back to the tier 1 button background.
        int resId = R.drawable.pay_bd_btn_recharge01;
        switch (tier){
            case 1:
                resId = R.drawable.pay_bd_btn_recharge01;
                break;
            case 2:
                resId = R.drawable.pay_bd_btn_recharge02;
                break;
            case 3:
                resId = R.drawable.pay_bd_btn_recharge03;
                break;
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(), resId);
    }
}
