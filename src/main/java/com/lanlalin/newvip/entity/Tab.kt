/*
 * Holds one tab's product list with its numeric id, optional name and token.
 */
package com.lanlalin.newvip.entity

data class Tab(val productList: List<Product>, val tabId: Int, val tabName: String?, val tokenId: String)
