/*
 * Maps a gift tab type string to the color and drawables used for that tab's text, tab, item,
 * content, reward and icon backgrounds. Every function matches the exact strings daily, weekly and
 * monthly and loads the resource through the application context, so callers need no Context of
 * their own. Unknown or differently cased types fall back to the daily resource in every function
 * except getRewardBackground, which falls back to a separate detail-item drawable. Adding a tab
 * type means adding a branch to each function; a type left out silently gets the fallback.
 */
package com.lanlalin.gift.view

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.gift.R

/**
 * Stateless holder for the lookups; each call resolves its resource again rather than caching it.
 */
class GiftTabResources {

    companion object {

        /**
         * Returns a resolved color int, not a resource id, so it can be passed straight to a text
         * color setter; e.g. weekly yields the week text color and an empty string yields the
         * daily one.
         */
        @JvmStatic
        fun getTextColor(type: String): Int {
            return when (type) {
                "daily" -> ContextCompat.getColor(
                    BaseApplication.getContext(),
                    R.color.gift_purchase_daily_text
                )
                "weekly" -> ContextCompat.getColor(
                    BaseApplication.getContext(),
                    R.color.gift_purchase_week_text
                )
                "monthly" -> ContextCompat.getColor(
                    BaseApplication.getContext(),
                    R.color.gift_purchase_month_text
                )
                else -> ContextCompat.getColor(
                    BaseApplication.getContext(),
                    R.color.gift_purchase_daily_text
                )
            }
        }

        /**
         * Gradient shape for the purchase panel; the result is nullable, as
         * ContextCompat.getDrawable allows.
         */
        @JvmStatic
        fun getGradientBackground(type: String): Drawable? {
            return when (type) {
                "daily" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_daily_gradient_shape
                )

                "weekly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_week_gradient_shape
                )

                "monthly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_month_gradient_shape
                )

                else -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_daily_gradient_shape
                )
            }
        }

        /**
         * Background for the tab itself; a type such as Daily, which does not match in case, gets
         * the daily drawable.
         */
        @JvmStatic
        fun getTabBackground(type: String): Drawable? {
            return when (type) {
                "daily" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_tab_daily_bg
                )

                "weekly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_tab_week_bg
                )

                "monthly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_tab_month_bg
                )

                else -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_tab_daily_bg
                )
            }
        }

        fun getTabImage(type: String): Drawable? {
            return when (type) {
                "daily" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.mipmap.gift_bg_purchase_daily_tab
                )

                "weekly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.mipmap.gift_bg_purchase_week_tab
                )

                "monthly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.mipmap.gift_bg_purchase_month_tab
                )

                else -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.mipmap.gift_bg_purchase_daily_tab
                )
            }
        }

        /**
         * Background for a single purchase item, chosen by the same three-way match with daily as
         * fallback.
         */
        @JvmStatic
        fun getItemBackground(type: String): Drawable? {
            return when (type) {
                "daily" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_daily_item
                )

                "weekly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_week_item
                )

                "monthly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_month_item
                )

                else -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_daily_item
                )
            }
        }

        /**
         * Background for the tab's content area, following the same daily, weekly and monthly
         * mapping.
         */
        @JvmStatic
        fun getContentBackground(type: String): Drawable? {
            return when (type) {
                "daily" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_content_daily_bg
                )

                "weekly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_content_week_bg
                )

                "monthly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_content_month_bg
                )

                else -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_content_daily_bg
                )
            }
        }

        /**
         * Reward slot background. This is the one lookup whose fallback is not the daily resource,
         * so an unknown type gets the detail reward item drawable instead of the daily reward one.
         */
        @JvmStatic
        fun getRewardBackground(type: String): Drawable? {
            return when (type) {
                "daily" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_daily_reward
                )

                "weekly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_week_reward
                )

                "monthly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_month_reward
                )

                else -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_bg_purchase_detail_reward_item
                )
            }
        }

        /**
         * Background behind an item icon, with the daily drawable as fallback for any unmatched
         * type.
         */
        @JvmStatic
        fun getIconBackground(type: String): Drawable? {
            return when (type) {
                "daily" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_ic_item_daily_bg
                )

                "weekly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_ic_item_week_bg
                )

                "monthly" -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_ic_item_month_bg
                )

                else -> ContextCompat.getDrawable(
                    BaseApplication.getContext(),
                    R.drawable.gift_ic_item_daily_bg
                )
            }
        }
    }
}
