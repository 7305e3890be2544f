/*
 * Exposes showError(context, code) as a static method, so Java callers need not go through the
 * companion.
 */
package com.lanlalin.migration.web

import android.content.Context

public class MigrationOnError {
    companion object {
        @JvmStatic
        public fun showError(context: Context, code: Int) {
        }
    }
}
