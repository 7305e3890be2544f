/*
 * Abstract binding base for a mail-detail layout with an action button, title, divider, time and
 * content views. It keeps a bindable MailDetailViewModel and leaves its setter abstract.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.inboxdetail.MailDetailViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class InboxDetailBinding2 extends ViewDataBinding {
    /**
     * After the field count, the parameter order is button, title, divider, time, content,
     * matching the assignments below.
     */
    protected InboxDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, 
      Button buttonAction,
                         TextView textTitle,
                         View divider,
                         TextView textTime,
                         TextView textContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.textTitle = textTitle;
        this.divider = divider;
        this.textTime = textTime;
        this.textContent = textContent;
    }
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textContent;
    @Bindable
    protected MailDetailViewModel viewModel;
    /**
     * Declared abstract here so code that holds only this base type can still set the model, while
     * the concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable MailDetailViewModel viewModel);
}
