/*
 * A module's type, title, display limit, sequence and decoration entries, each defaulting to zero
 * or null.
 */
package com.lanlalin.center.entity

data class RevisionDecorationConfigPosition(
    var displayLimit: Int = 0,
    var moduleType: String? = null,
    var moduleTitle: String? = null,
    var revisionDecorationConfigInfos: List<RevisionDecorationConfigInfo>? = null,
    var sequence: Int = 0,
)
