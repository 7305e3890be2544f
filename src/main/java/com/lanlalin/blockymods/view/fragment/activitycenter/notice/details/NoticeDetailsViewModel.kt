/*
 * Fills observable fields and the description text view from a notice, either one passed in or one
 * fetched by activity id. The constructor picks the path: with a bean it binds at once, and
 * without one it requests the notice and binds when the response arrives. The click command opens
 * the notice's site using the same bean, so it works only after a notice has been set.
 */
package com.lanlalin.blockymods.view.fragment.activitycenter.notice.details

import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.databinding.NoticeDetailsBinding
import com.lanlalin.blockymods.utils.DeepLinkJumper
import com.lanlalin.center.entity.ActivityCenterNoticeItemBean
import com.lanlalin.center.web.HomeApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand

class NoticeDetailsViewModel(val context: Context,
                             private val binding: NoticeDetailsBinding,
                             private var bean: ActivityCenterNoticeItemBean?,
                             private val activityId: String
                ) : ViewModel() {

    val imageUrl: ObservableField<String?> = ObservableField()
    val title: ObservableField<String?> = ObservableField()
    val visible = ObservableField<Boolean>(true)

    val clickCommand: ReplyCommand<*> = ReplyCommand<Any> { openSite() }

    init {
        // Lets a long description scroll inside its text view.
        binding.titleText.movementMethod = ScrollingMovementMethod.getInstance()
        if (bean == null) {
            requestNotice()
        } else {
            bindNotice()
        }
    }

    private fun requestNotice() {
        HomeApi.getActivityCenterNoticeInfo(context, activityId, object : OnResponseListener<ActivityCenterNoticeItemBean>() {
            override fun onSuccess(bean: ActivityCenterNoticeItemBean?) {
                // The parameter shadows the field, so setNotice must store it before bindNotice
                // reads the field. A null response changes nothing and leaves the fields empty.
                bean?.let {
                    setNotice(it)
                    bindNotice()
                }
            }

            override fun onError(code: Int, message: String?) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    private fun bindNotice() {
        imageUrl.set(bean?.imageUrl)
        title.set(bean?.name)
        // A null siteType also counts as not equal to 0, so only an explicit 0 hides the view.
        visible.set(bean?.siteType != 0)
        // A null description is rendered as empty text.
        binding.titleText.text = Html.fromHtml(bean?.desc.orEmpty())
    }

    private fun openSite() {
        // With no bean, this passes site type 0 and an empty URL.
        DeepLinkJumper.openSiteUrl(context, bean?.siteType ?: 0, bean?.siteUrl.orEmpty(), bean?.name)
    }

    fun setNotice(bean: ActivityCenterNoticeItemBean?) {
        this.bean = bean
    }
}
