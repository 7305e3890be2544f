package com.lanlalin.blockymods.view.fragment.game;

import android.content.Context;

import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;

/**
 * 游戏启动处理器
 * 用于处理下载完成后的启动逻辑，默认跳转到聊天房间
 */
public class GameLaunchHandler {

    /**
     * 处理游戏启动逻辑的方法
     *
     * @param context     上下文
     * @param gameMassage 游戏消息模型
     */
    public void handleLaunch(Context context, GameMassage gameMassage) {
        // This matches GameLauncher's fallback when no handler is set; subclasses override it to
        // act differently once the download finishes.
        GameLauncher.startChatRoomActivity(context, gameMassage);
    }
}
