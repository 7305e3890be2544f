/*
 * Shows the retrieve-password screen through the TemplateFragment base, building its view model
 * from the current context and binding it to the layout. Once the view exists, the main view is
 * made visible. The tip and link views are shown only when BaseModuleApp reports that channel and
 * are removed from the layout otherwise.
 */
package com.lanlalin.login.view.fragment.retrievepassword

import android.os.Bundle
import android.view.View
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.login.R
import com.lanlalin.login.databinding.RetrievePasswordBindingBase2

class RetrievePasswordFragment: TemplateFragment<RetrievePasswordViewModel, RetrievePasswordBindingBase2>(){
    private fun setViewsVisibility(visibility: Int) {
        binding.root.visibility = visibility
        // The channel flag alone decides these two views; the visibility argument only reaches
        // mainView.
        binding.tvHint.visibility = if (BaseModuleApp.isGarenaChannel()) View.VISIBLE else View.GONE
        binding.btnThird.visibility = if (BaseModuleApp.isGarenaChannel()) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.login_retrieve_password_layout
    }

    override fun getViewModel(): RetrievePasswordViewModel {
        return RetrievePasswordViewModel(context)
    }

    override fun bindViewModel(binding: RetrievePasswordBindingBase2?, vm: RetrievePasswordViewModel?) {
        binding!!.setRetrievePasswordVM(vm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewsVisibility(View.VISIBLE)
    }
}
