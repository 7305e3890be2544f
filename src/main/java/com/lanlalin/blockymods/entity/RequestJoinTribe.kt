package com.lanlalin.blockymods.entity

/**
 * The body of a request to join a tribe: the tribe and the player's message.
 */
class RequestJoinTribe(var clanId: Int, var msg: String?)
