/*
 * Dialog that previews a dress suit inside its frameLayout. showSuit stores the suit id and
 * position, then shows the dialog; attaching to the window hands loadSuitPreview to DressManager
 * as the attach action. That preview fetches the suit, places and applies it, then clears visible
 * 400 ms later. Detaching resets visible and reattaches the group without an action.
 */
package com.lanlalin.newvip.view.incrementdraw

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.IncrementDrawBinding2
import com.lanlalin.newvip.entity.DescPosition

class IncrementDrawDialog(context: Context) : BaseDialog2(context) {

    private val binding: IncrementDrawBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_increment_draw_view_dress, null, false)
    private var suitId: String? = null
    private var descPosition: DescPosition? = null
    /**
     * Bound from the layout; running it dismisses the dialog.
     */
    val onCloseCommand: ReplyCommand<Any> = ReplyCommand { this@IncrementDrawDialog.dismiss() }

    /**
     * True on every attach and detach, and set false 400 ms after a dress is applied; the layout
     * binds it through incrementDraw.
     */
    val visible=ObservableField(true)


    init {
        setContentView(binding.root)
        // Exposes the dialog to the layout so it can bind onCloseCommand and visible.
        binding.incrementDraw = this
    }

    /**
     * 提供套装id和位置描述的Bean。
     *
     * @param suitId  套装id。
     * @param descPos 套装试穿的位置相关数据 Bean。
     */
    fun showSuit(suitId: String, descPos: DescPosition) {
        this.suitId = suitId
        descPosition = descPos
        // The fields are set before show() because the attach that show triggers starts the
        // preview load that reads them; calling show() alone leaves suitId null and no preview
        // loads.
        show()
    }

    /**
     * Loads through claimDressReward with type "suit", so only the second lambda receives a
     * result; with no suitId nothing is requested.
     */
    private fun loadSuitPreview(dialog: IncrementDrawDialog) {
        DressManager.setDressKey("newvip_increment_draw_dress_preview_bg.png")
        dialog.suitId?.let {
            claimDressReward(dialog.context,"suit", it, {
                DressManager.applySingleDress(it)
                DelayUtils.postDelayed(400){
                    dialog.visible.set(false)
                }
            }, {
                // Rotation and position are set before applySuitDress; without descPosition
                // neither is set here.
                val descPosition = dialog.descPosition
                if (descPosition != null) {
                    DressManager.setDressRotation(descPosition.scale)
                    DressManager.setDressPosition(descPosition.xaxis, descPosition.yaxis, descPosition.zaxis)
                }
                DressManager.applySuitDress(it)
                DelayUtils.postDelayed(400){
                    dialog.visible.set(false)
                }
            },{

            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visible.set(true)
        // The preview load is started from this attach call with loadSuitPreview as its action,
        // rather than from showSuit.
        DressManager.attachDressGroupWithAction(binding.frameLayout, IncrementDrawDialog::class.java, false){
            loadSuitPreview(this@IncrementDrawDialog)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reset so a later show starts with visible true again; the plain attach passes no action,
        // so no preview load runs.
        visible.set(true)
        DressManager.attachDressGroupPlain(binding.frameLayout, IncrementDrawDialog::class.java, false)
    }

    companion object
}
