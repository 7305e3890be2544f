/*
 * Abstract base binding for a more-games list row: it holds the row's icon, title and subtitle
 * views, supplied once by a subclass constructor, plus a protected MoreGameItemViewModel slot that
 * subclasses fill and bind from. No setter for the model is declared here.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlalin.indiegame.view.fragment.moregame.MoreGameItemViewModel;

public abstract class MoreGameItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected MoreGameItemViewModel viewModel;

    protected MoreGameItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView iconView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
