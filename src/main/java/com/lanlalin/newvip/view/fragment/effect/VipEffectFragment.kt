/*
 * Builds a VIP effect screen with two radio-style tabs above a non-swipeable ViewPager2, all set
 * up from an integer type passed in through the fragment arguments. getVM reads that type before
 * it creates the view model, and initViewObservable later uses the same field to pick the tab
 * icons, the tab styling, the pager background and the adapter. The view model's checkedTabId
 * LiveData decides which page is shown: btn1 maps to page 0, and any other id maps to page 1. Tab
 * icons are StateListDrawables, so each icon swaps its image when the tab is checked.
 */
package com.lanlalin.newvip.view.fragment.effect

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.StateSet
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.VipEffectBaseBinding

class VipEffectFragment : MvvmBaseFragment<VipEffectViewModel, VipEffectBaseBinding>() {

    // Effect category: 1 = trail, 2 = circle body
    private var type = 1

    /**
     * Returns a checked/unchecked icon pair for the given tab under the current type. Type 1 has
     * icons for both tabs, and type 2 has one only for btn1. Any other combination returns null,
     * which leaves that tab with no top icon.
     */
    private fun createTabIcon(btnId: Int): StateListDrawable? {
        return when (type) {
            1 -> {
                when (btnId) {
                    R.id.btn1 -> createStateDrawable(
                        R.mipmap.ic_tab_vip_effect_trail_checked,
                        R.mipmap.ic_tab_vip_effect_trail
                    )

                    R.id.btn2 -> createStateDrawable(
                        R.mipmap.ic_tab_vip_effect_broadcast_checked,
                        R.mipmap.ic_tab_vip_effect_broadcast
                    )

                    else -> null
                }
            }

            2 -> {
                when (btnId) {
                    R.id.btn1 -> createStateDrawable(
                        R.mipmap.ic_tab_vip_effect_trail_checked,
                        R.mipmap.ic_tab_vip_effect_trail
                    )

                    else -> null
                }
            }

            else -> null
        }

    }

    /**
     * Applies the type-specific tab and pager setup. It reads type, so it must run after getVM has
     * copied the argument into that field.
     */
    private fun initFragment() {
        binding?.apply {
            radioOne?.apply {
                when (type) {
                    1 -> {
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            createTabIcon(R.id.btn1),
                            null,
                            null
                        )
                    }

                    2 -> {
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            createTabIcon(R.id.btn1),
                            null,
                            null
                        )
                    }
                }
            }
        }
        binding?.apply {
            radioTwo?.apply {
                when (type) {
                    1 -> {
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            createTabIcon(R.id.btn2),
                            null,
                            null
                        )
                    }

                    // For type 2 the second tab gets a null icon, black text, zero padding and
                    // centred text, and it is disabled. It therefore shows as a plain label and
                    // does not respond to taps.
                    2 -> {
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            createTabIcon(R.id.btn2),
                            null,
                            null
                        )

                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.vip_effect_radio_black_text_color
                            )
                        )
                        setPadding(0, 0, 0, 0)
                        isEnabled = false
                        gravity = Gravity.CENTER
                    }
                }
            }
        }
        // Only type 3 gets the rounded background; types 1 and 2 get the plain one.
        binding?.apply {
            viewPager?.apply {
                setBackgroundResource(
                    if (type == 3) {
                        R.drawable.vip_effect_list_bg_round
                    } else {
                        R.drawable.vip_effect_list_bg
                    }
                )
                // Swiping is turned off, so pages change only through the checkedTabId observer in
                // observeTab.
                isUserInputEnabled = false
                adapter = EffectPagerAdapter(this@VipEffectFragment, type)
            }
        }
    }

    private fun observeTab() {
        // Observes with the fragment as lifecycle owner. For example, checking btn2 moves the
        // pager to page 1 with no scroll animation, because smoothScroll is false.
        viewModel?.checkedTabId?.observe(this) { checkedId ->
            binding?.viewPager?.setCurrentItem(
                if (checkedId == R.id.btn1) {
                    0
                } else {
                    1
                }, false
            )
        }
    }

    /**
     * The checked state is added before WILD_CARD because StateListDrawable uses the first entry
     * that matches. WILD_CARD matches every state, so if it came first it would hide the checked
     * image. Both drawables are loaded with the application context.
     */
    private fun createStateDrawable(checkedResId: Int, normalResId: Int): StateListDrawable {
        return StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_checked),
                ContextCompat.getDrawable(BaseApplication.getContext(), checkedResId)
            )
            addState(
                StateSet.WILD_CARD,
                ContextCompat.getDrawable(BaseApplication.getContext(), normalResId)
            )
        }
    }

    /**
     * Reads "TYPE" from the arguments, defaulting to 1, and stores it in type before building the
     * factory. The view model and initFragment therefore both see the same value.
     */
    override fun getVM(): VipEffectViewModel {
        arguments?.apply {
            type = getInt("TYPE", 1)
        }
        return ViewModelProvider(
            this,
            VipEffectViewModel.Factory.createFactory(BaseApplication.getApp(), type)
        ).get(VipEffectViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.newvip_fragment_vip_effect

    /**
     * initFragment attaches the adapter before observeTab starts moving the pager, so the pager
     * already has pages when the first tab value arrives.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        initFragment()
        observeTab()
    }

    override fun bindViewModel(binding: VipEffectBaseBinding?, viewModel: VipEffectViewModel) {
        binding?.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores type under the same "TYPE" key that getVM reads. Values other than 1 or 2 produce
         * no tab icons and no texts.
         */
        fun newInstance(type: Int): VipEffectFragment {
            val fragment = VipEffectFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
