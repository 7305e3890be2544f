package com.lanlalin.blockymods.entity

/**
 * The body of a friend-settings update (who may add me).
 */
class FriendSettingRequest
