/*
 * Declares the evaluation fragment's layout binding as an abstract ViewDataBinding: a subclass
 * passes the inflated field to the constructor and implements setViewModel.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.evaluation.GameCommentViewModel;

/**
 * Binds the comment edit field to a GameCommentViewModel. The edit text is the only view exposed.
 */
public abstract class FragmentEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @Bindable
    protected GameCommentViewModel viewModel;

    protected FragmentEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setViewModel(@Nullable GameCommentViewModel viewModel);

}
