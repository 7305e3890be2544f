/*
 * Single-button message dialog configured through chained setters that return this: a title,
 * details text, confirm label and an optional title icon. Pressing the button calls the click
 * listener and then dismisses; back can be blocked with setBackPressEnabled(false).
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;

public class OneButtonDialog extends BaseDialog2 implements View.OnClickListener {

    private Button confirmButton;
    private ClickListener clickListener;
    private TextView detailsView;
    private TextView titleView;
    private boolean backPressEnabled = true;

    public OneButtonDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public OneButtonDialog setClickListener(ClickListener v) {
        this.clickListener = v;
        return this;
    }

    /**
     * setDetailsRes takes a string resource id, while setDetails takes literal text.
     */
    public OneButtonDialog setDetailsRes(int v) {
        detailsView.setText(v);
        return this;
    }

    /**
     * Takes a View visibility constant; unlike setTitleIcon it tolerates a layout without tvTitle.
     */
    public OneButtonDialog setTitleVisibility(int v) {
        if (null != titleView) {
            titleView.setVisibility(v);
        }
        return this;
    }

    public OneButtonDialog setConfirmText(int idRes) {
        confirmButton.setText(idRes);
        return this;
    }

    public void initView() {
        setContentView(R.layout.base_dialog_one_button);
        titleView = findViewById(R.id.tvTitle);
        detailsView = findViewById(R.id.tvDetails);
        confirmButton = findViewById(R.id.btnSure);

        confirmButton.setOnClickListener(this);
    }

    public OneButtonDialog setDetails(String v) {
        detailsView.setText(v);
        return this;
    }

    public OneButtonDialog setTitleIcon(int v) {
        // Puts the icon on the left of the title and clears the text, so the title shows only the
        // icon.
        titleView.setCompoundDrawablesWithIntrinsicBounds(v, 0, 0, 0);
        titleView.setText("");
        return this;
    }

    @Override
    public void onBackPressed() {
        // When disabled, back does nothing and the dialog stays open.
        if (backPressEnabled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSure) {
            // The listener runs while the dialog is still showing; dismiss follows.
            if (clickListener != null) {
                clickListener.onClick();
            }
            dismiss();
        }
    }

    public OneButtonDialog setBackPressEnabled(boolean backPressEnabled) {
        this.backPressEnabled = backPressEnabled;
        return this;
    }


    public interface ClickListener {
        void onClick();
    }
}
