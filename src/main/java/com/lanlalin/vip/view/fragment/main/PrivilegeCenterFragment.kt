/*
 * Creates the privilege centre's view model in onCreateView, binds it to the inflated layout and
 * starts it with onCreate. onDestroyView ends it with onDestroy, so every created view gets its
 * own model for its whole lifetime.
 */
package com.lanlalin.vip.view.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanlalin.vip.R
import com.lanlalin.vip.databinding.FragmentVipPrivilegeDetailBinding

/**
 * The privilege centre (argument "vip.level": the VIP type shown first, 1 when absent):
 * vip_fragment_privilege_detail on a VipFragmentViewModel.
 */
class PrivilegeCenterFragment : Fragment() {

    private var viewModel: VipFragmentViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentVipPrivilegeDetailBinding =
            DataBindingUtil.inflate(inflater, R.layout.vip_fragment_privilege_detail, container, false)
        // getInt already returns 1 when the key is missing; the elvis operator covers the case
        // where arguments itself is null.
        val model = VipFragmentViewModel(requireContext(), arguments?.getInt("vip.level", 1) ?: 1)
        binding.setItem(model)
        viewModel = model
        model.onCreate()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel?.onDestroy()
        super.onDestroyView()
    }
}
