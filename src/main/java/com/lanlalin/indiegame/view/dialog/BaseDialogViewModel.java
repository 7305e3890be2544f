/*
 * Holds command and visibility fields a dialog layout can bind to. None is set here, so each stays
 * null until a subclass assigns it. The base dialog receives a null context.
 */
package com.lanlalin.indiegame.view.dialog;

import androidx.databinding.ObservableField;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;

public class BaseDialogViewModel extends HideNavigationBarDialog {

    public ReplyCommand confirmCommand;
    public ReplyCommand cancelCommand;
    public ReplyCommand dismissCommand;
    public ObservableField<Boolean> visibleFlag;

    protected BaseDialogViewModel() {
        super(null);
    }
}
