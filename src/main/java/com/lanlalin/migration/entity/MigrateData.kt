package com.lanlalin.migration.entity

/**
 * What the sign-in answer's message carries when the account's data is being migrated: the user
 * whose progress the migration page follows.
 */
data class MigrateData(
    val userId: Long
)
