/*
 * Hosts the easter layout with a newly built EasterActivityViewModel. After the track is laid out,
 * it measures where the thumb sits along the track and stores that on the view model, then asks
 * the view model to update its rewards.
 */
package com.jalsatix.easter.ui

import com.jalsatix.easter.R
import com.jalsatix.easter.databinding.EasterBinding
import com.jalsatix.easter.viewmodel.EasterActivityViewModel
import com.lanlalin.common.base.app.TemplateFragment

class EasterFragment : TemplateFragment<EasterActivityViewModel, EasterBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_easter

    override fun getViewModel(): EasterActivityViewModel = EasterActivityViewModel(context)

    override fun bindViewModel(binding: EasterBinding, viewModel: EasterActivityViewModel) {
        binding.viewModel = viewModel
        // Wait for layout so the track and thumb positions are known
        binding.track.post {
            adjustPosition(binding, viewModel)
        }
    }

    companion object {
        private fun adjustPosition(binding: EasterBinding, viewModel: EasterActivityViewModel) {
            val width = binding.track.width
            // The thumb's offset as a fraction of the track width. For example, a thumb 60 px past
            // the start of a 200 px track gives 0.3, so progressStep becomes 0.2, the gap to the
            // midpoint.
            viewModel.baseProgress = (binding.thumb.x - binding.track.x) / width
            viewModel.progressStep = 0.5f - viewModel.baseProgress
            // This runs after both fields above are set, so it sees the new values.
            viewModel.updateServerRewards()
        }
    }
}
