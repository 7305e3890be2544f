package com.lanlalin.decorate.adapter;

import android.view.View;

import com.lanlalin.decorate.widget.DressLoadingView;

/**
 * Binding adapter of the dress loading view: it shows and runs while the dress loads, and stops
 * and hides once it has.
 */
public class DressLoadingBindAdapters {

    public static void isDressLoading(DressLoadingView view, boolean loading) {
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            view.start();
        } else {
            view.stop();
        }
    }
}
