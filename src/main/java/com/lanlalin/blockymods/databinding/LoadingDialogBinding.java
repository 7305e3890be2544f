/*
 * Abstract binding for a loading dialog layout with a progress bar, a message text and a
 * background view. Its bindable view model is a DiskGameCleanDialog object, which a subclass sets
 * through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.DiskGameCleanDialog;

public abstract class LoadingDialogBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View backgroundView;
    @Bindable
    protected DiskGameCleanDialog viewModel;

    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TextView messageText
        , View backgroundView
    ) {
        // The three views are final and marked non-null, so subclasses must pass views already
        // found in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.backgroundView = backgroundView;
    }
    public abstract void setViewModel(@Nullable DiskGameCleanDialog ViewModel);
}
