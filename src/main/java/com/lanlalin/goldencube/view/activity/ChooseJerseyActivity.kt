/*
 * Shows a dress-up preview screen. It binds a ChooseJerseyViewModel, then adds a render fragment
 * built by UrlSigner into the fg container. When that fragment invokes its callback, the companion
 * helper reads the single or suit dress info stored through the two setters. It passes that info
 * to UrlSigner with a fixed scale and position. The setters must run before the callback fires for
 * their values to be shown in that call.
 */
package com.lanlalin.goldencube.view.activity

import androidx.fragment.app.Fragment
import com.lanlalin.businessevent.BusinessEventManager
import com.lanlalin.center.router.manager.UrlSigner
import com.lanlalin.common.base.app.BaseActivity
import com.lanlalin.goldencube.R
import com.lanlalin.goldencube.databinding.RewardActivityBinding
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

class ChooseJerseyActivity : BaseActivity<ChooseJerseyViewModel, RewardActivityBinding>() {

    /**
     * Both fields may be null. When both are set, the single dress is shown first and then the
     * suit dress, as two separate UrlSigner calls.
     */
    private var suitDressInfo: SuitDressInfo? = null
    private var singleDressInfo: SingleDressInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_jersey
    }

    override fun bindViewModel(binding: RewardActivityBinding?, viewModel: ChooseJerseyViewModel) {
        binding?.setViewModel(viewModel)
        // The callback hands this activity to the companion helper, so the fields are read when
        // the fragment calls back, not when the fragment is created.
        val fragment: Fragment = UrlSigner.createRenderFragment("golden_bg_person.png", R.mipmap.golden_bg_person) {
            showDressPreview(this)
        }
        binding?.run {
            // Any exception from the fragment transaction is caught and ignored, so the screen
            // stays open without the preview fragment.
            try {
                supportFragmentManager.beginTransaction().add(R.id.fg, fragment).commit()
            } catch (e: Exception) {
            }
        }
    }

    override fun getViewModel(): ChooseJerseyViewModel {
        // Registration with BusinessEventManager happens during view model creation, so its timing
        // follows whenever BaseActivity calls getViewModel.
        BusinessEventManager.register(this)
        return ChooseJerseyViewModel(this)
    }

    fun setSingleDressInfo(singleDressInfo: SingleDressInfo?) {
        this.singleDressInfo = singleDressInfo
    }

    fun setSuitDressInfo(suitDressInfo: SuitDressInfo?) {
        this.suitDressInfo = suitDressInfo
    }

    companion object {

        private fun showDressPreview(activity: ChooseJerseyActivity) {
            UrlSigner.setScale(0.9f)
            UrlSigner.setPosition(0f, 0.2f, 0f)
            activity.singleDressInfo?.let {
                UrlSigner.showSingleDress(it)
            }
            activity.suitDressInfo?.let {
                UrlSigner.showSuitDress(it)
            }
        }
    }
}
