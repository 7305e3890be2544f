/*
 * Describes one tile of the More screen (its type id, icon, label, click listener and optional red
 * point) and builds the two tile lists. A click calls the listener with the tile's type id, which
 * the listener uses to tell tiles apart. Some tiles appear only when a flag or a configured URL
 * allows, so list length and positions vary between calls.
 */
package com.lanlalin.blockymods.view.fragment.more

import android.text.TextUtils
import com.lanlalin.blockymods.R
import com.lanlalin.center.entity.AppInfoCenter

data class MoreItem(
    val itemType: Int,
    val imageRes: Int,
    val textRes: Int,
    val listener: OnMoreItemClickListener,
    var showRedPoint: Boolean? = false
) {
    /**
     * Declared in the body, so it is not part of equals, hashCode or toString; copy rebuilds it
     * from the copied listener.
     */
    val onClick: () -> Unit = { listener.onItemClick(itemType) }

    companion object {
        @JvmStatic
        fun getMainItems(showStarCode: Boolean, clickListener: OnMoreItemClickListener): List<MoreItem> {
            val items: MutableList<MoreItem> = ArrayList()

            items.add(MoreItem(
                ITEM_TYPE_BACKPACK,
                R.mipmap.ic_app_backpack,
                R.string.app_backpack,
                clickListener
            ))

            items.add(MoreItem(
                ITEM_TYPE_APPEARANCE,
                R.mipmap.ic_more_appearance,
                R.string.night_mode,
                clickListener
            ))

            items.add(MoreItem(
                ITEM_TYPE_VIDEO,
                R.mipmap.ic_more_video,
                R.string.activity_video,
                clickListener
            ))

            if (showStarCode) {
                items.add(MoreItem(
                    ITEM_TYPE_STAR_CODE,
                    R.mipmap.ic_more_star_code,
                    R.string.star_code,
                    clickListener
                ))
            }

            items.add(MoreItem(
                ITEM_TYPE_RANKING,
                R.mipmap.ic_more_ranking,
                R.string.content_main_item3,
                clickListener
            ))

            // The URL is read at call time, so a config change shows in the next list built.
            if (!TextUtils.isEmpty(AppInfoCenter.newInstance().appConfig.newGratitudeUrl)) {
                items.add(MoreItem(
                    ITEM_TYPE_THANK_YOU_LIST,
                    R.mipmap.ic_more_gratitude_list,
                    R.string.gratitude,
                    clickListener
                ))
            }

            items.add(MoreItem(
                ITEM_TYPE_MAIL,
                R.mipmap.ic_more_email,
                R.string.me_inbox,
                clickListener
            ))

            items.add(MoreItem(
                ITEM_TYPE_SETTING,
                R.mipmap.ic_more_setting,
                R.string.me_setting,
                clickListener
            ))

            items.add(MoreItem(
                ITEM_TYPE_HELP,
                R.mipmap.ic_more_help,
                R.string.me_help,
                clickListener
            ))

            return items
        }

        @JvmStatic
        fun getCommunityItems(clickListener: OnMoreItemClickListener): List<MoreItem> {
            val items: MutableList<MoreItem> = java.util.ArrayList()

            items.add(MoreItem(
                ITEM_TYPE_TEST_CENTER,
                R.mipmap.ic_more_test_center,
                R.string.test_center,
                clickListener
            ))

            items.add(MoreItem(
                ITEM_TYPE_WORK_CENTER,
                R.mipmap.ic_more_work_center,
                R.string.work_center,
                clickListener
            ))

            val config = AppInfoCenter.newInstance().appConfig.developerCommunityConfig
            if (config != null && !TextUtils.isEmpty(config.url)) {
                items.add(MoreItem(
                    ITEM_TYPE_DEVELOPER_GROUP,
                    R.mipmap.ic_more_developer_group,
                    R.string.developer_group,
                    clickListener
                ))
            }

            return items
        }

        /**
         * Main tiles use 0 to 8 and community tiles 100 upward; only the community types are
         * public, so outside code can match them in onItemClick.
         */
        private const val ITEM_TYPE_BACKPACK = 8
        private const val ITEM_TYPE_HELP = 7
        private const val ITEM_TYPE_SETTING = 6
        private const val ITEM_TYPE_MAIL = 5
        private const val ITEM_TYPE_THANK_YOU_LIST = 4
        private const val ITEM_TYPE_RANKING = 3
        private const val ITEM_TYPE_STAR_CODE = 2
        private const val ITEM_TYPE_VIDEO = 1
        private const val ITEM_TYPE_APPEARANCE = 0
        const val ITEM_TYPE_DEVELOPER_GROUP = 103
        const val ITEM_TYPE_WORK_CENTER = 101
        const val ITEM_TYPE_TEST_CENTER = 100
    }
}
