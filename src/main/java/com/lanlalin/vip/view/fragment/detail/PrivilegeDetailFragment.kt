package com.lanlalin.vip.view.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanlalin.vip.R
import com.lanlalin.vip.databinding.VipDetailFragmentBinding

/**
 * The privileges of a VIP type (arguments "vip.type", "is.subscribed", "privilege.title"), one page
 * each, the given one first, and a subscribe button unless the user already subscribes.
 */
class PrivilegeDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: VipDetailFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.vip_fragment_privilege_detail_page, container, false)
        binding.setViewModel(DetailViewModel(requireContext(), arguments?.getInt("vip.type") ?: 1,
            arguments?.getBoolean("is.subscribed") ?: false, arguments?.getString("privilege.title")))
        return binding.root
    }
}
