/*
 * Maps one-purchase values to display resources and balances: a reward's status picks its color,
 * button background and label, an event id picks a tab background, and a currency type picks an
 * icon and the account amount to show. Every lookup goes through the application context from
 * BaseApplication, so these helpers need no caller context but do need the application to be set
 * up. Statuses 2 and 3 are special-cased throughout, and everything else falls back to the normal
 * look.
 */
package com.lanlalin.halloween.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.halloween.R
import com.lanlalin.halloween.entity.OnePurchaseReward

class OnePurchaseUtils {

    companion object{

        /**
         * Status 2 and 3 map to the enable and disable colors; any other status, including 0 or an
         * unknown code, gets the normal color. getRewardButtonDrawable and getRewardStatusText use
         * the same three-way split, so adding a status means updating all three.
         */
        fun getRewardStatusColor(reward: OnePurchaseReward): Int {
            return when(reward.status) {
                2 -> {
                    ContextCompat.getColor(BaseApplication.getContext(), R.color.event_one_purchase_reward_status_enable)
                }

                3 -> {
                    ContextCompat.getColor(BaseApplication.getContext(), R.color.event_one_purchase_reward_status_disable)
                }

                else-> {
                    ContextCompat.getColor(BaseApplication.getContext(), R.color.event_one_purchase_reward_status_normal)
                }
            }
        }

        fun getRewardButtonDrawable(reward: OnePurchaseReward): Drawable? {
            return when(reward.status) {
                2 -> {
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.event_bg_one_purchase_reward_btn_enable)
                }

                3 -> {
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.event_bg_one_purchase_reward_btn_disable)
                }

                else->{
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.event_bg_one_purchase_reward_btn_normal)
                }
            }
        }

        @JvmStatic
        fun getEventTabDrawable(eventId: String): Drawable? {
            return when(eventId) {
                "one_purchase_2021" -> {
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.event_bg_item_tab_one_purchase)
                }

                "magicbox_2021" -> {
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.event_bg_item_tab_magic_box)
                }

                else->{
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.event_bg_item_tab)
                }
            }
        }

        /**
         * The fallback label is a format string filled with reward.day, so that resource must take
         * one argument; statuses 2 and 3 use fixed labels.
         */
        fun getRewardStatusText(reward: OnePurchaseReward): String {
            return when(reward.status) {
                2 -> {
                    BaseApplication.getContext().getString(R.string.event_one_purchase_reward_status_receive)
                }

                3 -> {
                    BaseApplication.getContext().getString(R.string.event_one_purchase_reward_status_received)
                }

                else-> {
                    BaseApplication.getContext().getString(R.string.event_one_purchase_reward_status_day, reward.day)
                }
            }
        }

        @JvmStatic
        fun getCurrencyDrawable(currencyType: Int): Drawable? {
            return when(currencyType) {
                3 -> {
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_diamond_all)
                }

                1 -> {
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_diamond)
                }

                2 -> {
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_gold)
                }

                0 -> {
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_diamond_gold)
                }

                else->{
                    null
                }
            }
        }

        @JvmStatic
        fun getCurrencyAmount(currencyType: Int): Int {
            return when(currencyType) {
                3 -> {
                    val gDiamond = AccountCenter.newInstance().gDiamonds.get()!!
                    val diamond = AccountCenter.newInstance().diamonds.get()!!
                    gDiamond.toLong().toInt() + diamond.toLong().toInt()
                }

                1 -> {
                    val diamond = AccountCenter.newInstance().diamonds.get()!!
                    diamond.toLong().toInt()
                }

                2 -> {
                    val gold = AccountCenter.newInstance().golds.get()!!
                    gold.toLong().toInt()
                }

                0 -> {
                    val gDiamond = AccountCenter.newInstance().gDiamonds.get()!!
                    gDiamond.toLong().toInt()
                }

                else->{
                    return 0
                }
            }
        }

    }
}
