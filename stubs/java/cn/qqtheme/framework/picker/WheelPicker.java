// Stand-in for AndroidPicker (cn.qqtheme.framework.picker), which no registry serves: a bottom
// dialog with a cancel/submit bar over platform NumberPicker wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for pickers: subclasses build their wheels in makeCenterView with makeWheel, applyCycle and
 * makeLabel, which carry the style setters into them, and read the chosen values in onSubmit. Each
 * show builds a fresh bottom dialog, and submit dismisses it before calling onSubmit.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private int textSize = 16;
    private int textColor = Color.BLACK;
    private boolean dividerVisible = true;
    private boolean cycleDisable;
    private int topLineColor = Color.LTGRAY;
    private int topHeight = 40;
    private CharSequence submitText;
    private CharSequence cancelText;
    private TextView submitButton;
    private TextView cancelButton;
    private Dialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        this.submitText = activity.getString(android.R.string.ok);
        this.cancelText = activity.getString(android.R.string.cancel);
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    /** The platform wheel always shows one row on each side of the selection. */
    public void setOffset(int offset) {
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    /** The platform wheel keeps its own row spacing. */
    public void setLineSpaceMultiplier(float multiplier) {
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public View getSubmitButton() {
        return submitButton;
    }

    public View getCancelButton() {
        return cancelButton;
    }

    protected NumberPicker makeWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker gains setTextSize, setTextColor and setSelectionDividerHeight only in
        // Android 10, so on older systems the wheels keep the platform size, color and divider,
        // unlike the library, whose own wheel draws them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
            wheel.setTextColor(textColor);
            if (!dividerVisible) {
                wheel.setSelectionDividerHeight(0);
            }
        }
        return wheel;
    }

    protected void applyCycle(NumberPicker wheel) {
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    protected TextView makeLabel(String text) {
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(textColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return label;
    }

    public void show() {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout topBar = new RelativeLayout(activity);
        cancelButton = makeLabel(cancelText.toString());
        cancelButton.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topBar.addView(cancelButton, cancelParams);
        submitButton = makeLabel(submitText.toString());
        submitButton.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        submitParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topBar.addView(submitButton, submitParams);
        root.addView(topBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (topHeight * density)));

        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        submitButton.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
