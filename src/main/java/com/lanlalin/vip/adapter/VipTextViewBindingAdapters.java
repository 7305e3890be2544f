package com.lanlalin.vip.adapter;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of vip's texts: a string resource that holds simple HTML (bold, line breaks);
 * a value, an icon and a string resource in one line (e.g. "66 [G-cube] G-cubes every day").
 */
public class VipTextViewBindingAdapters {

    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView textView, int resId) {
        if (resId != 0) {
            textView.setText(Html.fromHtml(textView.getResources().getString(resId), Html.FROM_HTML_MODE_COMPACT));
        }
    }

    @BindingAdapter({"spannableRes", "spannableValue", "spannableIcon"})
    public static void setSpannable(TextView textView, int resId, String value, int iconRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder(value).append("  ");
        builder.setSpan(new ImageSpan(textView.getContext(), iconRes), builder.length() - 1, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder.append(" ").append(textView.getResources().getString(resId)));
    }
}
