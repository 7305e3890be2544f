/*
 * Two-button confirmation dialog on the same layout as HtmlTwoButtonDialog, but taking only
 * resource ids for the body and sure-button text. Either button dismisses first and then calls its
 * listener if one is set, and the listeners are read at click time. Setters need the views found
 * in initView, which the constructor runs.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;

public class TwoButtonDialog extends BaseDialog2 implements View.OnClickListener {

    private TextView titleText;
    private TextView detailsText;
    private TextView sureButton;
    private TextView cancelButton;
    private ImageView videoIcon;
    private SureClickListener sureListener;
    private CancelListener cancelListener;

    public TwoButtonDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public TwoButtonDialog setSureListener(SureClickListener listener) {
        this.sureListener = listener;
        return this;
    }

    public TwoButtonDialog setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }


    public void initView() {
        setContentView(R.layout.base_dialog_two_button);
        titleText = findViewById(R.id.tvTitle);
        detailsText = findViewById(R.id.tvDetails);
        sureButton = findViewById(R.id.btnSure);
        cancelButton = findViewById(R.id.btnCancel);
        videoIcon = findViewById(R.id.btnVideo);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    /**
     * Takes a string resource id, not raw text.
     */
    public TwoButtonDialog setDetailsText(int res) {
        detailsText.setText(res);
        return this;
    }

    public TwoButtonDialog setSureText(int res){
        sureButton.setText(res);
        return this;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btnSure) {
            // The listener runs after dismiss has been requested, so anything it opens comes after
            // this dialog is asked to close.
            dismiss();
            if (sureListener != null) {
                sureListener.onClick();
            }

        } else if (i == R.id.btnCancel) {
            // Cancel mirrors sure: dismiss first, then the optional cancelListener.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
    }

    public interface SureClickListener {
        void onClick();
    }

    public interface CancelListener {
        void onCancel();
    }
}
