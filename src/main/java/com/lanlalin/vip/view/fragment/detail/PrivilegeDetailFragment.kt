package com.lanlalin.vip.view.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanlalin.googlepay.R
import com.lanlalin.vip.view.dialog.subscribe.SubscribeViewModel

/**
 * One VIP privilege of a VIP type (arguments "vip.type", "is.subscribed", "privilege.title"): what
 * it gives, and a subscribe button unless the user already subscribes.
 */
class PrivilegeDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.vip_privilege_detail, container, false)
        val vipType = arguments?.getInt("vip.type") ?: 1
        val subscribed = arguments?.getBoolean("is.subscribed") ?: false
        view.findViewById<TextView>(R.id.tv_privilege_title).text = arguments?.getString("privilege.title")
        view.findViewById<TextView>(R.id.tv_privilege_type).text = getString(R.string.vip_type_name, vipType)
        val subscribeButton = view.findViewById<TextView>(R.id.tv_privilege_subscribe)
        subscribeButton.setText(if (subscribed) R.string.vip_privilege_detail_subscribed_btn else R.string.vip_privilege_detail_subscribe_btn)
        subscribeButton.setOnClickListener { SubscribeViewModel(requireContext(), subscribed, vipType, false).show() }
        return view
    }
}
