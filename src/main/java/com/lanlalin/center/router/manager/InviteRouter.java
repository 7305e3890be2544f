package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.PublishedGame;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IInviteService;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import java.util.List;

/**
 * Static facade over the game invite service at "/invite/service". While it is unbound, or
 * without a game, no invite is sent.
 */
public class InviteRouter {

    private static IInviteService inviteService;

    public static void init() {
        inviteService = (IInviteService) ServiceRouter.getService("/invite/service");
    }

    /**
     * Sends the play-test invite of an editor game to the chosen groups and friends.
     */
    public static void sendInvite(PublishedGame game, List<Long> groupIds, List<Long> friendIds, String message) {
        if (inviteService != null && game != null) {
            inviteService.sendInvite(game, groupIds, friendIds, message);
        }
    }

    public static void inviteToGame(Context context, boolean isGroup, String targetId, GameMassage gameMassage) {
        if (inviteService != null) {
            inviteService.inviteToGame(context, isGroup, targetId, gameMassage);
        }
    }

    public static void inviteToBetaGame(Context context, boolean isGroup, String targetId, GameMassage gameMassage) {
        if (inviteService != null) {
            inviteService.inviteToBetaGame(context, isGroup, targetId, gameMassage);
        }
    }

    /**
     * A page of the user's group chats (the social module's group list).
     */
    public static void loadGroupPage(Context context, int page, int pageSize, OnResponseListener<PageData<GroupInfo>> listener) {
        if (inviteService != null) {
            inviteService.loadGroupPage(context, page, pageSize, listener);
        }
    }
}
