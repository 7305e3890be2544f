/*
 * Hosts the personalization screen: it inflates newvip_person_fragment and binds to it a
 * PersonalizationViewModel built from the fragment's context.
 */
package com.lanlalin.newvip.view.personalization

import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.PersonalizationBinding

class PersonFragment : TemplateFragment<PersonalizationViewModel, PersonalizationBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.newvip_person_fragment
    }

    override fun bindViewModel(binding: PersonalizationBinding, viewModel: PersonalizationViewModel) {
        binding.setViewModel(viewModel)
        // Calls setupActivity on the host activity only while the fragment is attached; a null
        // activity skips the call.
        activity?.let { it.makeStatusBarTransparent() }
    }

    override fun getViewModel(): PersonalizationViewModel {
        return PersonalizationViewModel(context)
    }

}
