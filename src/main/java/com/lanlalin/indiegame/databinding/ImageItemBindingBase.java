/*
 * Abstract binding base holding an icon ImageView and a divider View for a row whose variable is a
 * RewardItemViewModel; unlike the dialog bases, it declares no abstract setter for that variable.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.lanlalin.indiegame.module.christmas.reward.item.RewardItemViewModel;

public abstract class ImageItemBindingBase extends ViewDataBinding {
    protected RewardItemViewModel mViewModel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;

    protected ImageItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   ImageView icon, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
    }

}
