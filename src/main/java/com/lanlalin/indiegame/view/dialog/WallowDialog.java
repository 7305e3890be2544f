/*
 * A data-bound dialog that serves as its own view model: the layout reads the text field and fires
 * the cancel and confirm commands, and confirming opens an AuthenticationDialog before this dialog
 * closes.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.databinding.SimpleDialogBaseBinding;
import com.lanlalin.indiegame.bedwar.R;

public class WallowDialog extends HideNavigationBarDialog {

    public ReplyCommand cancelCommand = new ReplyCommand(this::dismissDialog);
    public ReplyCommand confirmCommand = new ReplyCommand(this::onConfirm);
    public ObservableField<String> text = new ObservableField<>();

    public WallowDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Guarded by isShowing, so calling it on a dialog that is already closed does nothing.
     */
    private void dismissDialog() {
        if(isShowing()) dismiss();
    }
    private void initView(){
        SimpleDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wallow,null,false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    /**
     * Opens the authentication dialog first, then dismisses this one if it is still shown.
     */
    private void onConfirm() {
            new AuthenticationDialog(context).show();
        if(isShowing()) dismiss();
    }

    /**
     * Resolves the string resource into the bound text field and returns this dialog, so the call
     * can be chained before show().
     */
    public WallowDialog setText(int resId){
        text.set(context.getString(resId));
        return this;
    }
}
