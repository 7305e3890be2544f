/*
 * Fills caller-owned observable fields for invite and group-creation screens from GroupChatApi
 * calls, and forwards invite posts. loadInviteCount fetches the group's invite status and daily
 * figures and writes them into the fields passed in. updateInviteLimit then rewrites the
 * remaining-invite text and count as players are added or removed. API error codes go to
 * GroupOnError, and server failures go to ServerOnError.
 */
package com.lanlalin.blockymods.view.fragment.groupmember;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.CreateGroupPrice;
import com.lanlalin.blockymods.entity.GroupInviteCount;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.List;

public class GroupInviteHelper {

    public void updateInviteLimit(Context ctx, ObservableField<String> inviteLimit
            , int totalInviteLimited, ObservableField<Integer> inviteCount, int addPlayerCount) {
        // Example: total 10, inviteCount 3, addPlayerCount 2 gives "9" and "10", because the
        // arithmetic runs before the string concatenation. inviteCount must already hold a value,
        // since it is unboxed.
        inviteLimit.set(ctx.getString(R.string.new_group_invite_limit,
                totalInviteLimited - inviteCount.get() + addPlayerCount + ""
                , totalInviteLimited + ""));
        // Continuing the example, inviteCount becomes 1; a negative addPlayerCount raises it
        // instead.
        inviteCount.set(inviteCount.get() - addPlayerCount);
    }

    public void postInvite(Context context, long groupId, List<Long> userList, OnResponseListener listener) {
        GroupChatApi.postJoinGroupInvite(context, groupId, userList, listener);
    }

    public void loadInviteCount(Context context, long groupId,
                                ObservableField<Integer> groupInviteLimited,
                                ObservableField<Integer> inviteCounts,
                                ObservableField<Integer> lastInviteCounts,
                                ObservableField<Boolean> isAllowedInvite,
                                ObservableField<String> inviteLimited) {
        GroupChatApi.getGroupInviteCount(context, groupId, new OnResponseListener<GroupInviteCount>() {
            @Override
            public void onSuccess(GroupInviteCount entities) {
                // A null body leaves every field unchanged.
                if (entities != null) {

                    // Only status 0 allows inviting.
                    isAllowedInvite.set(entities.getStatus() == 0);
                    groupInviteLimited.set(entities.getDailyCount());
                    inviteCounts.set(entities.getInviteCount());
                    // Both counters start from the same server value.
                    lastInviteCounts.set(entities.getInviteCount());
                    // Remaining invites are daily minus used, e.g. daily 20 and used 5 give "15"
                    // of "20".
                    inviteLimited.set(context.getString(R.string.new_group_invite_limit
                            , entities.getDailyCount() - entities.getInviteCount() + ""
                            , entities.getDailyCount() + ""));

                }
            }

            @Override
            public void onError(int code, String message) {
                GroupOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    public void loadCreatePrice(Context context, ObservableField<Integer> priceType, ObservableField<Integer> priceCount, ObservableField<Integer> currency) {
        GroupChatApi.getCreateGroupTypeAndPrice(context, new OnResponseListener<CreateGroupPrice>() {
            @Override
            public void onSuccess(CreateGroupPrice price) {
                // The currency is stored whatever the price is.
                currency.set(price.getCurrency());
                // A zero price turns priceType into 3 with count 0 whatever the currency.
                // Otherwise priceType mirrors the currency, e.g. currency 1 and price 50 give type
                // 1 and count 50.
                if (price.getPrice() == 0) {
                    priceType.set(3);
                    priceCount.set(0);
                } else {
                    priceType.set(price.getCurrency());
                    priceCount.set(price.getPrice());
                }
            }

            @Override
            public void onError(int code, String message) {
                GroupOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int httpCode) {
                ServerOnError.showOnServerError(context, httpCode);

            }
        });
    }
}
