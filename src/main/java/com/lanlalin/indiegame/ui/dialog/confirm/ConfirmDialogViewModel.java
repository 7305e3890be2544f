/*
 * Builds a two-button confirm dialog whose layout binds to this object. The constructor fills the
 * title and message fields before inflating and binding, so the layout shows them from the start.
 * The sure command runs the optional listener and then dismisses; the cancel command only
 * dismisses. setListener returns the dialog itself, so it can be chained before the dialog is
 * shown.
 */
package com.lanlalin.indiegame.ui.dialog.confirm;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.ConfirmDialogBinding2;

/**
 * A dialog that asks the user to confirm (dialog_christmas_two_button): its title and message,
 * confirm runs the listener, and both buttons close it.
 */
public class ConfirmDialogViewModel extends HideNavigationBarDialog {

    public final ObservableField<String> titleField = new ObservableField<>("");
    public final ObservableField<String> messageField = new ObservableField<>("");
    public final ReplyCommand sureCommand = new ReplyCommand<>(this::onSure);
    public final ReplyCommand cancelCommand = new ReplyCommand<>(this::dismiss);
    /**
     * Optional: when it is null, confirm just closes the dialog.
     */
    private OnViewClickListener listener;

    public ConfirmDialogViewModel(@NonNull Context context, String title, String message) {
        super(context);
        titleField.set(title);
        messageField.set(message);
        ConfirmDialogBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_christmas_two_button, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    public ConfirmDialogViewModel setListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The listener runs before dismiss, so its work happens while the dialog is still on screen.
     */
    private void onSure() {
        if (listener != null) {
            listener.onClick();
        }
        dismiss();
    }
}
