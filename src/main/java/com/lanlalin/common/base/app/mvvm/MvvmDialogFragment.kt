/*
 * Provides a base dialog fragment on ProxyDialogFragment that inflates a data-bound layout once
 * and ties a view model, supplied by settingViewModel, to the fragment lifecycle. onCreateView
 * applies the app language to the activity, then bindView inflates the layout and calls
 * initViewModel before initViewObservable.
 */
package com.lanlalin.common.base.app.mvvm

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lanlalin.common.base.app.fragment.ProxyDialogFragment
import com.lanlalin.common.utils.CommonHelper

abstract class MvvmDialogFragment<VM : BaseViewModel<out BaseModel>, D : ViewDataBinding> :
    ProxyDialogFragment() {
    @JvmField
    protected var binding: D? = null
    @JvmField
    protected var viewModel: VM? = null
    @JvmField
    protected var activity: Activity? = null
    protected abstract fun bindViewModel(binding: D?, viewModel: VM)
    protected abstract fun getLayoutId(): Int
    /**
     * Called once per binding, from initViewModel. Its result is stored in viewModel and passed to
     * bindViewModel.
     */
    protected abstract fun settingViewModel(): VM
    protected open fun initViewObservable() {}
    private fun initViewModel() {
        val vm = settingViewModel()
        viewModel = vm
        bindViewModel(binding, vm)
        if (binding != null) {
            binding!!.setLifecycleOwner(this)
        }
        if (viewModel != null) {
            lifecycle.addObserver(viewModel!!)
        }
    }

    protected fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        // Only the first onCreateView inflates. Later calls return the same root and keep the same
        // view model.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            initViewModel()
            initViewObservable()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as Activity
            CommonHelper.useAppLanguage(baseActivity)
        }
        bindView(inflater, container)
        (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
        return binding?.root
    }

    protected fun bindData() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
