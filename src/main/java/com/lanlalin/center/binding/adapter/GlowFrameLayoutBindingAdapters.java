package com.lanlalin.center.binding.adapter;

import androidx.databinding.BindingAdapter;

import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

/**
 * Binding adapter of the colourful-nickname frame.
 */
public class GlowFrameLayoutBindingAdapters {

    /**
     * Runs the shimmer over the nickname while showShimmer is true, and stops it otherwise.
     */
    @BindingAdapter("showShimmer")
    public static void setShimmer(GlowFrameLayout layout, boolean showShimmer) {
        if (showShimmer) {
            layout.startGlow();
        } else {
            layout.stopGlow();
        }
    }
}
