/*
 * Handles the party-auth step of accepting an invite. On success it asks the querier service named
 * in the auth result whether the invited team exists, using the current user's id and token. It
 * passes itself and the auth info to PartyExistCallback, which reads its context, message and
 * source fields. Either failure dismisses loading and shows a party error.
 */
package com.lanlalin.blockymods.view.activity.host;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.InviteMessage;
import com.lanlalin.imchat.web.PartyApi;
import com.lanlalin.imchat.web.error.PartyOnError;

class PartyAuthCallback extends OnResponseListener<PartyAuthInfo> {
    final Context context;
    final InviteMessage message;
    final int source;

    PartyAuthCallback(Context context, InviteMessage message, int source) {
        this.context = context;
        this.message = message;
        this.source = source;
    }

    @Override
    public void onSuccess(PartyAuthInfo partyAuthInfo) {
        PartyApi.isPartyExist(context, partyAuthInfo.getPartyQuerierService(),
                AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get(),
                message.getTeamId(), new PartyExistCallback(this, partyAuthInfo));
    }

    @Override
    public void onError(int errorCode, String message) {
        LoadingManager.getInstance().dismiss();
        PartyOnError.showErrorTip(context, errorCode);
    }

    @Override
    public void onServerError(int responseCode) {
        LoadingManager.getInstance().dismiss();
        PartyOnError.showServerError(context, responseCode);
    }
}
