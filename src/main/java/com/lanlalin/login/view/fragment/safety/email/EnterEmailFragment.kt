/*
 * Hosts the email input step of a multi-page flow. It reads its page number from the fragment
 * arguments, binds EnterEmailVM to the layout and turns the view model's events into navigation
 * and a loading dialog. When the view model posts an email, the page number picks the next page,
 * and the email is added to the view model's bundle before forwarding. Instances should come from
 * newInstance so the page number is present.
 */
package com.lanlalin.login.view.fragment.safety.email

import android.os.Bundle
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.login.R
import com.lanlalin.login.databinding.EnterEmailBinding
import com.lanlalin.login.entity.NavInfo

class EnterEmailFragment :
    MvvmBaseFragment<EnterEmailVM, EnterEmailBinding>() {

    /**
     * Read once on first use. It is -1 when the arguments or the key are absent, and -1 matches no
     * branch below, so an emitted email then leads nowhere.
     */
    private val navPage by lazy { arguments?.getInt("NAV_PAGE", -1) ?: -1 }

    override fun getVM(): EnterEmailVM {
        return createViewModel(EnterEmailVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_enter_email
    }

    override fun bindViewModel(binding: EnterEmailBinding?, vm: EnterEmailVM) {
        binding?.setVm(vm)
    }

    override fun initViewObservable() {
        initView()
        viewModel?.loadingEvents?.run {
            // Each input page forwards the email to the page that follows it
            emailEvent.observe(this@EnterEmailFragment) { email ->
                when (navPage) {
                    1 -> {
                        forwardWithEmail(2, email)
                    }
                    // Example: opened with page 4, an emitted email forwards to page 5 with the
                    // email under the "email" key.
                    4 -> {
                        forwardWithEmail(5, email)
                    }
                    12 -> {
                        forwardWithEmail(13, email)
                    }
                    16 -> {
                        forwardWithEmail(17, email)
                    }
                    20 -> {
                        forwardWithEmail(21, email)
                    }
                    200 -> {
                        forwardWithEmail(201, email)
                    }
                }
            }
            loadingDialogEvent.observe(this@EnterEmailFragment) {
                val helper = LoadingManager.getInstance()
                // A null flag counts as false here and dismisses the dialog.
                if (it == true) {
                    helper.show(requireActivity())
                } else {
                    helper.dismiss()
                }
            }
        }
    }

    /**
     * The parameter shadows the page property and names the target page. Without a view model the
     * bundle is empty, so only the email travels.
     */
    private fun forwardWithEmail(navPage: Int, email: String) {
        val bundle = viewModel?.bundle ?: Bundle()
        bundle.putString("email", email)
        NavInfo.forwardTo(navPage, bundle)
    }

    private fun initView() {

    }

    companion object {
        fun newInstance(navInfo: NavInfo): EnterEmailFragment {
            val fragment = EnterEmailFragment()
            val bundle = Bundle()
            navInfo.bundle?.let {
                bundle.putAll(it)
            }
            // Written after putAll, so it overrides any NAV_PAGE already in the copied bundle.
            bundle.putInt("NAV_PAGE", navInfo.navPage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
