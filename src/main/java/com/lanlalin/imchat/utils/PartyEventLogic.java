package com.lanlalin.imchat.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.businessevent.party.PartyLogEvents;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * Reports the party log events of a team party (party_log through PartyLogEvents) from its
 * GameMassage: the game, mode, room and team, whether a password is set and whether the user is
 * the captain. The named steps use fixed act types: 1 entered the party, 3 clicked start, 5 the
 * game started, 7 a retry (its count as the type).
 */
public class PartyEventLogic {

    public static void reportEvent(int actType, int type, GameMassage gameMassage) {
        report(BaseApplication.getContext(), actType, type, gameMassage);
    }

    public static void enterPartySuccess(GameMassage gameMassage) {
        report(BaseApplication.getContext(), 1, 1, gameMassage);
    }

    public static void clickStartParty(Context context, GameMassage gameMassage) {
        report(context, 3, 1, gameMassage);
    }

    public static void enterGameSuccess(Context context, GameMassage gameMassage) {
        report(context, 5, 1, gameMassage);
    }

    public static void reportRetryPartyLogic(Context context, GameMassage gameMassage, int reEnterTimes) {
        report(context, 7, reEnterTimes, gameMassage);
    }

    private static void report(Context context, int actType, int type, GameMassage gameMassage) {
        if (gameMassage == null) {
            return;
        }
        Long userId = AccountCenter.newInstance().userId.get();
        boolean isOwner = userId != null && userId == gameMassage.getCaptainId();
        PartyLogEvents.reportPartyLog(context, actType, type, gameMassage.getGameId(), gameMassage.getGamePatternName(),
                gameMassage.getTeamType(), TextUtils.isEmpty(gameMassage.getPassword()) ? 0 : 1, gameMassage.getTeamId(),
                gameMassage.getRoomName(), gameMassage.getChatRoomId(), gameMassage.getMemberCount(),
                gameMassage.getLanguage(), isOwner ? 1 : 0);
    }
}
