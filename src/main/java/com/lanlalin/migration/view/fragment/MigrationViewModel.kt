/*
 * Runs the migration progress screen, loading progress once at construction and then polling until
 * it reaches 100. Each result sets the observable progress and slides stepView across the progress
 * bar. At 100 it reports success, broadcasts an unregister message and finishes the Activity.
 * Failures open a retry dialog that repeats the same load. Both callbacks pass themselves back to
 * MigrationProgressLoader, which keeps the loop going. The init block comes after the callback
 * properties because Kotlin initializes properties in declaration order, so the callbacks already
 * exist when the first load is made.
 */
package com.lanlalin.migration.view.fragment

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.view.dialog.OneButtonDialog
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.migration.R
import com.lanlalin.migration.databinding.FragmentMigrationBinding

class MigrationViewModel(val context: Context, val binding: FragmentMigrationBinding, val userId: String) : ViewModel() {

    /**
     * Starts at 1 until the first response arrives.
     */
    val progress: ObservableField<Int> = ObservableField(1)

    private var stepWidth = 0f

    /*
        实时更新progress
    * */
    private var progressCallback : ((progressNum: Int) -> Unit)? = { progressNum: Int ->
        if (stepWidth == 0f) {
            // Measured on the first response, once the bar has been laid out: a 500 px bar gives
            // 5f px per percent. If the width is still 0 then, it is measured again on the next
            // response.
            stepWidth = binding.progressBar.width / 100f
        }
        applyProgress(progressNum)
        if (progressNum == 100) {
            ReportDataAdapter.onEvent(context, "migration_suc")
            Messenger.getDefault().sendNoMsg("token.unregister.callback")
            if (context is Activity && !context.isFinishing) {
                context.finish()
            }
        } else {
            // Below 100, the progress is polled again every 2 seconds. Polling stops on reaching
            // 100 or once the Activity is destroyed.
            DelayUtils.postDelayed(2000L) {
                if (!(context is Activity && context.isDestroyed)) {
                    // retryCallback is declared below, but this lambda only runs later, after
                    // construction has finished.
                    MigrationProgressLoader.loadMigrationProgress(context, userId, progressCallback, retryCallback)
                }
            }
        }
    }

    /*
    *   更新之后的progress处理
    * */
    private fun applyProgress(progressNum: Int ) {
        progress.set(progressNum)
        // With 5f px per percent, progress 40 moves the step marker 200 px along the bar.
        binding.stepView.translationX = progressNum * stepWidth
    }

    /**
     * Back press is disabled, so the only way out of the dialog is its retry button, which issues
     * a fresh load with both callbacks.
     */
    private var retryCallback : ((errorCode: Int) -> Unit)? = { errorCode: Int ->
        val dialog = OneButtonDialog(context).setConfirmText(R.string.retry).setDetails(HttpUtils.getHttpErrorMsg(context, errorCode))
            .setBackPressEnabled(false)
        dialog.setClickListener {
            MigrationProgressLoader.loadMigrationProgress(context, userId, progressCallback, retryCallback)
        }.show()
    }

    init {
        MigrationProgressLoader.loadMigrationProgress(context, userId, progressCallback, retryCallback)
    }
}
