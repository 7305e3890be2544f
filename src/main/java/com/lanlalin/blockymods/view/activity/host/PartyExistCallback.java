/*
 * Final step of accepting an invite, run once the party is confirmed to exist. It reads the
 * context, message and source from the PartyAuthCallback, and the dispatch URL, region and country
 * from the auth info, then launches the game. Failures dismiss loading and show a party error.
 */
package com.lanlalin.blockymods.view.activity.host;

import android.text.TextUtils;

import com.lanlalin.blockymods.BlockyModsApp;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GameMessageFactory;
import com.lanlalin.blockymods.view.dialog.InvitePlayGameTips;
import com.lanlalin.blockymods.view.fragment.game.GameLauncher;
import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.imchat.web.error.PartyOnError;

class PartyExistCallback extends OnResponseListener<String> {
    final PartyAuthCallback authCallback;
    final PartyAuthInfo info;

    PartyExistCallback(PartyAuthCallback authCallback, PartyAuthInfo partyAuthInfo) {
        this.authCallback = authCallback;
        this.info = partyAuthInfo;
    }

    @Override
    public void onSuccess(String s) {
        // Loading is dismissed before any branch, so each success path ends with it hidden.
        LoadingManager.getInstance().dismiss();
        if (!TextUtils.isEmpty(authCallback.message.getChatRoomId())) {
            // The game launches when the app is in the foreground or, failing that, when the
            // context is an InvitePlayGameTips screen; in any other case nothing happens. Both
            // launches are tagged friend_invite and use the shared invite handler, which finishes
            // the tips screen.
            if (((BlockyModsApp) BaseApplication.getApp()).isInForeground(authCallback.context)) {
                new GameLauncher().launchGameFromMessage(authCallback.context, authCallback.message.getGameId(),
                        GameMessageFactory.fromInvite(authCallback.message, info.getDispUrl(),
                                info.getRegion(), authCallback.source, info.getCountry()),
                        InviteActions.getGameInviteCallback(),
                        "friend_invite");
            } else if (authCallback.context instanceof InvitePlayGameTips) {
                new GameLauncher().launchGameFromMessage(authCallback.context, authCallback.message.getGameId(),
                        GameMessageFactory.fromInvite(authCallback.message, info.getDispUrl(),
                                info.getRegion(), authCallback.source, info.getCountry()),
                        InviteActions.getGameInviteCallback(),
                        "friend_invite");
            }
        } else {
            // Without a chat room id no launch is tried; a negative toast is shown instead.
            AppToastUtils.showShortNegativeTipToast(authCallback.context, authCallback.context.getString(R.string.party_chat_room_id_null));
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        LoadingManager.getInstance().dismiss();
        PartyOnError.showErrorTip(authCallback.context, errorCode);
    }

    @Override
    public void onServerError(int responseCode) {
        LoadingManager.getInstance().dismiss();
        PartyOnError.showServerError(authCallback.context, responseCode);
    }
}
