/*
 * Performs the last step of joining a party, once the existence query answers. It always dismisses
 * the loading indicator first. On success it either warns that the party has no chat room or
 * launches the game. The launch parameters come from the item plus the auth's dispatch URL, region
 * and country. Both error paths show a tip built from the error code. The context and item come
 * from the owning PartyAuthCallback, so this object is only meaningful inside that chain.
 */
package com.lanlalin.blockymods.view.fragment.partyhall;

import android.text.TextUtils;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GameLinkUtils;
import com.lanlalin.blockymods.view.fragment.game.GameLauncher;
import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.imchat.web.error.PartyOnError;

class PartyExistCallback extends OnResponseListener<String> {

    final PartyAuthCallback callback;
    final PartyAuthInfo authInfo;

    PartyExistCallback(PartyAuthCallback callback, PartyAuthInfo authInfo) {
        this.callback = callback;
        this.authInfo = authInfo;
    }

    @Override
    public void onSuccess(String s) {
        LoadingManager.getInstance().dismiss();
        // The response string is never inspected, so any successful reply counts as the party
        // existing. TextUtils.isEmpty treats a null chat group id like an empty one and blocks the
        // launch.
        if (TextUtils.isEmpty(callback.item.getChatGroupId())) {
            AppToastUtils.showShortNegativeTipToast(
                    callback.context,
                    callback.context.getString(R.string.party_chat_room_id_null));
        } else {
            // Launches with the item's game type, a null fourth argument and the source tag
            // join_party.
            new GameLauncher().launchGameFromMessage(callback.context,
                    callback.item.getGameType(),
                    GameLinkUtils.buildPartyGameParams(callback.item,
                            authInfo.getDispUrl(),
                            authInfo.getRegion(),
                            2,
                            authInfo.getCountry()),
                    null,
                    "join_party");
        }
    }

    @Override
    public void onError(int code, String message) {
        LoadingManager.getInstance().dismiss();
        PartyOnError.showErrorTip(callback.context, code);
    }

    @Override
    public void onServerError(int code) {
        LoadingManager.getInstance().dismiss();
        PartyOnError.showServerError(callback.context, code);
    }

}
