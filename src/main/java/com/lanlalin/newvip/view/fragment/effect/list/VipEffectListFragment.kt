/*
 * Shows one list of VIP effect dresses for a single effect type. getVM reads type and effectType
 * from the arguments and builds the view model, then initViewObservable picks a layout from
 * effectType, creates the adapter and observes the view model. Loaded lists fill the adapter, the
 * finished-request event stops the refresh, and scroll events move the list. Resume and pause
 * broadcast the page's visibility.
 */
package com.lanlalin.newvip.view.fragment.effect.list

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.businessevent.newvip.ContextEventReporter
import com.lanlalin.center.extension.smoothScrollToPositionAtStart
import com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration
import com.lanlalin.center.view.widget.itemdecoration.LinearSpacingDecoration
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.VipEffectListBinding
import com.lanlalin.newvip.entity.EffectShowPageMsg

class VipEffectListFragment : MvvmBaseFragment<VipEffectListViewModel, VipEffectListBinding>() {
    /**
     * Created in initView and null until then, so callers must handle a missing adapter.
     */
    var effectAdapter: EffectListAdapter? = null
        private set
    private var type = 1
    private var effectType = 1

    /**
     * Broadcasts on the default Messenger, under a fixed token, whether this effect type's page is
     * showing; onResume sends true and onPause sends false.
     */
    private fun sendShowPageMessage(b: Boolean) {
        Messenger.getDefault().send(
            EffectShowPageMsg(effectType, b),
            "token.vip.effect.show.page"
        )
    }

    private fun initView() {
        binding?.recyclerView?.run {
            val layoutManager : LinearLayoutManager
            // Effect types 2, 4 and 5 use a single vertical column, while 1, 3 and any other value
            // use a two-column grid.
            if (effectType == 5 ||
                effectType == 2 ||
                effectType == 4) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    LinearSpacingDecoration(
                        0,
                        getDimenPixelSize(R.dimen.dp_9)
                    )
                )
            } else {
                layoutManager = GridLayoutManager(context, 2)
                // Items of view type 2 take the full row.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // This is read on each layout pass, so it sees the adapter assigned below;
                    // while effectAdapter is null, every item takes one column.
                    override fun getSpanSize(position: Int): Int {
                        return when (effectAdapter?.getItemViewType(position)) {
                            2 -> 2
                            else -> 1
                        }
                    }
                }
                addItemDecoration(
                    GridSpacingDecoration(
                        getDimenPixelSize(R.dimen.dp_26),
                        getDimenPixelSize(R.dimen.dp_9)
                    )
                )
            }
            this.layoutManager = layoutManager
            // With no item animator, setData updates redraw items directly instead of animating
            // the changes.
            itemAnimator = null
            effectAdapter = EffectListAdapter(effectType)
            adapter = effectAdapter
        }
    }

    private fun observeViewModel() {
        // The view model fires this after every request, whether it succeeded or failed, so the
        // refresh indicator always stops.
        viewModel?.events?.anyEvent?.observe(
            this,
            Observer {
                binding?.refreshLayout?.finishRefresh()
            }
        )

        // A null list is skipped, and the view model only posts non-empty lists, so an empty
        // response keeps the current items.
        viewModel?.dataLiveData?.observe(
            this,
            Observer { list ->
                if (list != null) {
                    effectAdapter?.setData(list)
                }
            }
        )

        // The position comes from a scroll message that matches this effect type, and it is
        // brought to the start of the list.
        viewModel?.events?.intEvent?.observe(
            this,
            Observer {
                binding?.recyclerView?.run {
                    smoothScrollToPositionAtStart(it)
                }
            }
        )
    }


    private fun trackPageEnter() {
        // This runs on every onResume, so each return to the page counts as an entry; other effect
        // types report nothing.
        when(effectType) {
            1 -> ContextEventReporter.reportEvent(BaseApplication.getContext(), "vip_trail_ui_enter")
            2 -> ContextEventReporter.reportEvent(BaseApplication.getContext(), "vip_broadcast_ui_enter")
            3 -> ContextEventReporter.reportEvent(BaseApplication.getContext(), "vip_surround_effect_skin_ui_enter")
            4 -> ContextEventReporter.reportEvent(BaseApplication.getContext(), "vip_anim_pack_ui_enter")
            5 -> ContextEventReporter.reportEvent(BaseApplication.getContext(), "vip_wings_ui_enter")
        }
    }

    private fun getDimenPixelSize(dimen: Int): Int {
        return BaseApplication.getContext().resources.getDimensionPixelSize(dimen)
    }

    /**
     * Arguments are read here, before the view model exists, because the factory and later
     * initView depend on type and effectType. ViewModelProvider scopes the instance to this
     * fragment, so the factory only builds one when none exists yet.
     */
    override fun getVM(): VipEffectListViewModel {
        arguments?.run {
            type = getInt(BUNDLE_KEY_TYPE, 1)
            effectType = getInt(BUNDLE_KEY_EFFECT_TYPE, 1)
        }

        val application = BaseApplication.getApp()
        val factory = VipEffectListViewModel.Factory.create(application, type, effectType)
        return ViewModelProvider(this, factory)[VipEffectListViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.newvip_fragment_vip_effect_list

    override fun initViewObservable() {
        super.initViewObservable()
        // The adapter must exist before observing, since the data observer drops lists while
        // effectAdapter is null.
        initView()
        observeViewModel()
    }

    override fun bindViewModel(binding: VipEffectListBinding?, viewModel: VipEffectListViewModel) {
        binding?.setViewModel(viewModel)
    }

    override fun onPause() {
        super.onPause()
        sendShowPageMessage(false)
    }

    override fun onResume() {
        super.onResume()
        sendShowPageMessage(true)
        trackPageEnter()
    }

    companion object {
        private const val BUNDLE_KEY_TYPE = "TYPE"
        private const val BUNDLE_KEY_EFFECT_TYPE = "EFFECT_TYPE"

        private val recycledViewPool = RecyclerView.RecycledViewPool()

        /**
         * Both values go into the arguments bundle, so a recreated fragment reads them again in
         * getVM.
         */
        fun newInstance(type: Int, effectType: Int) : VipEffectListFragment {
            val fragment = VipEffectListFragment()
            val args = Bundle()
            args.putInt(BUNDLE_KEY_TYPE, type)
            args.putInt(BUNDLE_KEY_EFFECT_TYPE, effectType)
            fragment.arguments = args

            return fragment
        }
    }
}
