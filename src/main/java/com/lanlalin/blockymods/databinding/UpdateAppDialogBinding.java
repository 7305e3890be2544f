/*
 * Holds a confirm button, a content TextView and a bindable
 * UpdateAppDialog.UpdateAppDialogViewModel. A concrete subclass supplies the views and implements
 * setDialogData.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.UpdateAppDialog;

public abstract class UpdateAppDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView contentText;

    /**
     * Typed as the view model class nested in UpdateAppDialog, and protected so the subclass
     * implementing setDialogData can assign it.
     */
    @Bindable
    protected UpdateAppDialog.UpdateAppDialogViewModel dialogData;

    /**
     * The two views have different types, so passing them in the wrong order fails to compile.
     */
    protected UpdateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button confirmButton, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentText = contentText;
    }

    public abstract void setDialogData(@Nullable UpdateAppDialog.UpdateAppDialogViewModel dialogData);
}
