/*
 * Holds the left and right icon views of an inbox attachment item as public final fields, plus the
 * AttachmentItemViewModel that a concrete binding assigns. The views come in through the
 * constructor, and the observable slot count is forwarded to ViewDataBinding.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import com.lanlalin.indiegame.view.activity.inbox.AttachmentItemViewModel;

abstract public class InboxItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    protected AttachmentItemViewModel viewModel;

    protected InboxItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
