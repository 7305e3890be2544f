/*
 * Abstract data-binding holder for a collect item layout: it keeps the egg icon, the receive icon
 * and the receive text view, plus the bound EasterRewardViewModel. Applying a view model is left
 * to a subclass through setViewModel.
 */
package com.jalsatix.easter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalsatix.easter.viewmodel.EasterRewardViewModel;

public abstract class CollectItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView eggIcon;
    @NonNull
    public final ImageView receiveIcon;
    @NonNull
    public final TextView receiveText;
    @Bindable
    protected EasterRewardViewModel mViewModel;

    protected CollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView eggIcon
        , ImageView receiveIcon
        , TextView receiveText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eggIcon = eggIcon;
        this.receiveIcon = receiveIcon;
        this.receiveText = receiveText;
    }

    public abstract void setViewModel(@Nullable EasterRewardViewModel viewModel);

}
