/*
 * Shows one material bag's images and lets the user buy it. getVM reads the bag from the fragment
 * arguments and passes it to the view model factory; loadMaterialDetail then uses the bag's id to
 * fetch its detail on the view model's coroutine scope, and fills the purchase status and the
 * recycler view. initObservers turns toolbar and view-model events into dialogs: a help dialog, a
 * purchase confirmation that calls buyMaterial, an insufficient-funds prompt that posts a recharge
 * message, and a toast on the close event. The view model's isProcessing flag is shared state that
 * the load and the dialog buttons set and clear.
 */
package com.lanlalin.mine.view.fragment.materialdetail

import androidx.lifecycle.viewModelScope
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import com.lanlalin.lightbase.view.toolbar.SimpleToolbarViewModel
import com.lanlalin.mine.R
import com.lanlalin.mine.databinding.MaterialDetailBinding2
import com.lanlalin.mine.view.dialog.MaterialHelpDialog
import com.lanlalin.newvip.web.MineOnError
import com.lanlalin.repository.RepositoryProvider
import kotlinx.coroutines.launch

class MaterialDetailFragment :
    MvvmTemplateFragment<MaterialDetailViewModel, MaterialDetailBinding2>() {

    /**
     * Filled from the arguments in getVM. It stays null if the argument is missing, and the detail
     * request then uses id 0.
     */
    var materialBag: MaterialBagPageResponse? = null
        private set

    companion object {
    }

    override fun getVM(): MaterialDetailViewModel {
        arguments?.apply {
            // The cast is to a nullable type, so a missing key gives null instead of throwing.
            materialBag = this.getSerializable("MaterialBagPageResponse") as MaterialBagPageResponse?
        }
        return MaterialDetailViewModel.Factory.newInstance(BaseApplication.getApp(), materialBag)
            .create(MaterialDetailViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_material_detail
    }

    override fun bindViewModel(binding: MaterialDetailBinding2?, viewModel: MaterialDetailViewModel) {
        binding?.viewModel = viewModel
        // The toolbar gets its own newly created view model, separate from the fragment's view
        // model.
        val toolbarViewModel = BaseViewModel.Factory.create()
            .create(SimpleToolbarViewModel::class.java)

        binding?.toolbar?.viewModel = toolbarViewModel
    }

    override fun initViewObservable() {
        initObservers()
        loadMaterialDetail()
    }

    private fun loadMaterialDetail() {
        viewModel?.viewModelScope?.launch {
            // Set before the request. On success it is cleared only after the adapter has been
            // assigned.
            viewModel?.isProcessing?.set(true)
            val response =
                RepositoryProvider.getMaterialRepository().getMaterialBagDetailResponse(materialBag?.materialBagId ?: 0L)
            when (response) {
                is NetworkResponse.Success -> {
                    viewModel?.purchaseStatus?.set(response.body.data?.purchaseStatus)
                    // If the response has no data or no image list, the elvis return ends the
                    // coroutine here, after purchaseStatus has already been stored.
                    binding?.recyclerView?.adapter =
                        response.body.data?.imageList?.let { MaterialImageAdapter(it) } ?: return@launch
                    viewModel?.isProcessing?.set(false)
                }
                is NetworkResponse.ApiError -> {
                    // ApiError reports its code, while network and unknown errors both pass their
                    // throwable to the same helper.
                    MineOnError.showErrorTip(response.code)
                }
                is NetworkResponse.NetworkError -> {
                    MineOnError.showErrorThrowable(response.error)
                }
                is NetworkResponse.UnknownError -> {
                    MineOnError.showErrorThrowable(response.error)
                }
            }
        }
    }


    private fun initObservers() {
        // These calls do nothing unless bindViewModel has already attached the toolbar view model
        // to the binding.
        binding?.toolbar?.viewModel?.observeEvents(this, activity)
        binding?.toolbar?.viewModel?.events?.backEvent
            ?.observe(this) {
                // apply returns the activity, so the elvis return runs only when the fragment has
                // no activity, and no dialog is shown.
                activity?.apply {
                    val helpDialog = MaterialHelpDialog(this)
                    helpDialog.show()
                } ?: return@observe
            }
        binding?.viewModel?.events?.buyEvent
            ?.observe(this) {
                activity?.apply {
                    val payDialog = HtmlTwoButtonDialog(this)
                    payDialog.setDetailsRes(R.string.pay_now)
                        .setCancelListener {
                            // Cancelling clears the processing flag. Confirming hands the work to
                            // buyMaterial and leaves the flag as it is.
                            viewModel?.isProcessing?.set(false)
                        }
                        .setSureListener {
                            viewModel?.buyMaterial()
                        }
                    payDialog.show()
                } ?: return@observe
            }
        binding?.viewModel?.events?.insufficientFunds
            ?.observe(this) {
                activity?.apply {
                    val goldDialog = HtmlTwoButtonDialog(this)
                    goldDialog.setDetailsRes(R.string.not_enough_gold_diamond)
                        .setSureText(R.string.event_new_recharge_tips_2)
                        .setCancelListener {
                            viewModel?.isProcessing?.set(false)
                        }
                        .setSureListener {
                            // The recharge screen is requested through a message with no payload,
                            // and the flag is cleared without waiting for any result.
                            Messenger.getDefault().sendNoMsg("token.open.recharge")
                            viewModel?.isProcessing?.set(false)
                        }
                    goldDialog.show()
                } ?: return@observe
            }

        // The toast uses the view model captured when the observer is registered
        binding?.viewModel?.apply {
            events?.closeEvent
                ?.observe(this@MaterialDetailFragment) {
                    AppToastUtils.showShortNegativeTipToast(
                        getApplication<android.app.Application>(),
                        R.string.mine_material_using_download_success
                    )
                }
        }
    }


}
