/*
 * Keeps only a QuestionViewModel as its bindable value. It exposes no views, and subclasses must
 * implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionBinding extends ViewDataBinding {
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.question.QuestionViewModel mViewModel;

    protected QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses implement this to store the view model; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.question.QuestionViewModel viewModel);
}
