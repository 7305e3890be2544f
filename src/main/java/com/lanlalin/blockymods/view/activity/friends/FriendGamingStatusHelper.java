/*
 * Fetches a friend's current party or game activity and writes the result into observable fields
 * supplied by the caller, so the caller's bindings update when the response arrives.
 */
package com.lanlalin.blockymods.view.activity.friends;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.FollowEventReporter;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.StatusBean;
import com.lanlalin.common.base.web.OnResponseListener;

public class FriendGamingStatusHelper {

    public void loadFriendGamingStatus(final Context context,
                                       final ObservableField<Long> friendId,
                                       final ObservableField<Boolean> showFollow,
                                       final int type,
                                       final ObservableField<String> statusText,
                                       final ObservableField<StatusBean> statusBean){
        // No request is made unless the id holds a non-zero value. Errors are ignored, so every
        // field keeps its earlier value.
        if (friendId == null || friendId.get() == null || friendId.get() == 0){
            return;
        }
        FriendApi.friendGamingInfo(context, friendId.get(), new OnResponseListener<StatusBean>() {
            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onServerError(int httpCode) {

            }

            @Override
            public void onSuccess(StatusBean bean) {
                if (bean == null){
                    return;
                }
                // Only a party with a non-zero captain counts. With type 0 the follow flag comes
                // from app config; any other type hides it.
                if (bean.getPartyInfo() != null && bean.getPartyInfo().getCaptainId() != 0){
                    if (type == 0){
                        showFollow.set(AppInfoCenter.newInstance().getAppConfig().isShowFriendFollow());
                    } else {
                        showFollow.set(false);
                    }
                    statusText.set(context.getString(R.string.party_doing));
                    FollowEventReporter.reportGameTime(context);
                }
                // Checked after the party case, so a friend who is both in a party and in a game
                // ends with the gaming text, and reportGameTime runs twice.
                if (bean.getGamingInfo() != null) {
                    if (type == 0){
                        showFollow.set(AppInfoCenter.newInstance().getAppConfig().isShowFriendFollow());
                    } else {
                        showFollow.set(false);
                    }
                    statusText.set(context.getString(R.string.friend_status_gaming));
                    FollowEventReporter.reportGameTime(context);
                }
                // Stored for every non-null result, even when neither case matched and the text
                // and follow flag were left untouched.
                statusBean.set(bean);
            }
        });
    }
}
