/*
 * Shows the social page with a sub-tab picked by tabIndex. newInstance stores the starting index
 * before any view model exists. getVM then passes it to SocialVM along with the binding. Later,
 * updateTabIndex keeps the stored field and the live view model in step.
 */
package com.lanlalin.blockymods.view.fragment.social

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FragmentSocialBinding
import com.lanlalin.center.view.fragment.PageFragment
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel

class SocialFragment :
    PageFragment<BaseModel, SocialVM<BaseModel>, FragmentSocialBinding>() {

    /**
     * Starts from the helper's default index, and newInstance or updateTabIndex can replace it.
     */
    private var tabIndex = HomeNavigationHelper.getDefaultTabIndex()
    private var pageTag = ""

    fun updateTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
        // If viewModel is still null, only the field changes, and getVM applies that index once it
        // runs.
        viewModel?.selectTab(tabIndex)
    }

    override fun getVM(): SocialVM<BaseModel> {
        // The binding must already be inflated when getVM is called, or binding!! throws.
        return SocialVM(BaseApplication.getApp(), requireContext(), this, binding!!, tabIndex)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_social
    }

    override fun bindViewModel(binding: FragmentSocialBinding?, vm: SocialVM<BaseModel>) {
        binding?.setViewModel(vm)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(tabIndex: Int): SocialFragment {
            val fragment = SocialFragment()
            fragment.tabIndex = tabIndex
            return fragment
        }
    }

}
