package com.lanlalin.blockymods.entity

/**
 * One entry of the tribe donation history.
 */
class TribeDonationHistory
