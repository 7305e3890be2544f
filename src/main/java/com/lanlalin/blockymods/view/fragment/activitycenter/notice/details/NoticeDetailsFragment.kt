/*
 * Shows one activity-center notice by handing its arguments to a NoticeDetailsViewModel that binds
 * the notice into the layout. The view model is built from the fragment's context, binding and
 * arguments, and bindViewModel then attaches it to the binding.
 */
package com.lanlalin.blockymods.view.fragment.activitycenter.notice.details

import android.content.Context
import android.os.Bundle
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.NoticeDetailsBinding
import com.lanlalin.center.entity.ActivityCenterNoticeItemBean
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.common.base.app.TemplateFragment

class NoticeDetailsFragment : TemplateFragment<NoticeDetailsViewModel, NoticeDetailsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.app_fragment_activity_center_notice_details
    }

    override fun bindViewModel(binding: NoticeDetailsBinding?, viewModel: NoticeDetailsViewModel?) {
        binding?.setViewModel(viewModel)
    }

    /**
     * A missing "noticeContent" argument leaves the bean null, which makes the view model fetch
     * the notice by id. A missing "activityId" becomes an empty string.
     */
    override fun getViewModel(): NoticeDetailsViewModel = NoticeDetailsViewModel(
        context = context,
        binding = binding,
        bean = arguments?.getSerializable("noticeContent") as ActivityCenterNoticeItemBean?,
        activityId = arguments?.getString("activityId") ?: ""
    )

    companion object Launcher {
        // Only "activityId" is put into the extras, so a fragment opened this way always has a
        // null bean and loads its notice from the server.
        fun launch(context: Context, activityId: String?) {
            TemplateLauncher.startTemplateWithExtras(
                context,
                NoticeDetailsFragment::class.java,
                context.getString(R.string.content_main_item1),
                Bundle().apply { putString("activityId", activityId) }
            )
        }
    }
}
