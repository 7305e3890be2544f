/*
 * Collects the prompt's parts in fields through chained setters and creates the dialog only when
 * show is called, so each show builds and displays a new HtmlTwoButtonDialog from the current
 * values. Later setter calls overwrite earlier ones, and the content and confirm setters write the
 * same fields as their detail and sure counterparts.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * Builds the app's common two-button prompt (HtmlTwoButtonDialog) from a title, a text and the
 * sure and cancel actions. Older callers name the same parts content / confirm.
 */
public class CommonDialogBuilder {

    private final Context context;
    private String title;
    private String content;
    /**
     * 0 means unset; a non-zero resource wins over the content text in show.
     */
    private int contentRes;
    /**
     * 0 keeps the dialog's own sure-button text.
     */
    private int sureTextRes;
    private Runnable onSure;
    private Runnable onCancel;

    public CommonDialogBuilder(Context context) {
        this.context = context;
    }

    public CommonDialogBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public CommonDialogBuilder setDetailText(String content) {
        this.content = content;
        return this;
    }

    public CommonDialogBuilder setContent(String content) {
        return setDetailText(content);
    }

    public CommonDialogBuilder setContentRes(int contentRes) {
        this.contentRes = contentRes;
        return this;
    }

    public CommonDialogBuilder setSureText(int sureTextRes) {
        this.sureTextRes = sureTextRes;
        return this;
    }

    public CommonDialogBuilder setConfirmText(int sureTextRes) {
        return setSureText(sureTextRes);
    }

    public CommonDialogBuilder setOnSureListener(Runnable onSure) {
        this.onSure = onSure;
        return this;
    }

    public CommonDialogBuilder setOnConfirmListener(Runnable onSure) {
        return setOnSureListener(onSure);
    }

    public CommonDialogBuilder setOnCancelListener(Runnable onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    /**
     * Without a title the title line is hidden; the text is read as HTML.
     */
    public HtmlTwoButtonDialog show() {
        HtmlTwoButtonDialog dialog = new HtmlTwoButtonDialog(context);
        if (TextUtils.isEmpty(title)) {
            dialog.setTitleVisibility(View.GONE);
        } else {
            dialog.setTitleText(title);
        }
        if (contentRes != 0) {
            dialog.setDetailsRes(contentRes);
        } else {
            // With neither a resource nor a text, the details are an empty string.
            dialog.setDetailsHtml(content == null ? "" : content);
        }
        if (sureTextRes != 0) {
            dialog.setSureText(sureTextRes);
        }
        // The dialog always gets a callback, which does nothing when no action was set. The field
        // is read when the button is clicked, so a listener set after show still applies.
        dialog.setSureListener(() -> {
            if (onSure != null) {
                onSure.run();
            }
        });
        dialog.setCancelListener(() -> {
            if (onCancel != null) {
                onCancel.run();
            }
        });
        dialog.show();
        return dialog;
    }
}
