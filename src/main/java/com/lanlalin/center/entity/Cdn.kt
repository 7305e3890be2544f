/*
 * Immutable value describing one CDN entry: ids, URLs, ratio, base flag.
 */
package com.lanlalin.center.entity

data class Cdn(val base: Boolean, val cdnId: String, val cdnUrl: String, val ratio: Int, val url: String)
