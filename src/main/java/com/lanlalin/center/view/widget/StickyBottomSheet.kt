/*
 * Base bottom sheet fragment that, when its dialog shows, inflates a subclass layout, lets the
 * subclass bind it and pins it to the bottom of the dialog's container beside the coordinator.
 * After layout, it measures that view and sets the coordinator's bottom margin to its height so
 * the sheet ends just above it. In `onStart`, when `shouldSetFullHeight` is true, the sheet wraps
 * its content and its peek height is set to the fragment view's measured height.
 */
package com.lanlalin.center.view.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class StickyBottomSheet : BottomSheetDialogFragment() {

    abstract fun getLayoutResId(): Int

    /**
     * Subclasses return false to keep the sheet's default height and peek height.
     */
    open fun shouldSetFullHeight(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface ->
            onDialogShow(dialog, dialogInterface)
        }

        return dialog
    }

    private fun onDialogShow(
        bottomSheetDialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog

        val coordinator = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        val container = dialog.findViewById<FrameLayout>(R.id.container)

        val inflater = bottomSheetDialog.layoutInflater
        // Inflated with a null parent, so the root's XML layout params are not applied and are
        // replaced below.
        val view = inflater.inflate(getLayoutResId(), null)

        bindContent(view)

        val layoutLp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Bottom gravity inside the container keeps this view at the bottom edge, outside the
        // sheet itself.
        layoutLp.gravity = Gravity.BOTTOM
        view.layoutParams = layoutLp
        container!!.addView(view)

        // Posted so the container has been laid out and has a real width to measure against.
        view.post {
            adjustBottomMargin(coordinator, view, container)
        }
    }

    abstract fun bindContent(view: View)

    private fun adjustBottomMargin(coordinator: CoordinatorLayout?, view: View, container: FrameLayout) {
        val coordinatorLp = coordinator!!.layoutParams as ViewGroup.MarginLayoutParams
        // Measured at the container's width with unbounded height, so wrapped text is counted.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(container.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // For example, a 120px sticky view gives the coordinator a 120px bottom margin, so the
        // sheet stops 120px above the bottom, right on top of it.
        coordinatorLp.bottomMargin = view.measuredHeight
        // Needed for the new margin to take effect.
        container.requestLayout()
    }


    override fun getTheme(): Int {
        return com.lanlalin.center.R.style.BottomSheetDialog
    }

    private fun setPeekHeight(view: View) {
        // Expects the fragment view's parent to be the sheet whose CoordinatorLayout params carry
        // the `BottomSheetBehavior`.
        val floatBehaviorParent = (view.parent as View)
        // Peek height equal to the content height, so the collapsed state already shows all of it.
        val peekHeight = view.measuredHeight
        val coordinatorLayoutParams = floatBehaviorParent.layoutParams as CoordinatorLayout.LayoutParams
        val floatBehavior = coordinatorLayoutParams.behavior as BottomSheetBehavior<*>?
        floatBehavior!!.setPeekHeight(peekHeight)
    }

    override fun onStart() {
        super.onStart()
        if (shouldSetFullHeight()) {
            val bottomSheet = (dialog as BottomSheetDialog)
                .delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            // Lets the sheet size itself to its content.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val contentView = view!!
            // Posted so the view has been measured before its `measuredHeight` is read.
            contentView.post {
                setPeekHeight(contentView)
            }
        }
    }
}
