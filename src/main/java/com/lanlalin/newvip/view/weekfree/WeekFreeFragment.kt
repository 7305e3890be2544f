/*
 * The screen for the weekly free costumes. It creates WeekFreeViewModel, binds it and reports the
 * screen entry. It also wires a toolbar view model: the toolbar's close event finishes the
 * activity, and its exp event fills the level display. The status bar is made transparent while
 * the view model is being created. onResume is forwarded to the toolbar.
 */
package com.lanlalin.newvip.view.weekfree

import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.newvip.MarkEventReporter.reportEvent
import com.lanlalin.center.entity.UserExp
import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.WeekFreeBinding
import com.lanlalin.newvip.view.widget.ToolbarViewModel

class WeekFreeFragment : TemplateFragment<WeekFreeViewModel?, WeekFreeBinding?>() {
    private var toolbarViewModel: ToolbarViewModel? = null


    override fun getViewModel(): WeekFreeViewModel {
        initState()
        return WeekFreeViewModel(context)
    }

    override fun getLayoutId(): Int = R.layout.newvip_fragment_week_free

    override fun bindViewModel(binding: WeekFreeBinding?, viewModel: WeekFreeViewModel?) {
        binding?.weekFree = viewModel
        setupToolbar()

        reportEvent("vip_weekly_costume_ui_enter")
    }


    private fun initState() {
        activity?.let {
            it.makeStatusBarTransparent()
        }
    }

    private fun setupToolbar() {
        // Obtained through ViewModelProvider with this fragment as owner, so later calls get the
        // same instance while the fragment lives.
        toolbarViewModel = ViewModelProvider(
            this, ToolbarViewModel.Factory(
                BaseApplication.getApp(), context?.getString(R.string.new_vip_main_tips_10), true
            )
        )[ToolbarViewModel::class.java]
        binding?.includedLayout?.viewModel = toolbarViewModel
        toolbarViewModel?.events?.closeEvent?.observe(this) {
            getActivity()?.finish()
        }
        toolbarViewModel?.events?.vipExpEvent?.observe(this) {
            updateExp(it)
        }
    }

    private fun updateExp(exp: UserExp?) {
        if (exp != null) {
            toolbarViewModel?.levelValue?.set(exp.exp)
            toolbarViewModel?.expValue?.set(exp.maxExp)
            // Shows progress as exp over maxExp; for example, 30 of 100 reads "30/100". A null exp
            // leaves the toolbar unchanged.
            toolbarViewModel?.titleText?.set("${exp.exp}/${exp.maxExp}")
            toolbarViewModel?.subtitle?.set(exp.vipIcon)
        }
    }

    override fun onResume() {
        // toolbarViewModel is null until bindViewModel has run, and in that case the forward is
        // skipped.
        toolbarViewModel?.onResume()
        super.onResume()
    }

}
