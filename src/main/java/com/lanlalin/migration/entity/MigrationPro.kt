/*
 * Carries the integer progress value that MigrationApi.loadProgress delivers to its listener.
 */
package com.lanlalin.migration.entity

data class MigrationPro (
    val progress: Int
)
