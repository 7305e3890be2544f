/*
 * Supplies the list layout for the family screen and gives its binding a new FamilyApplyAdapter.
 * The binding must be AppViewFamilyMainListLayoutBinding: any other type, or null, makes the cast
 * throw.
 */
package com.lanlalin.blockymods.view.fragment.familylist

import androidx.databinding.ViewDataBinding
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.AppViewFamilyMainListLayoutBinding
import com.lanlalin.center.adapter.FamilyApplyAdapter
import com.lanlalin.common.widget.rv.BaseListLayout

class FamilyMainListLayout : BaseListLayout() {

    override fun getLayoutId(): Int {
        return R.layout.app_view_family_main_list_layout
    }

    override fun setLayoutVariable(binding: ViewDataBinding?) {
        (binding as AppViewFamilyMainListLayoutBinding).setAdapter(FamilyApplyAdapter<Any>())
    }
}
