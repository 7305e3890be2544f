/*
 * Shows a pop-up image dialog as one step of a dialog chain, with a jump action, a close action
 * and a "no reminder today" checkbox bound through data binding. Construction inflates the layout
 * and fills in the image, and the bound commands call into the dialog. Every close path goes
 * through dismiss(), which submits the no-reminder choice when it is checked and completes the
 * parent chain node when shouldComplete is set. Each step is reported with a code: 1 on display, 2
 * on a jump click, 3 on close or back, 4 after a handled jump, 5 when the box is turned on.
 */
package com.lanlalin.blockymods.view.clapface

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.ClapFaceBinding
import com.lanlalin.blockymods.utils.DeepLinkJumper
import com.lanlalin.center.chain.ChainNode
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq
import com.lanlalin.center.router.manager.HalloweenManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.AppUtils
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.greendao.entity.ClapFaceImageResponse
import com.lanlalin.home.web.LightHomeApi

import rx.functions.Action0

/**
 * When shouldComplete starts true, any dismiss completes the parent node; otherwise only a handled
 * jump sets it.
 */
class ClapFaceImageDialog(
    context: Context,
    private val parentNode: ChainNode,
    private val imageResponse: ClapFaceImageResponse,
    private var shouldComplete: Boolean,
    private val confirmAction: Action0
) : DialogChainNode.ChainDialog(context) {
    /**
     * The layout reads this field, and loadContent() sets it from the response.
     */
    val imageUrl = ObservableField<String>()
    val reminderChecked = ObservableField(false)
    lateinit var binding: ClapFaceBinding

    /**
     * The layout reaches these commands because initView() passes this dialog to setViewModel().
     */
    val jumpCommand = ReplyCommand<Any>(
        Action0 {
            onJumpClick()
        }
    )

    val reminderCommand = ReplyCommand<Any>(
        Action0 {
            toggleReminderSwitch()
        }
    )

    val onCloseCommand = ReplyCommand<Any>(
        Action0 {
            dismissWithBackAction()
        }
    )

    /**
     * Code 3 is reported after dismiss(), so the no-reminder request and any chain completion
     * happen first.
     */
    private fun dismissWithBackAction() {
        dismiss()
        ClapFaceReporter.reportAction(imageResponse, 3)
    }

    init {
        // initView() must run first, since it sets the binding and content view that the
        // observable fields feed.
        initView()
        loadContent()
    }

    private fun loadContent() {
        // If the hosting activity is gone, nothing is shown or reported and the dialog is
        // dismissed at once.
        if (AppUtils.isActivityAlive(context)) {
            imageUrl.set(imageResponse.imageUrl)
            ClapFaceReporter.reportAction(imageResponse, 1)

            // reminderSwitch 为 1 时默认勾选“今日不再提醒”
            if (imageResponse.reminderSwitch == 1) {
                // Passing false turns the box on without sending code 5, because the user did not
                // tap it.
                toggleReminderSwitch(false)
            }
        } else {
            dismiss()
        }
    }

    private fun initView() {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_clap_face_image, null, false
        )
        binding = inflate as ClapFaceBinding
        binding.apply {
            setViewModel(this@ClapFaceImageDialog)
            setContentView(root)
            checkBox.setButtonDrawable(AppCompatResources.getDrawable(context, R.drawable.base_round_radio_selector_12))
        }
    }

    private fun createResponseListener(): ClapFaceResponseListener {
        return ClapFaceResponseListener()
    }

    private fun onJumpClick() {
        ClapFaceReporter.reportAction(imageResponse, 2)
        val type = imageResponse.siteType
        val content = imageResponse.siteUrl
        // The dialog stays open when openSiteUrl() returns false, and only a handled jump
        // confirms.
        if (DeepLinkJumper.openSiteUrl(context, type, content, imageResponse.name)) {
            onConfirmAction()
        }
    }

    private fun onConfirmAction() {
        confirmAction.call()
        // This is set before dismiss() so the parent node completes after a confirm, even when the
        // dialog was built with false.
        shouldComplete = true
        dismiss()
        ClapFaceReporter.reportAction(imageResponse, 4)
    }

    // 切换“本次活动今日不弹框”开关，并视情况上报打开操作
    private fun toggleReminderSwitch(report: Boolean = true) {
        // The field starts false and is only ever set here, so the !! never meets null.
        reminderChecked.set(!reminderChecked.get()!!)
        if (report && reminderChecked.get()!!) {
            ClapFaceReporter.reportAction(imageResponse, 5)
        }
    }

    override fun dismiss() {
        try {
            // 仅开启今日不再提醒时，才需要发起提交请求
            if (reminderChecked.get() == true) {
                // The request is not awaited: its listener only logs the outcome, and closing goes
                // on at once.
                val req = ClapFaceImageUserNoReminderTodayReq(imageResponse.position, imageResponse.sort)
                // Light builds call the home API directly, and other builds go through
                // HalloweenManager.
                if (BaseModuleApp.isLightFlavor()) {
                    LightHomeApi.clapFaceImageUserNoReminderToday(context, req, createResponseListener())
                } else {
                    HalloweenManager.submitClapFaceNoReminder(context, req, createResponseListener())
                }
            }
            super.dismiss()
        } catch (e: Exception) {
            // Exceptions from the request or from closing the window are swallowed, so the chain
            // step below still runs.
            e.printStackTrace()
        }

        if (shouldComplete) {
            parentNode.complete()
        }
    }

    override fun onBackPressed() {
        dismissWithBackAction()
    }

    override fun show() {
        // A failing show() is only logged, and the chain node is not completed here.
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class ClapFaceResponseListener: OnResponseListener<Any>() {
        override fun onError(code: Int, message: String?) {
            SandboxLogUtils.tag("ClapFaceImageDialog").d("onError = $code ; msg = $message")
        }

        override fun onServerError(code: Int) {
            SandboxLogUtils.tag("ClapFaceImageDialog").d("onServerError = $code")
        }

        override fun onSuccess(response: Any?) {
            SandboxLogUtils.tag("ClapFaceImageDialog").d("onSuccess")
        }

    }

}
