/*
 * Hosts the material bag screen. It creates the MaterialViewModel and binds it, with a separate
 * toolbar view model, to the layout. initViewObservable then attaches a MaterialBagListModel,
 * wires the toolbar events and reports a show event. initToolbar reads the toolbar view model that
 * bindViewModel sets, so the toolbar wiring only takes effect if binding happened first; otherwise
 * the safe calls skip it.
 */
package com.lanlalin.mine.view.fragment.material

import com.lanlalin.center.extension.createAndroidViewModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.lightbase.view.toolbar.SimpleToolbarViewModel
import com.lanlalin.mine.R
import com.lanlalin.mine.databinding.MaterialBinding2
import com.lanlalin.mine.event.EventReporter
import com.lanlalin.mine.view.dialog.MaterialHelpDialog

class MaterialFragment : MvvmBaseFragment<MaterialViewModel, MaterialBinding2>() {

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_material
    }

    override fun getVM(): MaterialViewModel {
        return createAndroidViewModel(MaterialViewModel::class.java)
    }

    override fun initViewObservable() {
        initPageModel()
        initToolbar()
        EventReporter.reportEvent("click_btn_texture_pack_show")
    }

    private fun initPageModel() {
        // Leaves the view model without a list model if the view model or the context is missing,
        // for example when the fragment is detached.
        val viewModel = this.viewModel ?: return
        val currentContext = context ?: return

        val listModel = MaterialBagListModel(currentContext, viewModel)
        viewModel.listModel = listModel
    }

    private fun initToolbar() {
        binding?.toolbar?.viewModel?.observeEvents(this, activity)
        // The back event is also routed to showTexturePackDialog.
        binding?.toolbar?.viewModel?.events?.backEvent?.observe(this, this::showTexturePackDialog)
    }

    private fun showTexturePackDialog(event: Any?) {
        val appCompatActivity = activity ?: return
        MaterialHelpDialog(appCompatActivity).show()
    }

    override fun bindViewModel(binding: MaterialBinding2?, viewModel: MaterialViewModel) {
        binding?.setViewModel(viewModel)
        // The toolbar gets its own SimpleToolbarViewModel, created here each time binding runs.
        val toolbarViewModel = BaseViewModel.Factory.create().create(SimpleToolbarViewModel::class.java)
        binding?.toolbar?.setViewModel(toolbarViewModel)
    }
}
