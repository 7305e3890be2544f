/*
 * Abstract binding for a scrap history layout with an icon image, title and content texts, and a
 * bindable ScrapHistoryViewModel, without an abstract setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel;

public abstract class ScrapHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @Bindable
    protected ScrapHistoryViewModel viewModel;

    /**
     * titleText and contentText share a type, so a subclass must keep this argument order for each
     * text to land in the right view.
     */
    protected ScrapHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView titleText
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
