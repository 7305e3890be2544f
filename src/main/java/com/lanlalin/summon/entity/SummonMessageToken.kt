/*
 * Holds one summon message token whose string value repeats its own name.
 */
package com.lanlalin.summon.entity

class SummonMessageToken {
    companion object {
        //获取被召唤好友列表状态
        var SUMMON_TOKEN_REFRESH_SUMMONABLE_FRIEND_LIST = "SUMMON_TOKEN_REFRESH_SUMMONABLE_FRIEND_LIST"
    }
}
