package com.lanlalin.blockymods.entity

/**
 * The body of a request to join a tribe.
 */
class RequestJoinTribe
