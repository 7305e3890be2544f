/*
 * Backs a game comment screen. replyCommand copies typed text into content and into the pending
 * request, and enables submit only for non-empty text. A property callback reflects submitEnabled
 * on the host activity's right button until onDestroy detaches it. submitComment posts the request
 * through GameApi. On success it reports an event, saves the time, shows a toast, hides the
 * keyboard and finishes the activity; errors go to the shared error tip helpers.
 */
package com.lanlalin.gamedetail.view.fragment.evaluation

import android.app.Activity
import android.content.Context
import android.widget.ImageButton
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.GameCommentRequest
import com.lanlalin.center.view.activity.TemplateActivity
import com.lanlalin.center.web.GameApi
import com.lanlalin.center.web.error.GameOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.gamedetail.R

class GameCommentViewModel(val context: Context, val gameId: String?) : ViewModel() {

    val content = ObservableField<String>()

    /**
     * Created once with gameId, and replyCommand changes its content in place instead of replacing
     * the request.
     */
    private var request = ObservableField(GameCommentRequest(gameId = gameId))

    val submitEnabled = ObservableField(false)

    val replyCommand = ReplyCommand<String> { content ->
        this.content.set(content)
        // A null reply clears the shown content and disables submit, but the request keeps the
        // last non-null text.
        if (content != null) {
            this.request.get()?.content = content
        }
        this.submitEnabled.set(!content.isNullOrEmpty())
    }

    private val propertyChangedCallback: Observable.OnPropertyChangedCallback

    init {
        // Applies the initial false state before the callback is registered, so the button starts
        // disabled.
        setRightButtonEnabled(submitEnabled.get()!!)
        propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setRightButtonEnabled(submitEnabled.get()!!)
            }
        }
        submitEnabled.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    private fun setRightButtonEnabled(enabled: Boolean) {
        // Only a TemplateActivity host is searched for ibTemplateRight, and any other context is
        // ignored.
        if (context is TemplateActivity) {
            val rightButton = context.findViewById<ImageButton>(R.id.ibTemplateRight)
            rightButton?.isEnabled = enabled
        }
    }

    fun submitComment() {
        GameApi.gameComment(context, request.get(), object : OnResponseListener<Any?>() {

            override fun onSuccess(result: Any?) {
                ReportDataAdapter.onEvent(context, "evaluation_suc", gameId)
                // The success time is stored under a key that includes gameId, so each game keeps
                // its own timestamp.
                SharedUtils.putLong(
                    context,
                    "key.game.detail.comment.time.$gameId",
                    System.currentTimeMillis()
                )
                AppToastUtils.showShortPositiveTipToast(context, "提交成功")
                CommonHelper.hideSoftInputFromWindow(context)
                (context as Activity).finish()
            }

            override fun onError(code: Int, error: String?) {
                GameOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback so that later changes to submitEnabled no longer reach the
        // activity's views.
        submitEnabled.removeOnPropertyChangedCallback(propertyChangedCallback)
    }
}
