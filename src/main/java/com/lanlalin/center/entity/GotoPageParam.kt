/*
 * Parameters for opening a page; only siteType is required, and the rest default to null.
 */
package com.lanlalin.center.entity

import android.os.Bundle

data class GotoPageParam @JvmOverloads constructor(
    val siteType: Int,
    val siteUrl: String? = null,
    val name: String? = null,
    val title: String? = null,
    val fromType: Int? = null,
    val engineType: Int? = null,
    val gameName: String? = null,
    val gameId: String? = null,
    val otherParams: String? = null,
    val bundle: Bundle? = null,
)
