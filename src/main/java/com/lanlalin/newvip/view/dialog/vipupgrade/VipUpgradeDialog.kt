/*
 * Shows the VIP level-up popup: on construction it inflates a data-bound layout with itself as
 * view model, reads the user's stored VIP level and asks NewVipApi for that level's upgrade info.
 * The success callback fills the observable fields the layout binds to (tip text, level badge,
 * nameplate, and up to three reward icons and names) and keeps the full item list for clicks. Each
 * reward command opens its item's site through AppBridgeManager and then dismisses. Dismissing
 * through this class also clears VipUpgradeManager's showing flag, so a later dialog can appear.
 */
package com.lanlalin.newvip.view.dialog.vipupgrade

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.VipUpgradeDialogBinding
import com.lanlalin.newvip.entity.VipUpgradeInfo
import com.lanlalin.newvip.entity.VipUpgradeResult
import com.lanlalin.newvip.utils.VipResourceUtils
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError

class VipUpgradeDialog(context: Context) : BaseDialog2(context) {

    /**
     * Filled once from the response; openSite reads it by slot index, so slot i opens the i-th
     * returned item.
     */
    val rewardItems = mutableListOf<VipUpgradeInfo>()

    val levelBadge = ObservableField<Drawable?>()
    val nameplateUrl = ObservableField<String?>()
    val tipText = ObservableField<String?>("")
    /**
     * Holds the number of returned items, which can be more than the three display slots.
     */
    val itemCount = ObservableField<Int?>(0)

    // icon urls and names of the three reward items
    val iconUrls: List<ObservableField<String?>> = listOf(
        ObservableField(""), ObservableField(""), ObservableField(""))
    val names: List<ObservableField<String?>> = listOf(
        ObservableField(""), ObservableField(""), ObservableField(""))

    // jump commands of the three reward items
    val rewardCommands: List<ReplyCommand<Any>> = listOf(
        ReplyCommand { onSite0Clicked() }, ReplyCommand { onSite1Clicked() }, ReplyCommand { onSite2Clicked() })

    val dismissCommand = ReplyCommand<Any> { onCloseClicked() }

    init {
        val binding: VipUpgradeDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.newvip_dialog_vip_upgrade, null, false
        )
        binding.viewModel = this
        setContentView(binding.root)

        // The key is prefixed with the user id, so each account keeps its own level; with nothing
        // stored the level is 0.
        val currentLevel = InProcessSharedUtils.getInt(
            BaseApplication.getContext(),
            "${AccountCenter.newInstance().userId.get()}key.current.vip.level", 0
        )
        NewVipApi.getVipUpgradeInfo(
            currentLevel,
            object : OnResponseListener<VipUpgradeResult>() {
                override fun onSuccess(result: VipUpgradeResult?) {
                    // A null result leaves every field at its initial value, so the dialog stays
                    // empty.
                    result ?: return
                    tipText.set(context.getString(R.string.new_vip_main_tips_12, currentLevel.toString()))
                    levelBadge.set(VipResourceUtils.getVipBadge(currentLevel))
                    nameplateUrl.set(result.levelConf.nameplateUrl)
                    val items = result.items
                    // Tip, badge and nameplate are already set here, so a response without items
                    // still shows the level part.
                    if (items.isNullOrEmpty()) return
                    rewardItems.addAll(items)
                    itemCount.set(items.size)
                    for (i in items.indices) {
                        // Items past the third stay in rewardItems and count toward itemCount but
                        // get no icon or name; with five items, slots 0-2 are filled and items 3-4
                        // are only counted.
                        if (i < iconUrls.size) {
                            iconUrls[i].set(items[i].iconUrl)
                            names[i].set(items[i].name)
                        }
                    }
                }

                override fun onError(code: Int, message: String?) {
                    NewVipOnError.showErrorTip(code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(context, code)
                }
            }
        )
    }

    private fun openSite(index: Int) {
        // Ignores clicks on an empty slot, e.g. index 2 when only two items came back, and clicks
        // made before the request returns.
        if (rewardItems.isEmpty() || index >= rewardItems.size) return
        AppBridgeManager.notifyBridge(context, rewardItems[index].siteType, rewardItems[index].siteUrl)
        dismiss()
    }

    private fun onSite0Clicked() = openSite(0)
    private fun onSite1Clicked() = openSite(1)
    private fun onSite2Clicked() = openSite(2)
    private fun onCloseClicked() = dismiss()

    /**
     * Both the close command and openSite go through here, so the manager flag is reset whichever
     * way these close the dialog.
     */
    override fun dismiss() {
        super.dismiss()
        VipUpgradeManager.setDialogShowing(false)
    }
}
