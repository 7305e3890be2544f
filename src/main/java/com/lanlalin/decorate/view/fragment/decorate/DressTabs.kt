/*
 * Helpers for the dress-up screen: picking the highest price from limited-time entries, turning a
 * ratio string into an integer rate, choosing a currency icon by price type, and mapping a
 * category key to its tab title and preview image. The object holds no state, and icons are loaded
 * through the application context, so callers need no setup.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.decorate.R
import com.lanlalin.greendao.entity.dress.LimitedTimes

object DressTabs {

    @JvmStatic
    fun getTopClothVoucherPrice(list: List<LimitedTimes>?): Int {
        val sorted = list?.sortedByDescending { it.clothVoucherPrice }
        return if (sorted.isNullOrEmpty()) 0
        else sorted[0].clothVoucherPrice
    }

    @JvmStatic
    fun getTopPrice(list: List<LimitedTimes>?): Int {
        val sorted = list?.sortedByDescending { it.price }
        return if (sorted.isNullOrEmpty()) 0
        else sorted[0].price
    }

    @JvmStatic
    fun parseRate(rateStr: String): Int {
        val list = rateStr.split(":")
        // A string with no colon has no ratio, so 0 is returned before any parsing.
        if (list.size < 2) return 0
        return try {
            list[1].toInt() / list[0].toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    // 1: diamonds, 2: gold, 3: tribe gold; anything else falls back to diamonds
    @JvmStatic
    fun getCurrencyIcon(priceType: Int): Drawable? {
        return when (priceType) {
            1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_diamond_all)
            2 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_gold)
            3 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_golds)
            else -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_diamond_all)
        }
    }

    /**
     * Maps a category key to a pair of title string and preview drawable resource ids; a null or
     * unknown key gets 0 for both, which TabInfo.isIncomplete then reports.
     */
    fun getTabInfo(classKey: String?): TabInfo {
        val (res1, res2) = when (classKey) {
            "shangyi" -> {
                R.string.decorate_dress_tab_cloth to R.drawable.decorate_preview_cloth
            }
            "kuzi" -> {
                R.string.decorate_dress_tab_pant to R.drawable.decorate_preview_pant
            }
            "xie" -> {
                R.string.decorate_dress_tab_shoes to R.drawable.decorate_preview_shoes
            }
            "toufa" -> {
                R.string.decorate_dress_tab_hair to R.drawable.decorate_preview_hair
            }
            "fashi" -> {
                R.string.decorate_dress_tab_headwear to R.drawable.decorate_preview_headwear
            }
            "huangguan" -> {
                R.string.decorate_dress_tab_crown to R.drawable.decorate_preview_crown
            }
            "biaoqing" -> {
                R.string.decorate_dress_tab_emoticon to R.drawable.decorate_preview_emoticon
            }
            "jianshi" -> {
                R.string.decorate_dress_tab_backpack to R.drawable.decorate_preview_backpack
            }
            "liantiyi" -> {
                R.string.decorate_dress_tab_onesies to R.drawable.decorate_preview_onesies
            }
            "beishi" -> {
                R.string.decorate_dress_tab_decorative_back to R.drawable.decorate_preview_back
            }
            "weishi" -> {
                R.string.decorate_dress_tab_tail to R.drawable.decorate_preview_tail
            }
            "beijing" -> {
                R.string.decorate_dress_tab_background to R.drawable.decorate_preview_background
            }
            "mianshi" -> {
                R.string.decorate_dress_tab_facedec to R.drawable.decorate_preview_facedec
            }
            "taozhuang" -> {
                R.string.decorate_dress_tab_set to R.drawable.decorate_preview_suit
            }
            "dongzuo" -> {
                R.string.decorate_dress_tab_action to R.drawable.decorate_preview_action
            }
            "zhengmian" -> {
                R.string.decorate_dress_tab_front to R.drawable.decorate_preview_front
            }
            else -> {
                0 to 0
            }
        }
        // A null key is stored as an empty string, so classify is never null.
        return TabInfo(classKey ?: "", res1, res2)
    }

    /**
     * Holds the key with its two resource ids, where an id of 0 means the key had no mapping.
     */
    class TabInfo(private val classify: String, val titleRes: Int, val previewRes: Int) {
        fun isIncomplete(): Boolean {
            return titleRes == 0 || previewRes == 0
        }
    }
}
