/*
 * Starts joining a party. It shows the loading indicator, then has PartyVerifyLogic check the
 * party password and fetch party auth from the item's fields and an engine version chosen by its
 * new-engine and UGC flags. It also records a click event. PartyAuthCallback continues the chain
 * to the existence check and the game launch, and hideLoading is passed as the final argument.
 */
package com.lanlalin.blockymods.view.fragment.partyhall;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.imchat.utils.PartyVerifyLogic;

/**
 * 加入派对步骤：
 * 1，fetch Party Auth
 * 2，验证是否有聊天房间
 * 3，进入相应引擎模式
 */
public class PartyJoinHandler {

    /**
     * Static, so it can be passed as a method reference that only dismisses the loading indicator.
     */
    private static void hideLoading() {
        LoadingManager.getInstance().dismiss();
    }

    /*
     * 验证是否有聊天房间
     * 对应不同的引擎类型
     * 留存上报
     */
    @SuppressLint("CheckResult")
    protected void joinParty(Context context, PartyItem item) {
        // Shown before verification starts. The callbacks in PartyAuthCallback and
        // PartyExistCallback are what dismiss it.
        LoadingManager.getInstance().show(context);
        PartyVerifyLogic.INSTANCE.verifyPartyPasswordAndGetPartyAuth(
                context,
                false,
                AccountCenter.newInstance().userId.get(),
                item.getPsid(),
                item.getPassword(),
                item.getGameType(),
                item.getTeamType().getNumber(),
                item.getCaptainId(),
                item.getIsNewEngine(),
                item.getIsUgcGame(),
                "",
                EngineEnv.getEngine(item.getIsNewEngine() ? 1 : 0, item.getIsUgcGame(), "").getEngineVersion(),
                new PartyAuthCallback(PartyJoinHandler.this, context, item),
                PartyJoinHandler::hideLoading
        );
        // Reported right after the verification call, without waiting for it to succeed.
        ReportDataAdapter.onEvent(context, "click_partycard_time");
    }
}
