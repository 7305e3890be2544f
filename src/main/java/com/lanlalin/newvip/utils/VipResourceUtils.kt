/*
 * Translates a VIP level into the drawable or colour to show for it, grouping levels 1 to 11 into
 * five bands: 1, 2 to 4, 5 to 7, 8 to 10, and 11. Each function is its own when over the level, so
 * the levels in a band share one resource. Any level outside 1 to 11 yields null for a drawable,
 * or textColorPrimary for a colour. Every lookup goes through ContextCompat with the application
 * context and is resolved anew on each call; nothing is cached here. The two badge functions
 * instead hand the level on to VipIconUtils.
 */
package com.lanlalin.newvip.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.center.utils.VipIconUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.newvip.R

/** The pictures and colours of each VIP level band. */
object VipResourceUtils {

/**
 * Example: level 3 falls in the 2 to 4 band and gets the gold right-hand tips icon. Levels 0 or 12
 * get null, so callers must accept a missing icon.
 */
fun getTipsRightIcon(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_right_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_right_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_right_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_right_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_right_colorful)
        else -> null
    }
}

/**
 * Background for the bottom VIP area, chosen by band. Level 7, for example, resolves to the purple
 * drawable, and unknown levels give null.
 */
fun getBottomVipBackground(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_vip_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_vip_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_vip_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_vip_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_vip_colorful)
        else -> null
    }
}

/**
 * Always returns a colour int and never null. Unknown levels fall back to textColorPrimary, so a
 * level of 0 still yields a usable colour.
 */
fun getTitleColor(vipLevel: Int): Int {
    return when (vipLevel) {
        1 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_3)
        2, 3, 4 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_9)
        5, 6, 7 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_10)
        8, 9, 10 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_7)
        11 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_8)
        else -> ContextCompat.getColor(BaseApplication.getContext(), R.color.textColorPrimary)
    }
}

/**
 * Start icon per band, loaded from mipmap resources like the tips icons. Level 11 alone gets the
 * colourful variant, and levels outside 1 to 11 give null.
 */
fun getStartIcon(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_start_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_start_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_start_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_start_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_start_colorful)
        else -> null
    }
}

/**
 * No band mapping happens here; the level is passed unchanged to VipIconUtils.getIdentityVipIcon,
 * and how out-of-range levels are handled depends on that method.
 */
fun getLevelBadge(vipLevel: Int): Drawable? {
    return VipIconUtils.getIdentityVipIcon(vipLevel)
}

/**
 * Bands 1 and 5 to 7 share colorWhite, and bands 8 to 10 and 11 share text_color_15. Level 6 and
 * level 1 therefore give the same colour.
 */
fun getContentColor(vipLevel: Int): Int {
    return when (vipLevel) {
        1 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.colorWhite)
        2, 3, 4 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_9)
        5, 6, 7 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.colorWhite)
        8, 9, 10 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_15)
        11 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_15)
        else -> ContextCompat.getColor(BaseApplication.getContext(), R.color.textColorPrimary)
    }
}

/**
 * Layered progress drawable per band. Level 10 resolves to the black layer, and unknown levels
 * give null, leaving the caller's progress bar without a replacement drawable.
 */
fun getProgressDrawable(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_layer_progress_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_layer_progress_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_layer_progress_purple)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_layer_progress_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_layer_progress_colorful)
        else -> null
    }
}

/**
 * Bottom drawable for the main screen, chosen by band. Level 2 gives the gold drawable; levels
 * outside 1 to 11 give null.
 */
fun getMainBottomDrawable(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_bottom_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_bottom_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_bottom_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_bottom_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_bottom_colorful)
        else -> null
    }
}

/**
 * Levels 8 to 11 share text_color_16. Level 1 uses text_color_4, which getDescriptionColor also
 * uses for level 1.
 */
fun getSubtitleColor(vipLevel: Int): Int {
    return when (vipLevel) {
        1 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_4)
        2, 3, 4 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_11)
        5, 6, 7 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_12)
        8, 9, 10 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_16)
        11 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_16)
        else -> ContextCompat.getColor(BaseApplication.getContext(), R.color.textColorPrimary)
    }
}

