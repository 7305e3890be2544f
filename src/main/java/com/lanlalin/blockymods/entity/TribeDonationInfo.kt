package com.lanlalin.blockymods.entity

/**
 * The tribe donation state.
 */
class TribeDonationInfo
