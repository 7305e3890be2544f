package com.lanlalin.newvip.entity

/**
 * Groups the three area configs; none is nullable, so all three must be supplied.
 */
data class DressDrawUiConfig(
    val titleArea: TitleArea,
    val progressArea: ProgressArea,
    val drawArea: DrawArea,
)

/** The increment draw's page settings have the dress draw's form. */
typealias UiConfig = DressDrawUiConfig
