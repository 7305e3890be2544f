/*
 * Draw-exchange screen built from fragment arguments. getViewModel reads the title background,
 * back and more images, the whole-page background and the activity id, with each one defaulting to
 * an empty string. It passes them to DrawExchangeViewModel along with the context. onCreate
 * reports that the page opened and, in the light flavor, applies setupLightFlavor to the host
 * activity.
 */
package com.lanlalin.newvip.view.fragment.drawexchange

import android.os.Bundle
import com.lanlalin.businessevent.newvip.NewVipEventTracker
import com.lanlalin.center.extension.setupLightFlavor
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.common.base.app.BaseFragment
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DrawExchangeFragmentBinding

class DrawExchangeFragment : BaseFragment<DrawExchangeViewModel, DrawExchangeFragmentBinding>() {

    private var activityId: String = ""

    override fun bindViewModel(binding: DrawExchangeFragmentBinding?, viewModel: DrawExchangeViewModel?) {
        binding?.viewModel = viewModel
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewVipEventTracker.reportDrawExchangeOpen()
        if (BaseModuleApp.isLightFlavor()) {
            requireActivity().setupLightFlavor()
        }
    }
    override fun getViewModel(): DrawExchangeViewModel {
        // With no arguments at all, every value is empty.
        val titleBgUrl = arguments?.getString("draw.title.bg") ?: ""
        val backPic = arguments?.getString("draw.title.back.pic") ?: ""
        val wholeBg = arguments?.getString("draw.whole.bg") ?: ""
        val morePic = arguments?.getString("draw.title.more.pic") ?: ""
        // The activity id is kept in a field as well as being passed to the view model.
        activityId = arguments?.getString("draw.activity.id") ?: ""
        return DrawExchangeViewModel(
            context,
            titleBgUrl,
            backPic,
            wholeBg,
            morePic,
            activityId
        )
    }

    override fun getLayoutId() = R.layout.newvip_fragment_draw_exchange

}
