package com.lanlalin.center.router.moduleApi;

import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import android.content.Context;

import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.greendao.entity.Game;

import java.util.List;

/**
 * Contract of the game invite service at "/invite/service": sends the chat invites to play a game
 * or join a party.
 */
public interface IInviteService extends IBaseService {
    /**
     * The play-test invite of an editor game; either id list may be null.
     */
    void sendInvite(Game game, List<Long> groupIds, List<Long> friendIds, String message);

    /**
     * The party invite card, to a group or a friend.
     */
    void inviteToGame(Context context, boolean isGroup, String targetId, GameMassage gameMassage);

    /**
     * The party invite card of a beta-test game, to a group or a friend.
     */
    void inviteToBetaGame(Context context, boolean isGroup, String targetId, GameMassage gameMassage);

    /**
     * A page of the user's group chats.
     */
    void loadGroupPage(Context context, int page, int pageSize, OnResponseListener<PageData<GroupInfo>> listener);
}
