/*
 * Payment settings: enabled country list, community entrance and an IP-country tracing flag.
 */
package com.lanlalin.center.entity

data class XsollaPaymentConfig(
    val enableCountries: List<String>,
    val followCommunityEntrance: FollowCommunityEntrance,
    val isTraceIPCountry: Boolean
)
