/*
 * Serializable, read-only pair of integer values: redPoint and status.
 */
package com.lanlalin.center.entity

import java.io.Serializable

data class NewbieStatusBean(val redPoint: Int, val status: Int): Serializable
