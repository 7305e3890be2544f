package com.lanlalin.videosubmit.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the video contest's texts, which may hold simple HTML (bold, line breaks).
 */
public class VideoSubmitTextViewBindingAdapters {

    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView textView, String text) {
        textView.setText(text == null ? null : Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }

    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView textView, int resId) {
        if (resId != 0) {
            setHtmlText(textView, textView.getResources().getString(resId));
        }
    }
}
