/*
 * Maps the numeric order type of a recharge history record to a localized title, resolved through
 * the given context. Several codes share one title: 1 and 7 give the Google Pay title, and 54, 55
 * and 59 all give the pay_type string. Any code without a case, such as 9 or 32, yields an empty
 * string rather than null.
 */
package com.lanlalin.googlepay.utils;

import android.content.Context;

import com.lanlalin.googlepay.R;

public class RechargeHistoryTitles {
    /**
     * Returns the display title for a recharge history record type, or an empty string for unknown types.
     */
    public static String getHistoryTitle(Context context, int orderType) {
        // Unmatched codes return this empty start value, because the default branch leaves it
        // unchanged.
        String title = "";
        switch (orderType) {
            // Types 1 and 7 resolve to the same Google Pay string.
            case 1:
            case 7:
                title = context.getString(R.string.googleplay_recharge_history_google_pay);
                break;
            // Types 2 and 8 share one refund title, mirroring the 1 and 7 pairing above.
            case 2:
            case 8:
                title = context.getString(R.string.googleplay_recharge_history_google_refund);
                break;
            case 3:
                title = context.getString(R.string.googleplay_recharge_history_buy_dress);
                break;
            case 4:
                title = context.getString(R.string.googleplay_recharge_history_refund_back_money);
                break;
            // Codes 5 and 6 use separate strings for the success and failure outcomes of a game
            // purchase.
            case 5:
                title = context.getString(R.string.googleplay_recharge_history_refund_game_buy_success);
                break;
            case 6:
                title = context.getString(R.string.googleplay_recharge_history_refund_game_buy_failed);
                break;
            // There is no case for 9, so a record of type 9 shows an empty title.
            case 10:
                title = context.getString(R.string.googleplay_recharge_history_refund_game_reward);
                break;
            case 11:
                title = context.getString(R.string.googleplay_buy_upgrade_vip);
                break;
            case 12:
                title = context.getString(R.string.googleplay_daily_tasks);
                break;
            case 13:
                title = context.getString(R.string.googleplay_email_get_vip_diamonds);
                break;
            case 14:
                title = context.getString(R.string.googleplay_email_watch_ads);
                break;
            case 15:
                title = context.getString(R.string.googleplay_recharge_history_create_tribe);
                break;
            case 16:
                title = context.getString(R.string.googleplay_recharge_history_create_tribe_failed);
                break;
            case 17:
                title = context.getString(R.string.googleplay_recharge_history_tribe_donate);
                break;
            case 18:
                title = context.getString(R.string.googleplay_recharge_history_refresh_task);
                break;
            case 19:
                title = context.getString(R.string.googleplay_recharge_history_activity_gift);
                break;
            case 20:
                title = context.getString(R.string.googleplay_recharge_history_box_gift);
                break;
            // Code 49 is grouped with 21 under one title, far from its numeric neighbours.
            case 21:
            case 49:
                title = context.getString(R.string.googleplay_recharge_history_halloween);
                break;
            case 22:
                title = context.getString(R.string.googleplay_recharge_history_christmas);
                break;
            case 23:
                title = context.getString(R.string.googleplay_recharge_history_game_pay);
                break;
            case 24:
                title = context.getString(R.string.googleplay_recharge_history_dress_ads);
                break;
            case 25:
                title = context.getString(R.string.googleplay_recharge_history_change_name);
                break;
            case 26:
                title = context.getString(R.string.googleplay_recharge_history_invite_gift);
                break;
            case 27:
                title = context.getString(R.string.googleplay_recharge_history_sign_in);
                break;
            case 28:
                title = context.getString(R.string.googleplay_recharge_history_game_settle_accounts);
                break;
            case 29:
                title = context.getString(R.string.googleplay_recharge_history_lucky_block);
                break;
            case 30:
                title = context.getString(R.string.googleplay_group_create_pay);
                break;
            case 31:
                title = context.getString(R.string.googleplay_recharge_history_user_share);
                break;
            // Code 32 has no case and falls through to the empty default.
            case 33:
                title = context.getString(R.string.googleplay_recharge_history_finish_user_info);
                break;
            case 34:
                title = context.getString(R.string.googleplay_recharge_history_activity_system);
                break;
            case 35:
                title = context.getString(R.string.googleplay_recharge_history_game_gift);
                break;
            case 36:
                title = context.getString(R.string.googleplay_recharge_history_vip_gift);
                break;
            case 37:
                title = context.getString(R.string.googleplay_recharge_history_create_game_party);
                break;
            // The codes skipped around here (38, 39, 41 to 43, 45, 47 and 48) all return an empty
            // title.
            case 40:
                title = context.getString(R.string.googleplay_recharge_history_top_up_activity);
                break;
            case 44:
                title = context.getString(R.string.googleplay_recharge_history_jackpot);
                break;
            case 46:
                title = context.getString(R.string.googleplay_recharge_history_dragonball_recharge_tips);
                break;
            case 50:
                title = context.getString(R.string.googleplay_recharge_history_vip_sub_refund);
                break;
            case 51:
                title = context.getString(R.string.googleplay_recharge_history_thanksgiving);
                break;
            case 52:
                title = context.getString(R.string.googleplay_recharge_history_vip_refund);
                break;
            case 53:
                title = context.getString(R.string.googleplay_recharge_history_new_year_2020);
                break;
            // Codes 54, 55 and 59 share the generic pay_type string, while 56 to 58 between them
            // map to a different title. Adding a case means checking which group a code belongs
            // to.
            case 54:
            case 55:
            case 59:
                title = context.getString(R.string.pay_type);
                break;
            case 56:
            case 57:
            case 58:
                title = context.getString(R.string.googleplay_recharge_history_valetine_2021);
                break;
            // Code 61 has no case, so it falls through to the empty default.
            case 60:
                title = context.getString(R.string.googleplay_recharge_history_buy_suit);
                break;
            // Codes 62 and 63 resolve to one shared title.
            case 62:
            case 63:
                title = context.getString(R.string.googleplay_recharge_history_spring_2021);
                break;
            case 64:
                title = context.getString(R.string.googleplay_recharge_history_one_purchase_2021);
                break;
            case 65:
                title = context.getString(R.string.googleplay_recharge_history_chest_box);
                break;
            // Codes 66 to 71 and 73 to 96 have no case, so they return an empty title.
            case 72:
                title = context.getString(R.string.new_year_activity_title);
                break;
            // 97 is the highest mapped code; anything larger returns an empty string.
            case 97:
                title = context.getString(R.string.pay_type_tips_for_back);
                break;
            // Negative values and 0 also land here and keep the empty title.
            default:
                break;
        }
        // The result is either a resolved string or the initial empty string, never null.
        return title;
    }
}
