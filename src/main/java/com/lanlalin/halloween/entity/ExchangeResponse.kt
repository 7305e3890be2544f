package com.lanlalin.halloween.entity

/**
 * The answer to exchanging the event currency for a reward: the currency left.
 */
data class ExchangeResponse(
    val coin: Int,
)
