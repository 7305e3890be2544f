/*
 * Maps backpack part attributes (level, count, lock state, tab selection) to drawables, colors,
 * resource ids and label text. Resources are loaded through the application context from
 * BaseApplication, so callers pass no Context. Every method has a fallback branch, so out-of-range
 * input still yields a value instead of throwing. Several level tables don't follow the resource
 * suffixes in order, so each mapping has to be read case by case.
 */
package com.lanlalin.center.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * 背包零件-资源文件获取
 */
public class ScrapResourceUtils {

    /**
     * 获取零件背景边框
     */
    public static Drawable getOutlineDrawable(int level) {
        // Levels map to outline suffixes as 2→3, 3→2, 4→1 and 5→5. Every other level, including 1,
        // 0 and negatives, gets outline 4.
        switch (level) {
            case 2:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.base_scrap_details_outline_3);
            case 3:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.base_scrap_details_outline_2);
            case 4:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.base_scrap_details_outline_1);
            case 5:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.base_scrap_details_outline_5);
            default:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.base_scrap_details_outline_4);
        }
    }

    /**
     * 获取零件部件阴影背景颜色
     */
    public static int getShadowColor(int level) {
        // Returns a resolved color value, not a resource id. Levels map as 2→2, 3→4, 4→1 and 5→5,
        // and any other level gets shadow color 3.
        switch (level) {
            case 2:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_shadow_color_2);
            case 3:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_shadow_color_4);
            case 4:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_shadow_color_1);
            case 5:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_shadow_color_5);
            default:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_shadow_color_3);
        }
    }

    /**
     * 获取零件数量图标
     */
    public static Drawable getScrapNumDrawable(int num) {
        // Counts 1 to 6 each have their own icon. Zero, negatives and anything above 6 fall to the
        // default icon.
        switch (num) {
            case 1:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_num_1);
            case 2:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_num_2);
            case 3:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_num_3);
            case 4:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_num_4);
            case 5:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_num_5);
            case 6:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_num_6);
            default:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_default);
        }
    }

    /**
     * 获取零件锁定背景
     */
    public static Drawable getLockDrawable(boolean isLock) {
        // Both states return a drawable: true gives the lock image and false gives the other lock
        // variant.
        if (isLock) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_lock);
        } else {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_scrap_lock_vip);
        }
    }

    /**
     * 获取零件等级背景颜色
     */
    public static int getLevelBgColor(int level) {
        // Returns the resolved color for the same level table that getLevelBgColorRes returns as
        // ids, so the two tables must stay in step. Levels 2 to 5 are direct, and any other level
        // gets bg_1.
        switch (level) {
            case 2:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_level_bg_2);
            case 3:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_level_bg_3);
            case 4:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_level_bg_4);
            case 5:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_level_bg_5);
            default:
                return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_level_bg_1);
        }
    }

    /**
     * 获取零件等级罗马数字
     */
    public static String getRomanNumeral(int level) {
        // Levels 1 to 5 each return one escaped character, in ascending order. Any other level
        // returns the empty string, so the label shows nothing.
        switch (level) {
            case 1:
                return "\u2160";
            case 2:
                return "\u2161";
            case 3:
                return "\u2162";
            case 4:
                return "\u2163";
            case 5:
                return "\u2164";
            default:
                return "";
        }
    }

    /**
     * 获取零件等级背景图
     */
    public static Drawable getLevelBgDrawable(int level) {
        // Levels 2 to 5 have their own backgrounds. Level 1 and any out-of-range level share
        // bg_scrap_level_1.
        switch (level) {
            case 2:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_scrap_level_2);
            case 3:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_scrap_level_3);
            case 4:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_scrap_level_4);
            case 5:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_scrap_level_5);
            default:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_scrap_level_1);
        }
    }

    /**
     * 获取零件等级背景颜色资源 id
     */
    public static int getLevelBgColorRes(int level) {
        // Gives the resource id rather than a resolved color, for callers that need an id. The
        // level table matches getLevelBgColor.
        switch (level) {
            case 2:
                return R.color.base_scrap_level_bg_2;
            case 3:
                return R.color.base_scrap_level_bg_3;
            case 4:
                return R.color.base_scrap_level_bg_4;
            case 5:
                return R.color.base_scrap_level_bg_5;
            default:
                return R.color.base_scrap_level_bg_1;
        }
    }

    /**
     * 获取按钮背景颜色
     */
    public static int getButtonBgColor(boolean isEnable) {
        if (isEnable)
            return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_btn_bg);
        else
            return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_btn_bg);
    }

    /**
     * 获取背包Tab背景颜色
     */
    public static int getBagTabColor(boolean isSelected) {
        if (isSelected)
            return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_bag_tab_main_bg_unselected);
        else
            return ContextCompat.getColor(BaseApplication.getContext(), R.color.base_scrap_bag_tab_bg_selected);
    }

    /**
     * 获取背包主要图标
     */
    public static int getBoxIcon(int level) {
        // Levels above 4 use the level-4 icon, while 0 and negatives get the plain background
        // icon. Examples: 7 gives ic_box_4 and 0 gives ic_box_bg.
        switch (level) {
            case 1:
                return R.mipmap.ic_box_1;
            case 2:
                return R.mipmap.ic_box_2;
            case 3:
                return R.mipmap.ic_box_3;
            case 4:
                return R.mipmap.ic_box_4;
            default:
                return level > 4 ? R.mipmap.ic_box_4 : R.mipmap.ic_box_bg;
        }
    }
}
