package com.lanlalin.center.chain

/**
 * Why a node failed its chain.
 */
open class ChainException(message: String?) : Exception(message)
