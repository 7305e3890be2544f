package com.lanlalin.repository.gamedetail

import com.lanlalin.greendao.entity.Game

/**
 * 游戏详情结果监听器
 */
interface GameDetailResultListener {
    /**
     * 成功回调
     * @param localData 游戏详情数据
     * @param remoteData 对应的原始数据，可能为 null
     */
    fun onSuccess(localData: Game?, remoteData: Game?)

    /**
     * 错误回调
     * @param errorCode 错误码
     */
    fun onError(errorCode: Int)
}
