/*
 * Makes one progress request for a user's data migration and reports the outcome through the
 * caller's callbacks. It does not repeat by itself, so any polling or retry has to come from the
 * caller calling it again, which MigrationViewModel does from inside these same callbacks.
 */
package com.lanlalin.migration.view.fragment

import android.content.Context
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.migration.entity.MigrationPro
import com.lanlalin.migration.web.MigrationApi
import com.lanlalin.migration.web.MigrationOnError

object MigrationProgressLoader {

    fun loadMigrationProgress(context: Context,
                              userId: String,
                              progressCallback: ((progressNum: Int) -> Unit)?,
                              retryCallback: ((errorCode: Int) -> Unit)?) {
        MigrationApi.loadProgress(userId, object : OnResponseListener<MigrationPro>() {

            override fun onSuccess(result: MigrationPro?) {
                // A null result calls neither callback, so a caller that schedules its next poll
                // from progressCallback stops polling.
                if (result != null) {
                    progressCallback?.invoke(result.progress)
                }
            }

            override fun onError(code: Int, msg: String?) {
                // The retry hook runs before the error display, so the caller's dialog and the
                // shared error message can both appear.
                retryCallback?.invoke(code)
                MigrationOnError.showError(context, code)
            }

            override fun onServerError(code: Int) {
                retryCallback?.invoke(code)
                ServerOnError.showOnServerError(context, code)
            }

        })
    }
}
