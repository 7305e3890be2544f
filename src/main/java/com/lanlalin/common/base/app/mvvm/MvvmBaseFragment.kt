/*
 * Provides a base fragment on RxFragment that inflates a data-bound layout, creates its view model
 * once and binds both to the fragment's lifecycle. bindView fixes the order: inflate,
 * initViewModel, registerUILiveDataEvent, then initViewObservable, so the UI event observers find
 * viewModel already set. onResume and onPause send resume and pause events tagged with the
 * concrete class name. onResume also reports a screen view for every class except five named ones.
 */
package com.lanlalin.common.base.app.mvvm

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.FirebaseUtils
import com.trello.rxlifecycle.components.support.RxFragment

abstract class MvvmBaseFragment<VM : BaseViewModel<out BaseModel>, D : ViewDataBinding> :
    RxFragment() {
    @JvmField
    protected var binding: D? = null
    @JvmField
    protected var viewModel: VM? = null
    @JvmField
    protected var activity: Activity? = null
    protected abstract fun bindViewModel(binding: D?, viewModel: VM)
    protected abstract fun getLayoutId(): Int
    protected abstract fun getVM(): VM
    protected open fun initViewObservable() {}
    private fun initViewModel() {
        val vm = getVM()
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
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            initViewModel()
            // Must follow initViewModel, because the observers are reached through viewModel and
            // would be skipped while it is null.
            registerUILiveDataEvent()
            initViewObservable()
        }
    }

    /**
     * No-op hook that subclasses may override.
     */
    open fun onBackPressed() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as Activity
            CommonHelper.useAppLanguage(baseActivity)
        }
        bindView(inflater, container)
        return binding?.root
    }

    /**
     * Empty here, yet it is called on every onResume.
     */
    protected fun bindData() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        ReportDataAdapter.onEvent(
            context,
            "fragment_pause_event",
            javaClass.simpleName
        )
    }

    override fun onResume() {
        super.onResume()
        bindData()
        val simpleName = javaClass.simpleName
        // The concrete class name decides the report. HomeFragment and the four other listed names
        // get no screen view here, while every other subclass reports one on each resume.
        if (simpleName != "HomeFragment" && simpleName != "GameFragment" && simpleName != "DressHomeFragment" && simpleName != "SocialFragment" && simpleName != "MoreFragment") {
            FirebaseUtils.onScreenView(context, javaClass.simpleName)
        }
        // The app language is reapplied on every resume, using the context rather than the saved
        // activity.
        CommonHelper.useAppLanguage(context)
        ReportDataAdapter.onEvent(
            context,
            "fragment_resume_event",
            javaClass.simpleName
        )
    }

    /**
     * Observers use this fragment as lifecycle owner. A finish event ends the host activity and a
     * back event calls its onBackPressed, and both do nothing when the fragment has no activity.
     */
    protected open fun registerUILiveDataEvent() {
        viewModel?.getUIEvent()?.getFinishEvent()?.observe(this, Observer {
            getActivity()?.finish()
        })
        viewModel?.getUIEvent()?.getOnBackPressedEvent()?.observe(this, Observer {
            getActivity()?.onBackPressed()
        })
    }
}
