/*
 * Declares the binding of the start screen: the agreement check box, a text view and the notice
 * button, plus the StartGameViewModel that a subclass binds to them in setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.fragment.start.StartGameViewModel;

/**
 * Binding of fragment_start_game (StartFragmentBindingImpl): the agreement check box, the
 * agreement text and the notice button.
 */
public abstract class StartFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final AppCompatTextView appCompatTextView11;
    @NonNull
    public final AppCompatTextView noticeButton;

    /**
     * Held for the subclass, which sets it in setViewModel.
     */
    protected StartGameViewModel viewModel;

    protected StartFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatCheckBox agreeCheckBox, AppCompatTextView appCompatTextView11,
                                    AppCompatTextView noticeButton) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.appCompatTextView11 = appCompatTextView11;
        this.noticeButton = noticeButton;
    }

    /**
     * Subclasses store the model and bind the three views from it.
     */
    public abstract void setViewModel(@Nullable StartGameViewModel viewModel);
}
