/*
 * Reuses the avatar list layout of PersonalizationListLayout but binds a new FamilyApplyAdapter as
 * the adapter instead of an ItemAdapter.
 */
package com.lanlalin.newvip.view.personalization

import androidx.databinding.ViewDataBinding
import com.lanlalin.center.adapter.FamilyApplyAdapter
import com.lanlalin.newvip.databinding.PageLoadingAdapterListBinding

class PersonalizationPageLayout : PersonalizationListLayout() {
    override fun setLayoutVariable(viewDataBinding: ViewDataBinding?) {
        val binding = viewDataBinding as PageLoadingAdapterListBinding?
        binding!!.adapterViewModel = FamilyApplyAdapter<Any>()
    }
}
