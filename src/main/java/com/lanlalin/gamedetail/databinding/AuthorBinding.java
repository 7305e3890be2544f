/*
 * Abstract holder for the author item layout: keeps the arrow and head image views handed in by a
 * subclass, plus the AuthorViewModel variable that the subclass's setter fills and its
 * executeBindings reads.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.dialog.author.AuthorViewModel;

public abstract class AuthorBinding extends ViewDataBinding {

    @Bindable
    protected AuthorViewModel mAuthorViewModel;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView headImage;
    protected AuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow, ImageView headImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.headImage = headImage;
    }
}
