package com.lanlalin.vip.view.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanlalin.vip.utils.PrivilegeUtils

/**
 * The privilege centre of a VIP type (argument "vip.level", 1 when absent): each privilege that
 * the type gives, its title and description, from PrivilegeUtils.
 */
class PrivilegeCenterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (privilege in PrivilegeUtils.buildPrivilegeList(arguments?.getInt("vip.level", 1) ?: 1)) {
            list.addView(TextView(requireContext()).apply {
                text = privilege.title + "\n" + privilege.desc
                setPadding(24, 16, 24, 16)
            })
        }
        return ScrollView(requireContext()).apply { addView(list) }
    }
}
