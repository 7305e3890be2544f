/*
 * Holds the icon, name, value and divider views of a reward list item, together with the bindable
 * RewardIntroduceDialog item. A concrete subclass fills the views through the constructor and
 * implements setItem to push the item into them.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog;

public abstract class BaseRewardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView valueText;

    @Bindable
    protected RewardIntroduceDialog item;

    /**
     * The four views are stored in the order icon, name, value, divider, matching the argument
     * order a subclass passes.
     */
    protected BaseRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView nameText, TextView valueText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.valueText = valueText;
        this.divider = divider;

    }
    public abstract void setItem(@Nullable RewardIntroduceDialog vm);
}
