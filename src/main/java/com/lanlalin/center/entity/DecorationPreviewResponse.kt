package com.lanlalin.center.entity

/**
 * Decoration preview response
 */
data class DecorationPreviewResponse(
    var previewPic: String? = ""
)
