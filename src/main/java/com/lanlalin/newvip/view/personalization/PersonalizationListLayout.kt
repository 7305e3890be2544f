/*
 * Base list layout for personalization pages: it inflates the avatar list layout and, when bound,
 * treats the binding as PageLoadingAdapterListBinding and gives it a new ItemAdapter, throwing if
 * the binding is null.
 */
package com.lanlalin.newvip.view.personalization

import androidx.databinding.ViewDataBinding
import com.lanlalin.center.adapter.ItemAdapter
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.PageLoadingAdapterListBinding

open class PersonalizationListLayout : BaseListLayout(){
    override fun getLayoutId(): Int {
        return R.layout.newvip_person_avatar_list_layout
    }

    override fun setLayoutVariable(viewDataBinding: ViewDataBinding?) {
        val binding = viewDataBinding as PageLoadingAdapterListBinding?
        binding!!.adapterViewModel = ItemAdapter<Any>()
    }
}
