/*
 * Serializable visit target with relation code; the page type defaults to empty and accepts null.
 */
package com.lanlalin.center.entity

import java.io.Serializable

data class VisitInfo(var targetId: Long, var relation: Int, var homesteadPageType: String? = "") : Serializable
