/*
 * Holds one LinearLayout and the @Bindable ShareViewModel; subclasses pass the layout in through
 * the constructor and store the model through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.share.ShareViewModel;

public abstract class ShareBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout shareLayout;

    @Bindable
    protected ShareViewModel viewModel;

    protected ShareBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shareLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLayout = shareLayout;
    }

    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

}
