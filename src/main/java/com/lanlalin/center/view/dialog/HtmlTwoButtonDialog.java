/*
 * Two-button confirmation dialog whose body can be HTML-formatted text, set up by chained setters
 * after construction. initView binds the title, body and both buttons, so setters only work once
 * the constructor has run. A sure tap dismisses when dismissOnSure is set and then calls
 * sureListener; a cancel tap or the back key dismisses and then calls cancelListener. Listeners
 * are read at click time, so they may be set at any point before the user taps.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;

public class HtmlTwoButtonDialog extends BaseDialog2 implements View.OnClickListener {

    private TextView titleText;
    private TextView detailsText;
    private TextView sureButton;
    private TextView cancelButton;
    private ImageView sureIcon;
    private SureClickListener sureListener;
    private CancelClickListener cancelListener;
    /**
     * Starts true and is not changed in this class, so the sure button dismisses before calling
     * its listener.
     */
    private boolean dismissOnSure = true;

    public HtmlTwoButtonDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * onShow runs here at construction, before the views exist, not when the dialog is actually
     * shown.
     */
    public HtmlTwoButtonDialog(@NonNull Context context, ShowListener listener){
        super(context);
        if(listener != null){
            listener.onShow();
        }
        initView();
    }

    public HtmlTwoButtonDialog setSureListener(SureClickListener listener) {
        this.sureListener = listener;
        return this;
    }

    public HtmlTwoButtonDialog setCancelListener(CancelClickListener listener) {
        this.cancelListener = listener;
        return this;
    }


    public void initView() {
        setContentView(R.layout.base_dialog_two_button);
        titleText = findViewById(R.id.tvTitle);
        detailsText = findViewById(R.id.tvDetails);
        sureIcon = findViewById(R.id.imgSure);
        sureButton = findViewById(R.id.btnSure);
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    public HtmlTwoButtonDialog setDetailsHtml(String details) {
        // Html.fromHtml turns markup such as bold tags into styled spans; plain strings pass
        // through as text.
        detailsText.setText(Html.fromHtml(details));
        return this;
    }

    public HtmlTwoButtonDialog setDetailsRes(int res) {
        detailsText.setText(res);
        return this;
    }



    public HtmlTwoButtonDialog setSureText(int res){
        sureButton.setText(res);
        return this;
    }

    public HtmlTwoButtonDialog setCancelText(int res){
        cancelButton.setText(res);
        return this;
    }

    /**
     * Text titles clear any compound drawable, so an icon set by setTitleIcon is removed; text and
     * icon exclude each other.
     */
    public HtmlTwoButtonDialog setTitleText(String text){
        this.titleText.setText(text);
        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return this;
    }

    public HtmlTwoButtonDialog setTitleIcon(int res){
        // The icon goes on the left side and the text is emptied, so only the icon shows.
        this.titleText.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        this.titleText.setText("");
        return this;
    }

    public HtmlTwoButtonDialog setTitleRes(int res){
        this.titleText.setText(res);
        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return this;
    }

    public HtmlTwoButtonDialog setTitleVisibility(int visible){
        this.titleText.setVisibility(visible);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btnSure) {
            if (dismissOnSure) {
                dismiss();
            }
            if (sureListener != null) {
                sureListener.onClick();
            }
        } else if (i == R.id.btnCancel) {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
    }

    public interface SureClickListener {
        void onClick();
    }

    public interface CancelClickListener {
        void onCancel();
    }

    public interface ShowListener{
        void onShow();
    }
}
