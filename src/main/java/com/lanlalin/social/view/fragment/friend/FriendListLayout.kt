package com.lanlalin.social.view.fragment.friend

import androidx.databinding.ViewDataBinding
import com.lanlalin.center.view.widget.itemdecoration.LinearSpacingDecoration
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.social.R
import com.lanlalin.social.databinding.DiffDataListBinding

/**
 * The friend list's frame (refresh layout, loading view and list), rows a dp apart like the
 * group list.
 */
class FriendListLayout : BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.social_friend_list_layout

    override fun setLayoutVariable(binding: ViewDataBinding?) {
        (binding as DiffDataListBinding).setItemDecoration(
            LinearSpacingDecoration(0, BaseApplication.getContext().resources.getDimensionPixelSize(R.dimen.dp_1)))
    }
}
