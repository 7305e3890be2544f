package com.lanlalin.center.entity

/**
 * DIY reward
 */
class DiyCommonReward(finished: Boolean = true): CommonReward(finished)
