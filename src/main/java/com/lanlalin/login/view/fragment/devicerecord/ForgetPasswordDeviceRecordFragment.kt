/*
 * Shows a list of past account records when a password is forgotten, then moves the user on by
 * sending a message. Records are fetched through DeviceRecordApi and stored in
 * DeviceRecordViewModel. Its LiveData feeds the middle adapter of a ConcatAdapter, between a
 * header and a footer. Every exit sends a message keyed "token.go.to.forget.fragment". A record
 * tap sends the user ID as text; a footer tap or an empty fetch result sends an empty string. A
 * loading dialog is shown before the request and dismissed in each of the three callbacks.
 */
package com.lanlalin.login.view.fragment.devicerecord

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.WebErrorHandler
import com.lanlalin.center.web.error.ServerErrorHandler
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.login.R
import com.lanlalin.login.databinding.DeviceRecordBinding
import com.lanlalin.login.entity.DeviceRecordList
import com.lanlalin.login.view.fragment.retrievepassword.AccountRetrieveReporter
import com.lanlalin.login.web.UserLoginApi

/**
 * Forget Password Device Record Fragment
 *
 */
class ForgetPasswordDeviceRecordFragment :
    TemplateFragment<DeviceRecordViewModel, DeviceRecordBinding>() {
    /**
     * Assigned in onCreate, so it must not be read before onCreate runs; onViewCreated depends on
     * that order.
     */
    lateinit var deviceRecordViewModel: DeviceRecordListViewModel

    /**
     * Builds a new instance on each call; this view model is only bound to the layout, while the
     * record data lives in deviceRecordViewModel.
     */
    override fun getViewModel(): DeviceRecordViewModel {
        return DeviceRecordViewModel(context)
    }

    override fun bindViewModel(
        binding: DeviceRecordBinding?,
        viewModel: DeviceRecordViewModel?
    ) {
        // The double-bang throws if the template ever passes a null binding.
        binding!!.setViewModel(viewModel)
    }

    override fun getLayoutId(): Int = R.layout.login_forget_password_device_record_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned for
        // as long as the fragment's store keeps it.
        deviceRecordViewModel = ViewModelProvider(this).get(DeviceRecordListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /** init header*/
        val headerAdapter = DeviceRecordHeaderAdapter()
        /**init footer*/
        val footerAdapter = FooterAdapter {
            goToForgetFragment()
        }
        /**init list view*/
        val deviceRecordAdapter = DeviceRecordAdapter {
            handleDeviceRecordClick(it)
        }
        // Combine header, data and footer adapters into one adapter
        val concatAdapter = ConcatAdapter(headerAdapter, deviceRecordAdapter, footerAdapter)
        // The ConcatAdapter argument order fixes row positions: header rows first, then records,
        // then footer rows.
        binding.recyclerView.adapter = concatAdapter

        // Observe changes in the data stream
        deviceRecordViewModel.deviceRecordLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                SandboxLogUtils.d("deviceRecordViewModel.deviceRecordLiveData notifyDataSetChanged")
                // Only non-null lists reach the adapter; a null value is ignored and the current
                // rows stay.
                deviceRecordAdapter.submitList(it as MutableList<DeviceRecordList>)
            }
        }

        loadDeviceHistory()
        SandboxLogUtils.d("deviceRecordViewModel.setData finished")
        SandboxLogUtils.d("deviceRecordViewModel deviceRecordLiveData${deviceRecordViewModel.deviceRecordLiveData}")
    }

    private fun loadDeviceHistory() {
        // Every callback below dismisses this dialog first, so it is closed on error, server error
        // and success alike.
        LoadingManager.getInstance().show(context)
        UserLoginApi.getDeviceBindHistory(context, object :
            OnResponseListener<List<DeviceRecordList>>() {
            override fun onError(code: Int, error: String?) {
                LoadingManager.getInstance().dismiss()
                SandboxLogUtils.tag(
                    "getDeviceHistoryData onError code = $code + msg+$error"
                )
                WebErrorHandler.handleError(
                    context, code
                )
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                SandboxLogUtils.tag(
                    "getDeviceHistoryData onServerError error = $code"
                )
                ServerErrorHandler.handleError(
                    context, code
                )
            }

            override fun onSuccess(data: List<DeviceRecordList>?) {
                LoadingManager.getInstance().dismiss()
                SandboxLogUtils.tag("getDeviceHistoryData onSuccess")
                // Null and empty are handled alike. The activity is finished, and the same
                // tracking call and empty-payload message as a footer tap are sent, so the list is
                // never shown empty.
                if (data.isNullOrEmpty()) {
                    activity?.finish()
                    AccountRetrieveReporter.reportStep(7, 1)
                    Messenger.getDefault().send("", "token.go.to.forget.fragment")
                } else {
                    // Only a non-empty list reaches the view model from here.
                    deviceRecordViewModel.setDeviceRecords(data)
                }
            }
        })
    }

    private fun goToForgetFragment() {
        AccountRetrieveReporter.reportStep(7, 1)
        Messenger.getDefault().send("", "token.go.to.forget.fragment")
    }

    private fun handleDeviceRecordClick(deviceRecordList: DeviceRecordList) {
        SandboxLogUtils.d("adapterOnClick ${deviceRecordList.userId}")
        AccountRetrieveReporter.reportStep(6, 1)
        // Prepending an empty string turns the ID into text; for example, userId 42 is sent as
        // "42". The footer path differs only in its tracking arguments and its empty payload.
        Messenger.getDefault().send("" + deviceRecordList.userId, "token.go.to.forget.fragment")
    }

}
