/*
 * Inflates the shared two-button layout, sets the fixed title and routes both buttons to one click
 * handler. The content setters and setCancelVisibility can be chained before show. Only the
 * confirm action is stored, so a cancel click does nothing but close the dialog.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;

/**
 * A tip: a short text under the title "Tip", with a confirm and a cancel button. Both buttons
 * close it; confirm first runs its action.
 */
public class TipDialog extends BaseDialog2 implements View.OnClickListener {

    private final TextView contentView;
    private final View cancelButton;
    private Runnable confirmAction;

    public TipDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.base_dialog_two_button);
        TextView titleView = findViewById(R.id.tvTitle);
        titleView.setText(R.string.base_tip);
        contentView = findViewById(R.id.tvDetails);
        cancelButton = findViewById(R.id.btnCancel);
        // The dialog listens to both buttons itself; onClick tells them apart by id.
        cancelButton.setOnClickListener(this);
        findViewById(R.id.btnSure).setOnClickListener(this);
    }

    public TipDialog setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public TipDialog setContent(int contentRes) {
        contentView.setText(contentRes);
        return this;
    }

    public TipDialog setContentRes(int contentRes) {
        return setContent(contentRes);
    }

    /**
     * Takes a View visibility constant; View.GONE leaves confirm as the only button.
     */
    public TipDialog setCancelVisibility(int visibility) {
        cancelButton.setVisibility(visibility);
        return this;
    }

    public TipDialog setConfirmAction(Runnable confirmAction) {
        this.confirmAction = confirmAction;
        return this;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the action runs, so an action that opens another dialog
        // or screen starts with this one already closed.
        dismiss();
        if (view.getId() == R.id.btnSure && confirmAction != null) {
            confirmAction.run();
        }
    }
}
