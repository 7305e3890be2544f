/*
 * A full-screen text-input dialog. Both constructors set the window background, inflate a
 * length-limited text field and wire the cancel, confirm and background taps to onClick. Callers
 * chain the setters to fill in the title, messages, hint and listeners. Confirm trims the input
 * and shows a toast if SensitiveWordFilter rejects it. Otherwise it passes the text to
 * ConfirmListener and closes the dialog unless setDismissOnConfirm(false) was called. Every edit
 * is forwarded to TextChangeListener, and show is guarded by the owning activity's state.
 */
package com.lanlalin.center.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.common.dialog.BaseDialog;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.BlurUtil;
import com.lanlalin.common.utils.CommonHelper;

public class EditTextDialog extends BaseDialog implements View.OnClickListener,
        TextWatcher {

    private TextView titleText;
    private TextView messageText;
    private TextView subMessageText;
    private TextView tipsText;
    private EditText editText;
    private ConfirmListener confirmListener;
    private TextChangeListener textChangeListener;
    /**
     * Defaults to true, so confirming closes the dialog unless a caller turns this off, for
     * example to keep it open while the input is checked.
     */
    private boolean dismissOnConfirm = true;
    private Context ownerContext;

    /**
     * Uses a maximum input length of 20. In every other way it matches the two-argument
     * constructor.
     */
    public EditTextDialog(@NonNull Context context) {
        super(context, R.style.FullScreenTheme);
        ownerContext = context;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must be requested before setupViews calls setContentView, because Android accepts window
        // features only before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        applyBackground(ownerContext);
        setupViews(20);
        adjustSoftInput();
    }

    public EditTextDialog(@NonNull Context context, int maxInputSize) {
        super(context, R.style.FullScreenTheme);
        ownerContext = context;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        applyBackground(ownerContext);
        setupViews(maxInputSize);
        adjustSoftInput();
    }

    private void setupViews(int maxInputSize) {
        setContentView(R.layout.dialog_edittext);
        titleText = (TextView) findViewById(R.id.tv_title);
        editText = (EditText) findViewById(R.id.et_msg);
        // Replaces any existing filters with a single LengthFilter, so new input cannot make the
        // field longer than maxInputSize characters. setMaxLength later replaces this filter in
        // the same way.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputSize)});
        editText.addTextChangedListener(this);
        messageText = (TextView) findViewById(R.id.tv_msg);
        subMessageText = (TextView) findViewById(R.id.tv_sub_msg);
        tipsText = (TextView) findViewById(R.id.tv_et_tips);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        // Taps on v_bg only hide the soft keyboard (see onClick).
        findViewById(R.id.v_bg).setOnClickListener(this);
    }

    /**
     * Falls back to the solid dialog_shadow colour in three cases: blur is off (the default), the
     * context is not an Activity, or BlurUtil returns null. Otherwise it captures the owner's
     * decor view, blurs it with getBlurScale and getBlurRadius, darkens it and uses it as the
     * window background.
     */
    private void applyBackground(Context context) {
        if (getWindow() == null) {
            return;
        }
        if (isBlurEnabled()) {
            if (context instanceof Activity) {
                Bitmap bitmapToBlur = CommonHelper.getViewBitmap(((Activity) context).getWindow().getDecorView());
                Bitmap blurredBitmap = BlurUtil.blur(context, bitmapToBlur, getBlurScale(), getBlurRadius());
                if (blurredBitmap != null) {
                    getWindow().setBackgroundDrawable(new BitmapDrawable(
                            context.getResources(), darkenBitmap(blurredBitmap)));
                    return;
                }
            }
        }
        getWindow().setBackgroundDrawableResource(R.color.dialog_shadow);
    }
    private void adjustSoftInput() {
        Window window = getWindow();
        if (window != null) {
            // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Draws black at alpha 65 of 255 (about 25%) over the whole bitmap. This darkens the bitmap in
     * place, and the same object is returned.
     */
    private Bitmap darkenBitmap(Bitmap bm) {
        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setAlpha(65);
        RectF rect = new RectF(0, 0, bm.getWidth(), bm.getHeight());
        canvas.drawRect(rect, paint);
        return bm;
    }

    /**
     * Subclasses override these three hooks to enable and tune the blur. They are read from the
     * base constructor, so an override must not rely on its own subclass fields, which are still
     * unset at that point.
     */
    protected boolean isBlurEnabled() {
        return false;
    }

    protected int getBlurRadius() {
        return 8;
    }

    protected float getBlurScale() {
        return 8.0f;
    }

    public EditTextDialog setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
        return this;
    }

    public EditTextDialog setMessageText(String message) {
        if (messageText != null) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
        return this;
    }

    public EditTextDialog setInputText(String input) {
        if (editText != null) {
            editText.setText(input);
            // Moves the cursor to the end, so typing continues after the preset text.
            editText.setSelection(editText.getText().length());
        }
        return this;
    }

    public EditTextDialog setDismissOnConfirm(boolean dismissOnConfirm) {
        this.dismissOnConfirm = dismissOnConfirm;
        return this;
    }

    public EditTextDialog setInputHint(String hint) {
        if (editText != null) {
            editText.setHint(hint);
        }
        return this;
    }

    public EditTextDialog setInputType(int type) {
        if (editText != null) {
            editText.setInputType(type);
        }
        return this;
    }

    public EditTextDialog setConfirmText(String text) {
        // Looks up btn_confirm on each call. This works because the constructor has already set
        // the content view.
        TextView btn = (TextView) findViewById(R.id.btn_confirm);
        btn.setText(text);
        return this;
    }

    public EditTextDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public EditTextDialog setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
        return this;
    }

    public EditTextDialog setSubMessage(String text) {
        if (subMessageText != null) {
            subMessageText.setVisibility(View.VISIBLE);
            subMessageText.setText(text);
        }
        return this;
    }

    public EditTextDialog setTipsText(String text) {
        if (tipsText != null) {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(text);
        }
        return this;
    }

    public EditTextDialog setMaxLength(int maxLength) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // On cancel the listener receives the EditText itself rather than its text, so it can
            // read or clear the field.
            if (confirmListener != null) {
                confirmListener.onCancel(editText);
            }
            cancel();
        } else if (id == R.id.btn_confirm) {
            // The text is trimmed before it is checked and passed on. For example, "  abc " is
            // checked and delivered as "abc". Empty input is rejected only if the filter rejects
            // it.
            String inputMsg = editText.getText().toString().trim();
            if (!SensitiveWordFilter.getInstance().isValidText(inputMsg)) {
                AppToastUtils.showLongNegativeTipToast(ownerContext, R.string.has_illegal_character);
                // Returning here leaves the dialog open and the confirm listener uncalled.
                return;
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(inputMsg);
            }
            if (dismissOnConfirm) {
                cancel();
            }
        } else if (id == R.id.v_bg) {
            AppUtils.hideSoftInput(ownerContext, editText);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int end, int newText) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including setText from setInputText, so the listener also sees
        // text set by code.
        if (textChangeListener != null) {
            textChangeListener.onTextChanged2(s.toString());
        }
    }

    @Override
    public void show() {
        // Shows the dialog only while ownerContext is set and its activity is not finishing.
        if (this.ownerContext != null && !((Activity) this.ownerContext).isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Dismisses while the owner is finishing; skipped only once the owner is destroyed.
        if (this.ownerContext != null && !((Activity) this.ownerContext).isDestroyed()) {
            super.dismiss();
        }
    }

    public interface TextChangeListener {
        /**
         * Receives the full current text after each change.
         */
        void onTextChanged2(String text);
    }

    public interface ConfirmListener {
        /**
         * onConfirm receives the trimmed text that passed the filter. onCancel runs before the
         * dialog cancels.
         */
        void onConfirm(String inputMsg);

        void onCancel(EditText et_msg);
    }
}
