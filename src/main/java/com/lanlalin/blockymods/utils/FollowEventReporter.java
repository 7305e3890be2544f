/*
 * Sends fixed-name analytics events for the follow and join flow through
 * ReportDataAdapter.onEvent. Each static method maps one user action to one event key and keeps no
 * state, so calls can come in any order. The two home-click methods send only when the caller
 * passes true for having come from the home screen.
 */
package com.lanlalin.blockymods.utils;

import android.content.Context;

import com.lanlalin.businessevent.friend.FriendReporter;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class FollowEventReporter {

    /**
     * 上报好友列表页面Join点击事件
     */
    public static void reportFriendListJoin(Context context){
        ReportDataAdapter.onEvent(context, "follow_friendlist_clickjoin");
    }

    /**
     * 上报加入游戏事件
     */
    public static void reportJoinStarGame(Context context){
        ReportDataAdapter.onEvent(context,"follow_jionstargame");
    }

    /**
     * 上报游戏时长事件
     */
    public static void reportGameTime(Context context){
        ReportDataAdapter.onEvent(context,"follow_gametime");
    }

    /**
     * 从首页进入时上报首页游戏点击事件
     */
    public static void reportHomeGameClick(Context context,boolean isComeHome){
       if(isComeHome) ReportDataAdapter.onEvent(context,"follow_click_homegame");
    }

    /**
     * 从首页进入时上报首页派对点击事件
     */
    public static void reportHomePartyClick(Context context,boolean isComeHome){
        if(isComeHome) ReportDataAdapter.onEvent(context,"follow_click_homeparty");
    }

    /**
     * 上报用户信息页面Join点击事件
     */
    public static void reportUserInfoJoin(Context context){
        ReportDataAdapter.onEvent(context,"follow_useinfo_clickjoin");
    }

    /**
     * 上报加入事件
     * @param isSuccess  true将附属参数
     * @param userId  用户id
     */
    public static void reportJoin(Context context,long userId,boolean isSuccess){
        if(isSuccess){
            // A successful join attaches the parameters FriendReporter builds from the user id. A
            // failed one sends the same key with no parameters, so both outcomes are counted under
            // one event.
            ReportDataAdapter.onEvent(context,"follow_join",FriendReporter.buildFriendParams(userId));
        } else {
            ReportDataAdapter.onEvent(context,"follow_join");
        }
    }

    /**
     * 上报加入游戏失败事件
     */
    public static void reportGameFail(Context context,String errorInfo){
        // The caller's error text is passed as the event's value next to the fixed key.
        ReportDataAdapter.onEvent(context,"follow_jiongamefail",errorInfo);
    }
}
