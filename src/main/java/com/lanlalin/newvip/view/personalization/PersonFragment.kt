/*
 * Hosts the personalization screen: it inflates newvip_person_fragment and binds to it a
 * PersonViewModel built from the fragment's context.
 */
package com.lanlalin.newvip.view.personalization

import com.lanlalin.center.extension.setupActivity
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.NewvipPersonFragmentBinding

class PersonFragment : TemplateFragment<PersonViewModel, NewvipPersonFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.newvip_person_fragment
    }

    override fun bindViewModel(binding: NewvipPersonFragmentBinding, viewModel: PersonViewModel) {
        binding.setViewModel(viewModel)
        // Calls setupActivity on the host activity only while the fragment is attached; a null
        // activity skips the call.
        activity?.let { it.setupActivity() }
    }

    override fun getViewModel(): PersonViewModel {
        return PersonViewModel(context)
    }

}
