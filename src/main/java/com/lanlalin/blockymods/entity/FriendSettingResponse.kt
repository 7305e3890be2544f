package com.lanlalin.blockymods.entity

/**
 * A friend's settings as the friend service returns them.
 */
class FriendSettingResponse
