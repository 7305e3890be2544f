/*
 * Hosts the new draw-exchange screen and previews a product's reward on a rendered dress figure
 * through DressManager. Fragment arguments configure the DrawExchangeViewModel and choose the
 * default background. onResume attaches the dress view and, once it has rendered, marks the view
 * model loaded, while showImageType marks it expanded. showRewardPreview does its work only when
 * both flags are set, so it is called from both places and whichever runs second takes effect. For
 * a product not yet previewed it loads the dress info and caches it with the product, and later
 * calls for the same product reuse that cache.
 */
package com.lanlalin.newvip.view.fragment.drawexchangenew

import android.os.Bundle
import com.lanlalin.businessevent.newvip.DressDrawEvents
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.common.base.app.BaseFragment
import com.lanlalin.common.utils.EdgeToEdgeUtils
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DrawExchangeBinding3
import com.lanlalin.newvip.entity.Product

class DrawExchangeNewFragment : BaseFragment<DrawExchangeViewModel, DrawExchangeBinding3>() {

    companion object {
        /**
         * Assigned in getViewModel; being lateinit, reading it before that assignment throws.
         */
        lateinit var DEFAULT_BACKGROUND: String

        /**
         * Resets the dress key to the default background when any dress in the list has type 7;
         * with several such dresses the same key is set once per match.
         */
        fun applyDecorationBackground(dressList: List<SingleDressInfo>) {
            for (singleDressInfo in dressList) {
                if (singleDressInfo.typeId == 7L) {
                    DressManager.setDressKey(DEFAULT_BACKGROUND)
                }
            }
        }
    }

    private var selectedProduct: Product? = null
    var singleDressInfo: SingleDressInfo? = null
    var suitDressInfo: SuitDressInfo? = null

    override fun getViewModel(): DrawExchangeViewModel {
        val titleBg = arguments?.getString("draw.title.bg") ?: ""
        val titleBackPic = arguments?.getString("draw.title.back.pic") ?: ""
        val wholeBg = arguments?.getString("draw.whole.bg") ?: ""
        val titleMorePic = arguments?.getString("draw.title.more.pic") ?: ""

        val activityId: String =
            arguments?.getString("draw.activity.id") ?: ""
        // The prefix check ignores case, so an id such as "Return_12" also gets the return
        // background.
        DEFAULT_BACKGROUND = if (activityId.startsWith("return_", ignoreCase = true)) {
            "newvip_bg_draw_exchange_new_actor_bg_return.png"
        } else {
            "newvip_bg_draw_exchange_new_actor_bg.png"
        }

        return DrawExchangeViewModel(
            this.context,
            binding,
            this,
            titleBg,
            titleBackPic,
            wholeBg,
            titleMorePic,
            activityId
        )
    }

    override fun getLayoutId(): Int = R.layout.newvip_fragment_draw_exchange_new

    override fun bindViewModel(binding: DrawExchangeBinding3?, viewModel: DrawExchangeViewModel?) {
        binding?.viewModel = viewModel
        binding?.rootLayout?.let {
            EdgeToEdgeUtils.configFitsSystemWindowsWithoutBottom(it)
        }
    }

    /**
     * 更新装备
     */
    private fun updateDressList(single: SingleDressInfo?, suit: SuitDressInfo?) {
        // Replaces the view model's dress list with the single dress or with the suit's decoration
        // infos; a suit without infos leaves the list empty.
        viewModel?.let {
            it.dressList.clear()
            if (single != null) {
                it.dressList.add(single)
            }
            if (suit != null) {
                suit.shopDecorationInfos?.let { infos -> it.dressList.addAll(infos) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DressDrawEvents.reportExchangeDisplay()
    }

    override fun onPause() {
        super.onPause()
        // 重置渲染完成状态
        viewModel?.expandable?.set(false)
        DressManager.attachDressGroupPlain(
            binding.frameLayout,
            DrawExchangeNewFragment::class.java,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        DressManager.setAutoPlay(false)
        // The callback sets loaded and then retries the preview, because showImageType may already
        // have set expanded.
        DressManager.attachDressGroupWithAction(
            binding.frameLayout, DrawExchangeNewFragment::class.java, false) {
            // 渲染完成后的代码
            DressManager.setDressKey(DEFAULT_BACKGROUND)
            viewModel?.loaded = true
            showRewardPreview()
        }
    }

    /**
     * Called by the view model once the exchange info is in: the first product is chosen, so its
     * reward can be put on the player as soon as the dress view has rendered.
     */
    fun showImageType() {
        viewModel?.expanded = true
        showRewardPreview()
    }

    fun showRewardPreview() {
        // Does nothing until both the render callback from onResume and showImageType have run.
        if (viewModel.loaded && viewModel.expanded) {
            // A product with no reward has nothing to preview.
            if (viewModel.product.get()?.rewardInfoList?.isEmpty() == true) return
            // Cached path: this product's dress info was already loaded, so it is reapplied
            // without a request. If no product is set and none is cached, both uids are null and
            // this branch runs with no dress to apply.
            if (selectedProduct?.productUid == viewModel.product.get()?.productUid) {
                applyDecorationBackground(viewModel.dressList)
                // Only the first reward is used; a product with none returned above.
                selectedProduct?.rewardInfoList?.get(0)?.position?.let { data ->
                    DressManager.setDressRotation(data.scale)
                    DressManager.setDressPosition(data.xaxis, data.yaxis, data.zaxis)
                }
                // A reward type other than decoration or suit gets the position and background but
                // no dress.
                if ("decoration" == selectedProduct?.rewardInfoList?.get(0)?.type) {
                    DressManager.applySingleDress(singleDressInfo)
                    updateDressList(singleDressInfo, null)
                } else if ("suit" == selectedProduct?.rewardInfoList?.get(0)?.type) {
                    DressManager.applySuitDress(suitDressInfo)
                    updateDressList(null, suitDressInfo)
                }
                // expandable turns true 400 ms later on this path and after each successful load
                // below.
                DelayUtils.postDelayed(400) {
                    viewModel?.expandable?.set(true)
                }
                return
            }

            // selectedProduct changes only once loadDressInfo answers with the dress info.
            viewModel.product.get()?.let { product ->

                val position = product.rewardInfoList[0].position
                position?.let { data ->
                    DressManager.setDressRotation(data.scale)
                    DressManager.setDressPosition(data.xaxis, data.yaxis, data.zaxis)
                }

                // Both success callbacks reset the background using the previous dress list, then
                // cache the dress and product so the next call takes the cached path. onError does
                // nothing, so expandable keeps its current value.
                DrawExchangeRequests.loadDressInfo(context, product.rewardInfoList[0].type, product.rewardInfoList[0].id, onSingleDress = { data ->
                    applyDecorationBackground(viewModel.dressList)
                    singleDressInfo = data
                    selectedProduct = product
                    DressManager.applySingleDress(data)
                    updateDressList(data, null)
                    DelayUtils.postDelayed(400) {
                        viewModel?.expandable?.set(true)
                    }
                }, onSuitDress = { data ->
                    applyDecorationBackground(viewModel.dressList)
                    suitDressInfo = data
                    selectedProduct = product
                    DressManager.applySuitDress(data)
                    updateDressList(null, data)
                    DelayUtils.postDelayed(400) {
                        viewModel?.expandable?.set(true)
                    }
                }, onError = {})
            }
        }
    }
}
