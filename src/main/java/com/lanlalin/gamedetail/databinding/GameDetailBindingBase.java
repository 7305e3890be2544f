/*
 * Base data binding for the game detail screen, holding final references to ten views of the
 * layout plus a @Bindable view model. A concrete subclass pulls the views out of the data binding
 * map and passes them to the constructor once. It then implements setViewModel to store the model
 * and schedule a rebind.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;

public abstract class GameDetailBindingBase extends ViewDataBinding {
    // viewModel
    @Bindable
    protected GameDetailViewModel viewModel;

    @NonNull
    public final View bgLoading;
    @NonNull
    public final ImageButton btnFirst;
    @NonNull
    public final ImageButton btnSecond;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final ConstraintLayout layoutTag;
    @NonNull
    public final ImageView iconRound;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;

    /**
     * Forwards the binding component, root view and count of locally observed fields to
     * ViewDataBinding, then stores each view. The views are final, so the same instances serve the
     * binding for its whole lifetime.
     */
    protected GameDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View bgLoading, ImageButton btnFirst, ImageButton btnSecond, ConstraintLayout layoutMain
        , ConstraintLayout layoutTag, ImageView iconRound, ImageView iconView, ProgressBar progressBar
        , View dividerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLoading = bgLoading;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.layoutMain = layoutMain;
        this.layoutTag = layoutTag;
        this.iconRound = iconRound;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }
    /**
     * Implementations store the model in viewModel. The argument may be null.
     */
    public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

}
