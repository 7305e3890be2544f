/*
 * Supplies the group list's layout resource and, when bound, an item decoration built with 0 and
 * the dp_1 dimension in pixels.
 */
package com.lanlalin.social.view.fragment.group

import androidx.databinding.ViewDataBinding
import com.lanlalin.center.view.widget.itemdecoration.LinearSpacingDecoration
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.social.R
import com.lanlalin.social.databinding.DiffPageListBinding

class GroupListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.social_group_list_layout
    }

    override fun setLayoutVariable(binding: ViewDataBinding?) {
        // This cast fails unless the layout's generated binding is DiffPageListBinding.
        val layoutBinding = binding as DiffPageListBinding
        layoutBinding.setItemDecoration(LinearSpacingDecoration(0, BaseApplication.getContext().resources.getDimensionPixelSize(R.dimen.dp_1)))
    }
}
