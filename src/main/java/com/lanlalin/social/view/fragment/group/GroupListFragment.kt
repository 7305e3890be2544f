/*
 * Binds GroupListVM to the group list layout and sets it on the binding. The bound recycler view
 * is asked to reload its data on every resume, so the list refreshes whenever the fragment returns
 * to the foreground.
 */
package com.lanlalin.social.view.fragment.group

import com.lanlalin.center.extension.createAndroidViewModel
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.social.R
import com.lanlalin.social.databinding.GroupListBinding

class GroupListFragment : MvvmBaseFragment<GroupListVM, GroupListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.social_fragment_group_list
    }

    override fun getVM(): GroupListVM {
        return createAndroidViewModel(GroupListVM::class.java)
    }

    override fun bindViewModel(binding: GroupListBinding?, vm: GroupListVM) {
        binding?.setViewModel(vm)
    }

    override fun onResume() {
        super.onResume()
        // If the binding is null, nothing is reloaded.
        binding?.recyclerView?.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
