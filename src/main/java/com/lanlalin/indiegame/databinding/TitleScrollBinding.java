/*
 * Base binding for an item detail layout with a text view, a constraint layout, a scroll view and
 * a plain view, all stored by the constructor as public final fields. A protected
 * ItemDetailViewModel slot is filled by ItemDetailBinding through setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;

import com.lanlalin.indiegame.ui.dialog.model.ItemDetailViewModel;

public abstract class TitleScrollBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View view;
    // variables
    protected ItemDetailViewModel viewModel;

    /**
     * Subclasses pass the views in this order after locating them; ItemDetailBinding takes them
     * from slots 1, 4, 6 and 5.
     */
    protected TitleScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.ScrollView scrollView
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.view = view;
    }

}