/**
 * Every band except 8 to 10 returns colorWhite. Level 9, for example, gives text_color_6, while
 * level 11 goes back to white.
 */
fun getButtonTextColor(vipLevel: Int): Int {
    return when (vipLevel) {
        1 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.colorWhite)
        2, 3, 4 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.colorWhite)
        5, 6, 7 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.colorWhite)
        8, 9, 10 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_6)
        11 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.colorWhite)
        else -> ContextCompat.getColor(BaseApplication.getContext(), R.color.textColorPrimary)
    }
}

/**
 * Button drawable for items on the main screen, chosen by band. Level 5 gives the purple drawable;
 * unknown levels give null.
 */
fun getItemButtonDrawable(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_item_btn_pic_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_item_btn_pic_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_item_btn_pic_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_item_btn_pic_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_main_item_btn_pic_colorful)
        else -> null
    }
}

/**
 * The 2 to 4 band uses text_color_9, the same colour as its title and content text. Level 11 uses
 * text_color_15 rather than having a colour of its own.
 */
fun getPriceColor(vipLevel: Int): Int {
    return when (vipLevel) {
        1 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_5)
        2, 3, 4 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_9)
        5, 6, 7 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_13)
        8, 9, 10 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_17)
        11 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_15)
        else -> ContextCompat.getColor(BaseApplication.getContext(), R.color.textColorPrimary)
    }
}

/**
 * Button drawable on the VIP card, chosen by band. Level 8 resolves to the black variant; levels
 * outside 1 to 11 give null.
 */
fun getCardButtonDrawable(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_vip_card_btn_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_vip_card_btn_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_vip_card_btn_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_vip_card_btn_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_vip_card_btn_colorful)
        else -> null
    }
}

/**
 * Delegates to VipIconUtils.getVipIcon, a different lookup from the identity icon used by
 * getLevelBadge; range handling depends on that method.
 */
fun getVipBadge(vipLevel: Int): Drawable? {
    return VipIconUtils.getVipIcon(vipLevel)
}

/**
 * Bottom drawable for the one-VIP layout, chosen by band. Level 4 gives the gold drawable, and
 * unknown levels give null.
 */
fun getBottomOneVipDrawable(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_1_vip_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_1_vip_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_1_vip_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_1_vip_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bottom_1_vip_colorful)
        else -> null
    }
}

/**
 * The only mapping here that tells levels apart inside a band: levels 2 to 10 each have their own
 * card, while levels 1 and 11 keep their band resource. Level 3, for example, gets the third gold
 * card rather than a shared gold one.
 */
fun getCardBackground(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_blue)
        2 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_gold_2)
        3 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_gold_3)
        4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_gold_4)
        5 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_purple_5)
        6 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_purple_6)
        7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_purple_7)
        8 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_black_8)
        9 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_black_9)
        10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_black_10)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_card_vip_colorful)
        else -> null
    }
}

/**
 * Main VIP icon per band, from mipmap resources. Level 1 gives the blue icon; levels outside 1 to
 * 11 give null.
 */
fun getMainVipIcon(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_main_vip_icon_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_main_vip_icon_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_main_vip_icon_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_main_vip_icon_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_main_vip_icon_colorful)
        else -> null
    }
}

/**
 * Uses the same bands as getTipsRightIcon, so the left and right tips icons for a given level
 * always come from the same colour family.
 */
fun getTipsLeftIcon(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_left_blue)
        2, 3, 4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_left_gold)
        5, 6, 7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_left_purpel)
        8, 9, 10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_left_black)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_ic_tips_left_colorful)
        else -> null
    }
}

/**
 * Unlike getSubtitleColor, the 5 to 7 band here uses colorWhite. Levels 8 to 11 share
 * text_color_14, and unknown levels fall back to textColorPrimary.
 */
fun getDescriptionColor(vipLevel: Int): Int {
    return when (vipLevel) {
        1 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_4)
        2, 3, 4 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_9)
        5, 6, 7 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.colorWhite)
        8, 9, 10 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_14)
        11 -> ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_14)
        else -> ContextCompat.getColor(BaseApplication.getContext(), R.color.textColorPrimary)
    }
}
}
