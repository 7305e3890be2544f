package com.lanlalin.vip.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of vip's texts: a string resource that holds simple HTML (bold, line breaks).
 */
public class VipTextViewBindingAdapters {

    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView textView, int resId) {
        if (resId != 0) {
            textView.setText(Html.fromHtml(textView.getResources().getString(resId), Html.FROM_HTML_MODE_COMPACT));
        }
    }
}
