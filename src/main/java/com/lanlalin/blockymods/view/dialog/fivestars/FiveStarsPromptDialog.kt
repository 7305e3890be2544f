/*
 * Shows the five-star prompt as a chained dialog and reports the user's choice to the server. The
 * private constructor means dialogs come only from getOrCreate, which keeps one in the companion
 * field; dismiss clears that field. Each handler first uploads a behavior tag. It then either
 * dismisses, opens the store page after posting a five-star "good" record, or dismisses and opens
 * FiveStarsRatingDialog. Both response listeners ignore every outcome, so these uploads never
 * change the UI.
 */
package com.lanlalin.blockymods.view.dialog.fivestars

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.InfoRowBinding
import com.lanlalin.blockymods.entity.CommentWindowRecordDTO
import com.lanlalin.blockymods.web.CampaignApi
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.config.ConfigUrls
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils

class FiveStarsPromptDialog private constructor(context: Context) :
    DialogChainNode.ChainDialog(context), View.OnClickListener {

    init {
        initView()
    }

    fun initView() {
        val binding: InfoRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_app_five_stars,
            null,
            false
        )
        setContentView(binding.root)
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
    }

    /**
     * Nothing is sent when AccountCenter holds no user id.
     */
    private fun uploadBehavior(choice: String?) {
        val userId = AccountCenter.newInstance().userId.get()
        if (userId != null) {
            CampaignApi.commentWindowBehaviorUpload(
                context, choice, userId, BehaviorUploadListener()
            )
        }
    }

    private fun submitGoodRecord() {
        val userId = AccountCenter.newInstance().userId.get()
        if (userId != null) {
            // An empty comment with 5f marks a good review; the rating dialog sends the "bad"
            // counterpart with the user's own text and stars.
            val commentWindowRecordDTO = CommentWindowRecordDTO(
                "", 5f, "good", userId
            )
            CampaignApi.commentWindowRecordAdd(
                context,
                commentWindowRecordDTO,
                RecordAddListener()
            )
        }
    }

    private fun openStorePage() {
        // The record is posted before the intent, so it is sent even when launching the store page
        // fails.
        submitGoodRecord()
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(ConfigUrls.STORE_URL)
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            AppToastUtils.showShortNegativeTipToast(
                context,
                R.string.ads_tips_mario_google_play
            )
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the shared field makes the next getOrCreate build a fresh dialog with the
        // context it is given.
        if (instance != null) {
            instance = null
        }
    }

    /**
     * Back is reported as "next_time", the same as the cancel button.
     */
    override fun onBackPressed() {
        uploadBehavior("next_time")
        dismiss()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> {
                uploadBehavior("next_time")
                dismiss()
            }

            R.id.btn_five_star -> {
                uploadBehavior("good_comment")
                openStorePage()
                dismiss()
            }

            R.id.btn_teasing -> {
                uploadBehavior("bad_comment")
                // Dismissing first also clears the shared instance before the rating dialog opens.
                dismiss()
                // Open a dialog
                FiveStarsRatingDialog(context).show()
            }
        }
    }

    /**
     * Success, error and server error are all dropped.
     */
    class BehaviorUploadListener : OnResponseListener<Boolean>() {
        override fun onSuccess(result: Boolean?) {}
        override fun onError(code: Int, message: String?) {}
        override fun onServerError(code: Int) {}
    }

    class RecordAddListener : OnResponseListener<Int>() {
        override fun onSuccess(result: Int?) {}
        override fun onError(code: Int, message: String?) {}
        override fun onServerError(code: Int) {}
    }

    companion object {
        private var instance: FiveStarsPromptDialog? = null

        /**
         * An existing dialog is returned even when a different context is passed; the context is
         * used only when none is held.
         */
        fun getOrCreate(context: Context): FiveStarsPromptDialog? {
            if (instance == null) {
                instance = FiveStarsPromptDialog(context)
            }
            return instance
        }

        fun dismissInstance() {
            instance?.dismiss()
        }
    }
}
