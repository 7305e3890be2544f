/*
 * Declares the binding of the game introduction dialog: its content layout and the dialog it
 * binds. A subclass sets the views from the dialog in setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.dialog.gameintroduce.GameIntroduceDialog;

/**
 * Binding of dialog_game_introduce (RecyclerDialogBindingImpl): the game introduction list.
 */
public abstract class GameIntroduceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Held for the subclass, which fills it in setViewModel.
     */
    protected GameIntroduceDialog viewModel;

    protected GameIntroduceBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }

    /**
     * Subclasses store the dialog here and update the bound views.
     */
    public abstract void setViewModel(@Nullable GameIntroduceDialog viewModel);
}
