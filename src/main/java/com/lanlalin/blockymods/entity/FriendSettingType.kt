/*
 * Limits Int values to the two friend-request settings. SOURCE retention means only lint enforces
 * this.
 */
package com.lanlalin.blockymods.entity

import androidx.annotation.IntDef

/**
 * 好友设置配置
 */
@IntDef(
    FriendSettingType.APPROVE_ALL,
    FriendSettingType.REJECT_ALL
)
@Retention(AnnotationRetention.SOURCE)
annotation class FriendSettingType {
    companion object {
        const val APPROVE_ALL = 1//同意所有请求
        const val REJECT_ALL = 2//拒绝所有请求
    }
}
