/*
 * Shows a bottom sheet holding a scrolling wheel of the given strings, opened at initPosition. The
 * cancel button closes the sheet. The sure button passes the wheel's current selectedItem to the
 * callback and leaves the sheet open.
 */
package com.lanlalin.center.view.dialog.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlalin.center.R
import com.lanlalin.common.utils.SizeUtil
import com.weigan.loopview.LoopView

import rx.functions.Action1

class PickerDialog(private val items: List<String?>,
                   private val initPosition: Int,
                   private val selectCallback: Action1<Int?>)
    : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_picker_dialog, container, false)

        val loopView = view.findViewById<LoopView>(R.id.loop_view)
        loopView.setItems(items)
        // The wheel is sized to one third of the device height; a 1920 px tall screen gives 1920 ×
        // 0.33 = 633 px after truncation.
        loopView.layoutParams.height = (SizeUtil.getDeviceHeight(activity) * 0.33).toInt()
        loopView.setInitPosition(initPosition)

        val cancelBtn = view.findViewById<ImageView>(R.id.btn_cancel)
        val sureBtn = view.findViewById<ImageView>(R.id.btn_sure)

        cancelBtn.setOnClickListener { dismissAllowingStateLoss() }

        // The callback gets whatever selectedItem holds when the button is tapped, not
        // initPosition.
        sureBtn.setOnClickListener { selectCallback.call(loopView.selectedItem) }

        return view
    }
}
