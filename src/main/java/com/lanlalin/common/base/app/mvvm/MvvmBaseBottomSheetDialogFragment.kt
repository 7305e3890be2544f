/*
 * Provides a base bottom sheet dialog fragment that inflates a data-bound layout, creates its view
 * model once and ties both to the fragment lifecycle, then decorates the sheet once the dialog is
 * shown. onCreateView runs bindView, which inflates the layout and then calls initViewModel and
 * initViewObservable in that order. The show listener set in onCreateDialog finds the sheet and
 * its behavior, pins optional top and bottom views in the dialog container, moves the
 * coordinator's edges in by their heights and lowers the peek height to match. Sheet callbacks go
 * to overridable hooks, and onPause/onResume save and restore the window animation.
 */
package com.lanlalin.common.base.app.mvvm

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlalin.common.utils.CommonHelper

abstract class MvvmBaseBottomSheetDialogFragment<VM : BaseViewModel<out BaseModel>, D : ViewDataBinding> :
    BottomSheetDialogFragment() {
    @JvmField
    protected var binding: D? = null
    @JvmField
    protected var viewModel: VM? = null
    @JvmField
    protected var activity: Activity? = null
    /**
     * Measured height of the bottom view. It stays 0 when there is no bottom view or before its
     * post runs, and it is subtracted from the peek height.
     */
    private var bottomViewHeight = 0
    /**
     * A subclass that sets this to a nonzero value has it used as the coordinator top margin
     * without measuring. Otherwise it receives the measured height of the top view.
     */
    protected open var topViewHeight = 0
    protected var behavior: BottomSheetBehavior<*>? = null
    /**
     * Window animation id saved by clearAnim while paused. A value of 0 means resetAnim has
     * nothing to restore.
     */
    private var animResId = 0
    /**
     * Turns the pause/resume animation handling in clearAnim and resetAnim on or off. It is true
     * by default.
     */
    @JvmField
    protected var disableAnim = true
    /**
     * Cleared on the first STATE_EXPANDED, so onExpanded fires once per instance unless a subclass
     * sets this back to true.
     */
    protected var firstTime = true
    protected var bottomSheet: View? = null
    protected abstract fun bindViewModel(binding: D?, viewModel: VM)
    protected abstract fun getLayoutId(): Int
    protected abstract fun getVM(): VM
    protected open fun isTransparentBg(): Boolean {
        return true
    }

    protected open fun getTopView(): View? {
        return null
    }

    protected open fun getBottomView(): View? {
        return null
    }

    protected open fun isFullHeight(): Boolean {
        return false
    }

    protected open fun getPeekHeight(): Int? {
        return null
    }

    protected open fun initViewObservable() {}
    /**
     * Runs right after inflation, so bindViewModel gets the fresh binding. The binding takes this
     * fragment as lifecycle owner, and the view model observes the fragment's lifecycle.
     */
    private fun initViewModel() {
        val vm = getVM()
        viewModel = vm
        bindViewModel(binding, vm)
        if (binding != null) {
            binding!!.setLifecycleOwner(this)
        }
        if (viewModel != null) {
            lifecycle.addObserver(viewModel!!)
        }
    }

    protected fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        // The null check makes later onCreateView calls reuse the first binding and view model
        // instead of inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            initViewModel()
            initViewObservable()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // All sheet setup runs in the show listener, where the design_bottom_sheet, coordinator
        // and container views are looked up from the shown dialog.
        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val dialog1 = dialogInterface as BottomSheetDialog
            val bottomSheet1 =
                dialog1.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet1 != null) {
                val sheetBehavior = BottomSheetBehavior.from<View>(bottomSheet1)
                behavior = sheetBehavior
                // Only this path adds the callback. onStart also assigns behavior but adds no
                // callback.
                sheetBehavior.addBottomSheetCallback(bottomSheetCallback)
            }
            // If the coordinator or container is missing, the listener returns. No top or bottom
            // view is added and the peek height post is never queued.
            val coordinator = dialog1.findViewById<CoordinatorLayout>(R.id.coordinator)
                ?: return@setOnShowListener
            val container = dialog1.findViewById<FrameLayout>(R.id.container)
                ?: return@setOnShowListener
            val bottom = getBottomView()
            if (bottom != null) {
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                bottom.layoutParams = params
                container.addView(bottom)
                bottom.post {
                    val params1 = coordinator.layoutParams as MarginLayoutParams
                    // Measuring with UNSPECIFIED in both directions gives the view's natural
                    // height, independent of the container size.
                    bottom.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    val bottomHeight = bottom.measuredHeight
                    // The coordinator's bottom margin equals the bottom view's height, so the
                    // sheet stops where the view, pinned with Gravity.BOTTOM in the container,
                    // begins.
                    params1.bottomMargin = bottomHeight
                    bottomViewHeight = bottomHeight
                    container.requestLayout()
                }
            }
            val top = getTopView()
            if (top != null) {
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.TOP
                top.layoutParams = params
                container.addView(top)
                top.post {
                    val params12 = coordinator.layoutParams as MarginLayoutParams
                    top.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    // A preset topViewHeight replaces the measured height. For example,
                    // topViewHeight 56 gives a top margin of 56 whatever the view measures, and no
                    // extra layout request is made.
                    if (topViewHeight != 0) {
                        params12.topMargin = topViewHeight
                    } else {
                        val topHeight = top.measuredHeight
                        params12.topMargin = topHeight
                        topViewHeight = topHeight
                        container.requestLayout()
                    }
                }
            }
            // Queued after the two measurement posts, this subtracts whatever bottomViewHeight and
            // topViewHeight hold when it runs. For example, a peek of 600 with a bottom view of
            // 120 and a top view of 80 gives 400. A null getPeekHeight leaves the behavior's peek
            // height unchanged.
            bottomSheet1?.post {
                //peekHeight 需要减去 top/Bottom View 的高度
                val peekHeight = getPeekHeight()
                if (peekHeight != null && behavior != null) {
                    behavior!!.setPeekHeight(peekHeight - bottomViewHeight - topViewHeight)
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The app language is applied to the host activity before the layout is inflated. Without
        // an activity this step is skipped.
        activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as Activity
            CommonHelper.useAppLanguage(baseActivity)
        }
        bindView(inflater, container)
        return binding?.root
    }

    /**
     * Clears the design_bottom_sheet background only when isTransparentBg is true and a dialog
     * exists. Nothing in this class calls it, so subclasses decide when.
     */
    protected fun setBackgroundTransparent() {
        if (isTransparentBg() && dialog != null) {
            val bottomSheet1 =
                (dialog as BottomSheetDialog).delegate.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet1 != null) {
                bottomSheet1.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Forwards every slide and state change to the open hooks below, and also triggers the
     * one-time onExpanded.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onBottomSheetSlide(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onBottomSheetStateChanged(bottomSheet, newState)
                if (firstTime && newState == BottomSheetBehavior.STATE_EXPANDED) {
                    firstTime = false
                    onExpanded()
                }
            }
        }

    protected open fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {}
    protected open fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {}

    /**
     * 当state变为BottomSheetBehavior.STATE_EXPANDED时回调（仅回调一次）
     */
    protected open fun onExpanded() {}
    override fun onStart() {
        super.onStart()
        // Looks up the sheet and its behavior from the dialog at start. Both stay unset (null or
        // previous) when there is no dialog.
        bottomSheet = if (dialog != null) dialog!!.findViewById(R.id.design_bottom_sheet) else null
        if (bottomSheet != null) {
            behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
        }
    }

    override fun onPause() {
        super.onPause()
        clearAnim()
    }

    override fun onResume() {
        super.onResume()
        resetAnim()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 清除动画
     */
    protected fun clearAnim() {
        // Saves the window's current windowAnimations, or 0 when there is no window or attributes,
        // then sets the window's animations to -1.
        if (disableAnim) {
            animResId = if (dialog != null && dialog!!.window != null) {
                val attributes = dialog!!.window!!.attributes
                if (attributes != null) {
                    attributes.windowAnimations
                } else {
                    0
                }
            } else {
                0
            }
            if (dialog != null) {
                dialog!!.window?.setWindowAnimations(-1)
            }
        }
    }

    /**
     * 重置动画
     */
    protected fun resetAnim() {
        // Restores only a positive saved id. The restore is posted to the binding root, and
        // animResId is reset to 0 inside that post, so a later resume without a new pause restores
        // nothing.
        if (disableAnim && animResId > 0) {
            if (binding != null && binding!!.root != null) {
                binding!!.root.post {
                    if (dialog != null && dialog!!.window != null) {
                        dialog!!.window!!.setWindowAnimations(animResId)
                    }
                    animResId = 0
                }
            }
        }
    }

}
