/*
 * Dialog that previews a captured bitmap and offers two share targets for its Uri. The layout
 * binds to the three commands and to hintVisible. Creating the dialog and each user action send a
 * numbered StoreActionReport. The preview is built by re-encoding the bitmap as PNG bytes for
 * Glide, and the hint is hidden two seconds after construction.
 */
package com.lanlalin.decorate.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.decorate.R
import com.lanlalin.decorate.databinding.DialogDressBinding
import com.lanlalin.decorate.view.fragment.model.StoreActionReport
import java.io.ByteArrayOutputStream

class ScreenshotDialog(context: Context, private val bitmap: Bitmap, private val uri: Uri) :
    BaseDialog2(context) {
    private var binding: DialogDressBinding? = null

    val closeCommand = ReplyCommand<Any>({
        StoreActionReport.report(11)
        dismiss()
    })

    val shareCommand = ReplyCommand<Any>({
        StoreActionReport.report(9)
        // Both share commands pass the same Uri and differ only in the type number given to
        // AppBridgeManager.handleDeepLink.
        shareImage(context, 0, uri)
    })

    val secondShareCommand = ReplyCommand<Any>({
        StoreActionReport.report(10)
        shareImage(context, 2, uri)
    })

    val hintVisible = ObservableField(true)

    init {
        binding = DataBindingUtil.inflate<DialogDressBinding>(
            LayoutInflater.from(context), R.layout.decorate_dialog_screenshot, null, false
        )
        binding?.apply {
            setDialogViewModel(this@ScreenshotDialog)
            setContentView(root)
            loadPreview(imageViewTwo)
        }

        StoreActionReport.report(8)

        // The hint starts visible and is hidden only when this delayed task runs.
        DelayUtils.postDelayed(2000) { hintVisible.set(false) }
    }

    private fun shareImage(context: Context, type: Int, imageUri: Uri) {
        try {
            AppBridgeManager.handleDeepLink(context, type, imageUri)
        } catch (e: Exception) {
            // sharing failures are ignored
        }
    }

    private fun loadPreview(imageView: ImageView) {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect; the whole encoded image is
        // held in memory as bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        // Glide.with throws IllegalArgumentException for a destroyed activity context; in that
        // case the error is only printed and no preview is shown.
        try {
            Glide.with(context).load(bytes).into(imageView)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
