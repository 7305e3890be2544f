/*
 * Shows a list of tags as one line of text in which each tag's characters are replaced by a
 * picture of its own inflated tag layout. setContentAndTag joins the tags into one string and
 * renders each tag through viewToBitmap. It then spans that image over the tag's character range,
 * whose start getTextOffset finds by summing the lengths of the earlier tags.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanlalin.center.R;

import java.util.List;

/**
 * 标签textView
 */
public class TagTextView extends AppCompatTextView {

    private TextView tagView;
    private StringBuffer contentBuffer;
    private Context context;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 将view转换为bitmap
     *
     * @param view view
     * @return Bitmap
     */
    private static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size, and the layout call makes getWidth
        // and getHeight match it, so the bitmap has that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * For tags "ab", "cde", "f" and position 2, the offset is 5.
     */
    private int getTextOffset(List<String> list, int position) {
        int offset = 0;
        for (int i = 0; i < position; i++) {
            offset += list.get(i).length();
        }
        return offset;
    }

    public void setContentAndTag(List<String> tagList) {
        // setText runs only after every span is built, so any exception leaves the previous text
        // shown.
        try {
            contentBuffer = new StringBuffer();
            for (String tag : tagList) {
                contentBuffer.append(tag);
            }
            SpannableString spanString = new SpannableString(contentBuffer);

            for (int i = 0; i < tagList.size(); i++) {
                String tag = tagList.get(i);
                if (tag.isEmpty()) {
                    continue;
                }
                View view = LayoutInflater.from(context).inflate(R.layout.layout_text_tag, null);
                tagView = view.findViewById(R.id.tv_tag);
                tagView.setText(tag);
                Bitmap bitmap = viewToBitmap(view);
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                // The drawable is sized to the tag TextView's laid-out size rather than to the
                // bitmap's size.
                drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                int offset = getTextOffset(tagList, i);
                // Each span covers exactly its tag's own characters, so spans never overlap.
                spanString.setSpan(span, offset, offset + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            setText(spanString);
            setGravity(Gravity.CENTER_VERTICAL);
        } catch (Exception e) {
            Log.e("TagTextView", "Failed to show tags", e);
        }
    }
}
