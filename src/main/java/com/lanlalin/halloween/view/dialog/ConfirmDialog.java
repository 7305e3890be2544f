package com.lanlalin.halloween.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.RuleDialogBaseBinding;

/**
 * The event pages' question dialog (halloween_dialog_tips, ExchangeDialogBinding): a title, a
 * message and one button that runs onConfirm and closes it; the close icon (or a tap outside)
 * closes it and does nothing else.
 */
public class ConfirmDialog extends BaseDialog2 {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ReplyCommand dividerCommand;
    public final ReplyCommand iconCommand = new ReplyCommand(this::dismiss);

    public ConfirmDialog(Context context, String title, String message, String confirmText, Runnable onConfirm) {
        super(context);
        this.title.set(title);
        description.set(message);
        dividerCommand = new ReplyCommand(() -> {
            dismiss();
            onConfirm.run();
        });
        RuleDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.halloween_dialog_tips, null, false);
        binding.setViewModel(this);
        ((TextView) binding.dividerView).setText(confirmText);
        setContentView(binding.getRoot());
    }
}
