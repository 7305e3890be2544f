/*
 * Drives the new draw-exchange screen. It picks background artwork from the activity id prefix and
 * fetches exchange info once in init. It fills observable fields and the shared
 * DrawExchangeListModel with the first tab, its first product and the first token's amount and
 * icon. A messenger subscription on "refresh.exchange.token" fetches again to update only the
 * token count and the transfer dialog. onDestroy dismisses the dialog and unregisters. The expand
 * toggle switches the image and frame height between the parent's full height and a 288/360 share
 * of the screen width.
 */
package com.lanlalin.newvip.view.fragment.drawexchangenew

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DrawExchangeBinding3
import com.lanlalin.newvip.entity.Product
import com.lanlalin.newvip.entity.TransferResp
import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeTabState

class DrawExchangeViewModel(private val context: Context,
                            private val binding: DrawExchangeBinding3,
                            val fragment: DrawExchangeNewFragment,
                            titleBg: String,
                            backPic: String,
                            wholeBg: String,
                            morePic: String,
                            private val activityId: String) : ViewModel() {
    val product = ObservableField<Product>()
    val dressList: MutableList<SingleDressInfo> = ArrayList()
    val tabId = ObservableField<Int>()
    val expandable = ObservableField(false)
    val adapter = DrawExchangeTabState()
    val hdWholeBg = ObservableField(wholeBg)
    val itemIcon = ObservableField("")
    val tokenAmount = ObservableField(0)
    val hdTitleBg = ObservableField(titleBg)
    val hdBackPic = ObservableField(backPic)
    private val hdMorePic = ObservableField("")
    private val showExpanded = ObservableField(false)
    val layoutBackground = ObservableField(0)
    var showOldPropsConvertDialog = false
    var expanded = false
    var loaded = false
    private var fullScreenHeight = 0
    private var screenWedth = 0
    private var fullLayoutHeight = 0
    val dataListBg = ObservableField(0)
    private var dialog: OldPropsConvertDialog? = null
    /**
     * The helper receives the same ObservableField instances and dressList, so values set on them
     * here are seen by the helper too.
     */
    val helper = DrawExchangeListModel(context, activityId, tabId, product, expandable, dressList, tokenAmount)


    init {
        // The match ignores case, so "Return_x" also selects the return artwork.
        val hd = activityId.startsWith("return_", true)
        if (hd) {
            layoutBackground.set(R.mipmap.newvip_bg_draw_exchange_new_actor_bg_return)
            dataListBg.set(R.mipmap.newvip_bg_draw_exchange_new_datalist_return)
        } else {
            layoutBackground.set(R.mipmap.newvip_bg_draw_exchange_new_actor)
            dataListBg.set(R.mipmap.newvip_bg_draw_exchange_new_datalist)
        }
        // Nothing is applied unless both tabList and tokenInfoList are non-empty. Only the first
        // tab and first token are then used, and product becomes null if that tab has no products.
        DrawExchangeRequests.fetchDrawExchangeInfo(context, activityId) { drawExchangeInfo ->
            if (!drawExchangeInfo.tabList.isEmpty() && !drawExchangeInfo.tokenInfoList.isEmpty()) {
                tabId.set(drawExchangeInfo.tabList[0].tabId)
                product.set(drawExchangeInfo.tabList[0].productList.firstOrNull())
                helper.updateProducts(drawExchangeInfo.tabList[0].productList, drawExchangeInfo.tokenInfoList[0])
                tokenAmount.set(drawExchangeInfo.tokenInfoList[0].quantity)
                itemIcon.set(drawExchangeInfo.tokenInfoList[0].itemIcon)
                showTransferDialog(drawExchangeInfo.transferList)
                showOldPropsConvertDialog = true
                fragment.showImageType()
            }
        }

        initMessenger()

        screenWedth = SizeUtil.getDeviceWidth(context)
    }

    /**
     * Records the size in DressManager and gives both views the same height. requestLayout makes
     * the changed layout params take effect.
     */
    private fun setNewLayoutHeight(width: Int, height: Int) {
        DressManager.setDressSize(width, height)
        binding.fourthImage.layoutParams.height = height
        binding.fourthImage.requestLayout()

        binding.frameLayout.layoutParams.height = height
        binding.frameLayout.requestLayout()
    }

    /**
     * One dialog is created and then reused, with later lists replacing its contents. A null or
     * empty list does nothing, and a dialog already showing is not shown again.
     */
    private fun showTransferDialog(transferList: List<TransferResp>?) {
        if (!transferList.isNullOrEmpty()) {
            if (dialog == null) {
                dialog = OldPropsConvertDialog(context, transferList)
            } else {
                dialog?.updateTransferList(transferList)
            }
            if (dialog?.isShowing == true) {
                return
            }
            dialog?.show()
        }
    }

    val backCommand = ReplyCommand<Any>({
        // Finishes only when the context is an Activity that is not already finishing.
        if (context is Activity && !context.isFinishing) {
            context.finish()
        }
    })

    /**
     * Clicks do nothing unless expandable is true. Each click flips showExpanded and then resizes.
     */
    private val mOnClickCommand = ReplyCommand<Any>({
        if (expandable.get() == true) {
            //收起展开
            showExpanded.set(showExpanded.get() != true)
            setNewLayoutHeight1()
        }


    })

    private fun setNewLayoutHeight1() {
        if (showExpanded.get() == true) {
            // Reads the parent's height at expand time and uses 0 if there is no parent.
            fullScreenHeight = (binding.frameLayout.parent as ViewGroup?)?.height ?: 0
            // The collapsed height comes from integer math: a width of 1080 gives 1080 * 288 / 360
            // = 864. Because showExpanded starts false, the first click expands and computes this
            // value before any collapse uses it.
            fullLayoutHeight = screenWedth * 288 / 360
            setNewLayoutHeight(screenWedth, fullScreenHeight)
            // Shifts the fifth image up by 100 pixels while expanded and restores it on collapse.
            binding.fifthImage.setTranslationY(-100F)
        } else {
            setNewLayoutHeight(screenWedth, fullLayoutHeight)
            binding.fifthImage.setTranslationY(0F)
        }
    }

    private fun initMessenger() {
        // A refresh updates only the token amount and the transfer dialog, not the tab, the
        // product or the helper's list.
        Messenger.getDefault().register(context, "refresh.exchange.token") {
            DrawExchangeRequests.fetchDrawExchangeInfo(context, activityId) {
                if (!it.tokenInfoList.isEmpty()) {
                    tokenAmount.set(it.tokenInfoList[0].quantity)
                    showTransferDialog(it.transferList)
                }
            }
        }
    }

    override fun onDestroy() {
        if (dialog != null) {
            dialog?.dismiss()
        }
        // Unregisters using the same context key that initMessenger registered with.
        Messenger.getDefault().unregister(context)
        super.onDestroy()
    }


}
