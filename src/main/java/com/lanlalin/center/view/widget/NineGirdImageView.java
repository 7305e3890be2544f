/*
 * Lays out a list's pictures as equal square cells. setImagesData asks the adapter to create and
 * fill one ImageView per item. The measure and layout passes derive the column count from the
 * number of children. The adapter must be set before the data, or no children are created.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlalin.center.adapter.NineGridAdapter;

import java.util.List;

/**
 * Up to nine pictures in a square grid (a group's head): one picture fills it, two to four take
 * two columns, more take three.
 */
public class NineGirdImageView<T> extends ViewGroup {
    /**
     * Items past the ninth stay in data but get no view.
     */
    private static final int MAX = 9;
    /**
     * Pixels between neighbouring cells, both across and down.
     */
    private static final int GAP = 2;
    private NineGridAdapter<T> adapter;
    private List<T> data;

    public NineGirdImageView(Context context) {
        this(context, null);
    }

    public NineGirdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NineGridAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> list) {
        data = list;
        // Old children are dropped on every call, so a null list or a missing adapter leaves the
        // grid empty.
        removeAllViews();
        if (list == null || adapter == null) {
            return;
        }
        for (int i = 0; i < Math.min(MAX, list.size()); i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, list.get(i));
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        // For example, 1 child gives 1 column, 3 give 2, and 5 give 3.
        return count <= 1 ? 1 : count <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = columns();
        // Example: width 200 with 3 columns gives (200 - 4) / 3 = 65 per cell; integer division
        // drops the remainder.
        int cell = (width - GAP * (columns - 1)) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Always as tall as wide, even when the rows fill less, e.g. two pictures in one row of
        // two columns.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        int cell = ((r - l) - GAP * (columns - 1)) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i goes to column i % columns and row i / columns; with 3 columns, child 4 sits
            // at row 1, column 1.
            int left = (i % columns) * (cell + GAP);
            int top = (i / columns) * (cell + GAP);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
