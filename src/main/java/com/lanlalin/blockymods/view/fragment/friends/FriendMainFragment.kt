package com.lanlalin.blockymods.view.fragment.friends

import android.widget.ImageView
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FriendListBinding3
import com.lanlalin.common.base.app.TemplateFragment

/**
 * The friend page (FriendListBinding3 with FriendListViewModel): the title row's entries (family,
 * add friend, labels, group chats, lobby), the family and friend counts heading the on-line and
 * off-line friends (a tap folds or unfolds the group), and the friends. The family list's and a
 * friend row's bindings call its arrow helper.
 */
class FriendMainFragment : TemplateFragment<FriendListViewModel, FriendListBinding3>() {

    override fun getLayoutId() = R.layout.app_fragment_friend_main

    override fun getViewModel() = FriendListViewModel(requireContext())

    override fun bindViewModel(binding: FriendListBinding3?, viewModel: FriendListViewModel) {
        binding?.setViewModel(viewModel)
    }

    companion object {
        /** Points the arrow up while its panel is expanded, down otherwise. */
        @JvmStatic
        fun changeArrowStatus(arrow: ImageView, expanded: ObservableField<Boolean>?) {
            arrow.rotation = if (expanded?.get() == true) 180f else 0f
        }
    }
}
