package com.lanlalin.blockymods.entity

/**
 * The answer of the tribe verification setting endpoint.
 */
class ClanResponse
