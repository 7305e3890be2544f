/*
 * Forwards each invite-service call to one static helper and keeps no state of its own. The game
 * share and the two invite cards go to RongMessageSender, and the group page load goes to
 * GroupChatApi. Each argument is passed on as given.
 */
package com.lanlalin.blockymods.utils.logic;

import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IInviteService;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.greendao.entity.Game;

import java.util.List;

/**
 * The game invite service at "/invite/service" (center's InviteRouter): the chat invites are sent
 * by RongMessageSender — a game shared to groups and friends, and the party invite cards.
 */
@Route(path = "/invite/service")
public class InviteService implements IInviteService {

    /**
     * The group and friend id lists go together in a single share call, along with the message
     * text.
     */
    @Override
    public void sendInvite(Game game, List<Long> groupIds, List<Long> friendIds, String message) {
        RongMessageSender.shareGame(game, groupIds, friendIds, message);
    }

    /**
     * The team and beta invites differ only in which sender method is called. isGroup and targetId
     * go through as given.
     */
    @Override
    public void inviteToGame(Context context, boolean isGroup, String targetId, GameMassage gameMassage) {
        RongMessageSender.sendInviteTeam(context, isGroup, targetId, gameMassage);
    }

    @Override
    public void inviteToBetaGame(Context context, boolean isGroup, String targetId, GameMassage gameMassage) {
        RongMessageSender.sendInviteBeta(context, isGroup, targetId, gameMassage);
    }

    /**
     * Results and errors reach the listener from GroupChatApi, not from this class.
     */
    @Override
    public void loadGroupPage(Context context, int page, int pageSize, OnResponseListener<PageData<GroupInfo>> listener) {
        GroupChatApi.getGroupChatList(context, page, pageSize, listener);
    }
}
