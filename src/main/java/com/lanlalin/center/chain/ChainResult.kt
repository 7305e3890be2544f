package com.lanlalin.center.chain

/**
 * How a node ended. DONE lets its chain go on to the next node; FAILED ends the chain.
 */
enum class ChainResult {
    DONE,
    FAILED
}
