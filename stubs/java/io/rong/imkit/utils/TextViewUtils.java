// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; text of messages with its web links made clickable.
package io.rong.imkit.utils;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

public class TextViewUtils {
    /** Told when work done later changes a text; the stand-in finishes every text at once. */
    public interface RegenerateContent {
        void finish(SpannableStringBuilder spannable);
    }

    /** content with URLSpans over its web links. */
    public static SpannableStringBuilder getSpannable(String content, RegenerateContent callback) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        Linkify.addLinks(builder, Linkify.WEB_URLS);
        return builder;
    }
}
