/*
 * Connects ViewPager2 to data binding: the "adapter" attribute installs a BannerAdapter2 with a
 * peek-style layout, and the "onPageSelectedCommand" attribute forwards each selected position.
 * setupPager sets the adapter, stacks a scale transformer with a fixed margin, and pads the inner
 * RecyclerView without clipping. The selection callback resets the player views before it runs the
 * command, so earlier playback is cleared before the new position is handled.
 */
package com.lanlalin.gamedetail.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.utils.PlayVideoManager

object GameDetailViewPager2BindAdapters {

    @JvmStatic
    @BindingAdapter(value = ["adapter"], requireAll = false)
    fun setViewPager2(
        pager: ViewPager2?,
        adapter: BannerAdapter2?,
    ) {
        // Horizontal padding comes from dp_20; the vertical value of 0 is treated by setupPager as
        // no padding.
        setupPager(pager, adapter, R.dimen.dp_20, 0)
    }

    @JvmStatic
    @BindingAdapter(value = ["onPageSelectedCommand"], requireAll = false)
    fun setViewPager2(pager: ViewPager2?, onPageSelectedCommand: ReplyCommand<Int>) {
        // A null pager makes this a no-op; otherwise each binding call registers one more
        // callback.
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                PlayVideoManager.resetPlayerViews()
                onPageSelectedCommand.execute(position)
            }
        })
    }

    @JvmStatic
    fun setupPager(
        view: ViewPager2?,
        adapter: BannerAdapter2?,
        horPaddingRes: Int,
        verPaddingRes: Int
    ) {
        if (view == null) {
            return
        }
        view.adapter = adapter

        val compositePageTransformer = CompositePageTransformer()
        // Transformers run in the order added: scaling first, then the dp_5 gap between pages.
        compositePageTransformer.addTransformer(ScalePageTransformer())
        compositePageTransformer.addTransformer(MarginPageTransformer(view.context.resources.getDimension(
            R.dimen.dp_5).toInt()))

        view.setPageTransformer(compositePageTransformer)

        // ViewPager2 hosts its pages in an internal RecyclerView at child index 0
        val recyclerView = view.getChildAt(0) as RecyclerView
        recyclerView.isNestedScrollingEnabled = false
        val layoutTransition = recyclerView.layoutTransition
        layoutTransition?.setAnimateParentHierarchy(false)
        // A resource id of 0 means no padding, so getDimensionPixelOffset is never called with 0.
        val horPadding =
            if (horPaddingRes == 0) 0 else recyclerView.resources.getDimensionPixelOffset(horPaddingRes)
        val verPadding =
            if (verPaddingRes == 0) 0 else recyclerView.resources.getDimensionPixelOffset(verPaddingRes)
        recyclerView.setPadding(horPadding, verPadding, horPadding, verPadding)
        // With clipping off, pages are drawn into the padding area, so neighbouring pages peek in
        // beside the current one.
        recyclerView.clipToPadding = false
    }

}
