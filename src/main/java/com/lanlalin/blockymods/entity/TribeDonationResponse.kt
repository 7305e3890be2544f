package com.lanlalin.blockymods.entity

/**
 * The answer to a tribe donation.
 */
class TribeDonationResponse
