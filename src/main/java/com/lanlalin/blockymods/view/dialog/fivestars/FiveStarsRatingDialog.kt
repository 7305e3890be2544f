/*
 * Collects a star rating and a free-text comment, opened from the prompt's negative choice, and
 * posts them as a "bad" record. The layout binds to this dialog as its view model.
 * commentChangeCommand stores each received text in comment, submitCommand validates and sends,
 * and dismissCommand closes the dialog. A loading overlay is shown while the request runs.
 * RatingSubmitListener hides it and shows a toast on every outcome, but closes the dialog only on
 * success.
 */
package com.lanlalin.blockymods.view.dialog.fivestars

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import rx.functions.Action1
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FiveStarsDialogBinding
import com.lanlalin.blockymods.entity.CommentWindowRecordDTO
import com.lanlalin.blockymods.web.CampaignApi
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils

class FiveStarsRatingDialog(context: Context) : BaseDialog2(context) {

    lateinit var binding: FiveStarsDialogBinding
    val comment = ObservableField("")
    val reason = ObservableField("")

    val commentChangeCommand = ReplyCommand<String>(Action1 {
        comment.set(it)
    })

    val submitCommand = ReplyCommand<Any?> {
        // A rating below 1, such as 0 or 0.5, stops submission with a toast; a null rating skips
        // this check and is sent as 0f.
        val starCount = binding?.ratingBar?.rating
        if (starCount != null && starCount < 1) {
            AppToastUtils.showLongPositiveTipToast(context, R.string.five_stars_notscore)
            return@ReplyCommand
        }
        val comments = "${comment.get()}"
        val userId = AccountCenter.newInstance().userId.get()
        // Without a user id nothing is sent and no overlay appears, so the dialog stays open.
        if (userId != null) {
            val commentWindowRecordDTO = CommentWindowRecordDTO(
                comments, starCount ?: 0f, "bad", userId
            )
            // Every listener callback dismisses this overlay, whatever the result.
            LoadingManager.getInstance().show(context)
            CampaignApi.commentWindowRecordAdd(
                context,
                commentWindowRecordDTO,
                RatingSubmitListener(context, this)
            )
        }
    }

    val dismissCommand = ReplyCommand<Any?> {
        dismiss()
    }

    init {
        initView()
    }

    fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_app_appraise_five_stars,
            null,
            false
        )
        // Gives the layout's bindings access to comment and the three commands.
        binding.setViewModel(this)
        setContentView(binding.root)
        // Resize mode shrinks the window when the keyboard opens, so the comment field is not
        // covered.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onBackPressed() {
        dismiss()
    }

    class RatingSubmitListener(
        private val context: Context,
        private val dialog: FiveStarsRatingDialog
    ) : OnResponseListener<Int>() {
        /**
         * Only success closes the dialog; after either failure the entered text stays and the user
         * can submit again.
         */
        override fun onSuccess(integer: Int?) {
            LoadingManager.getInstance().dismiss()
            AppToastUtils.showLongPositiveTipToast(
                context,
                R.string.five_stars_submit_successful
            )
            dialog.dismiss()
        }

        override fun onError(code: Int, message: String?) {
            LoadingManager.getInstance().dismiss()
            AppToastUtils.showLongPositiveTipToast(
                context,
                R.string.five_stars_submit_failed
            )
        }

        override fun onServerError(code: Int) {
            LoadingManager.getInstance().dismiss()
            AppToastUtils.showLongPositiveTipToast(
                context,
                R.string.five_stars_submit_failed
            )
        }
    }
}
