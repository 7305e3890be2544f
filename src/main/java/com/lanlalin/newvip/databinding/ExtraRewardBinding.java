/*
 * Abstract binding base for one extra-reward list item. It stores the reward image view and a
 * protected bindable ExtraRewardItemViewModel, which ExtraRewardBindingImpl sets and reads.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.chestpreview.ExtraRewardItemViewModel;

public abstract class ExtraRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected ExtraRewardItemViewModel itemViewModel;

    protected ExtraRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
