package com.lanlalin.indiegame.binding;

import android.view.View;

import com.lanlalin.decorate.widget.DressLoadingView;

/**
 * Shows the dress loading indicator, playing, while something loads, and hides it stopped
 * otherwise; null counts as not loading.
 */
public class LoadingViewBindingAdapters {

    public static void setLoading(DressLoadingView view, Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            view.setVisibility(View.VISIBLE);
            view.start();
        } else {
            view.stop();
            view.setVisibility(View.GONE);
        }
    }
}
