/*
 * Abstract binding for the app_home_download_view layout: it holds cancel, pause, retry and status
 * icons, a ProgressBar, title and size texts and a divider, plus a bindable HomeDownloadView slot.
 * The static inflate methods build the layout through ViewDataBinding.inflateInternal, which
 * returns the concrete binding for that layout, and then cast the result to this type. Subclasses
 * implement setDownloadView.
 */
package com.lanlalin.blockymods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.HomeDownloadView;

public abstract class HomeDownloadViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final ImageView pauseIcon;
    @NonNull
    public final ImageView retryIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final android.view.View divider;
    @Bindable
    protected HomeDownloadView mDownloadView;

    /**
     * Fields are filled by position from the subclass that found the views; the local field count
     * is passed through unchanged.
     */
    protected HomeDownloadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancelIcon, ImageView pauseIcon, ImageView retryIcon, ImageView statusIcon
        , ProgressBar progressBar, TextView titleView, TextView sizeView
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.pauseIcon = pauseIcon;
        this.retryIcon = retryIcon;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.divider = divider;
    }

    public abstract void setDownloadView(@Nullable HomeDownloadView downloadView);

    /**
     * Convenience overload that supplies DataBindingUtil's default component and delegates to the
     * four-argument inflate; with attachToRoot true the inflated tree is added to root.
     */
    @NonNull
    public static HomeDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.app_home_download_view with the given component; the cast holds only if
     * that layout's binding class extends this type.
     */
    @Deprecated
    @NonNull
    public static HomeDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeDownloadViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_home_download_view, root, attachToRoot, component);
    }
}
