/*
 * A wrapping label layout whose children come from a BaseAdapter, with an optional trailing image
 * button that calls OnAddClickListener. setup must run before the view has content: it converts
 * the spacing from dp, creates the add button if it is enabled, and registers the adapter.
 * onMeasure estimates the total height of the rows over the adapter items plus the button.
 * onLayout places the children left to right and wraps to a new row when the next child would not
 * fit inside the padding.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class LabelsView extends ViewGroup {
    private BaseAdapter adapter;
    private ImageView addView;
    private OnAddClickListener addClickListener;
    private int verticalSpacing;
    private int horizontalSpacing;
    private int addViewRes;
    /**
     * Every data change from the adapter discards all children and asks the adapter for fresh
     * views, passing null as convertView, so no views are recycled.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            rebuildChildren();
        }
    };
    /**
     * Read both in setup and in every rebuild. Set it to false before setup so the button is never
     * created; setting it to false afterwards only leaves the button out from the next rebuild
     * onward.
     */
    private boolean addViewShown = true;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scales dp by the display density. For example, 8 dp at density 2.0 gives 16.0 px; callers
     * truncate the result to int.
     */
    public float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setup(BaseAdapter adapter, OnAddClickListener onAddClickListener, int addViewRes, int verticalSpacing, int horizontalSpacing) {
        this.addViewRes = addViewRes;
        this.verticalSpacing = (int) dpToPx(getContext(), verticalSpacing);
        this.horizontalSpacing = (int) dpToPx(getContext(), horizontalSpacing);
        this.addClickListener = onAddClickListener;
        // The button is created before setAdapter so that the first rebuild can append it.
        if (addViewShown) {
            initAddView(getContext());
        }
        setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = r - l;
        int height;
        int childCount = getChildCount();
        // maxHeight tracks the tallest child in the current row and resets whenever the layout
        // wraps.
        for (int i = 0, maxHeight = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Wraps when the child would reach or pass the right padding. Example: width 300,
            // right padding 10, left 200, child 90. Since 300 <= 300, the child moves to a new
            // row, and top advances by the previous row's tallest child plus verticalSpacing.
            if (width <= childView.getMeasuredWidth() + left + getPaddingRight()) {
                left = getPaddingLeft();
                top += verticalSpacing + maxHeight;
                maxHeight = 0;
            }

            height = childView.getMeasuredHeight();

            // Only the last child, which is the add button when it is shown, is bottom-aligned
            // with the tallest earlier child in its row. For example, a row maximum of 60 and a
            // button of 40 gives a top offset of 20.
            if (i == childCount - 1) {
                if (maxHeight > childView.getMeasuredHeight()) {
                    childView.layout(left, top + maxHeight - childView.getMeasuredHeight(), left + childView.getMeasuredWidth(), top + maxHeight);
                } else {
                    childView.layout(left, top, left + childView.getMeasuredWidth(), top + childView.getMeasuredHeight());
                }
            } else {
                childView.layout(left, top, left + childView.getMeasuredWidth(), top + childView.getMeasuredHeight());
            }
            left += childView.getMeasuredWidth() + horizontalSpacing;
            // maxHeight is updated after placement, so the bottom alignment above compares only
            // against earlier children in the row.
            maxHeight = Math.max(maxHeight, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure records a provisional size; getMeasuredWidth below reads it back as the
        // content width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (adapter == null) {
            return;
        }
        // Runs once per adapter item plus one slot for the add button. Children are read by index,
        // on the expectation that they are in the order the last rebuild added them.
        int childCount = adapter.getCount();
        int height = 0;
        int lineWidth = 0;
        int rowHeight = 0;
        int maxWidth = 0;
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < childCount + 1; i++) {
            View childView;
            if (i == childCount) {
                if (addView != null && addView.getParent() == this) {
                    childView = addView;
                    measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                } else {
                    break;
                }
            } else {
                childView = getChildAt(i);
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            }
            int childHeight = childView.getMeasuredHeight();
            // lineWidth is the offset of the child within its row, as in onLayout, and the child
            // wraps when it would reach or pass the available width. height sums the finished rows,
            // each with verticalSpacing, and rowHeight is the tallest child in the current row.
            if (availableWidth <= lineWidth + childView.getMeasuredWidth()) {
                height += verticalSpacing + rowHeight;
                lineWidth = 0;
                rowHeight = 0;
            }
            lineWidth += childView.getMeasuredWidth() + horizontalSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        height += rowHeight;
        // w and h are the incoming MeasureSpecs, so measureWidth and measureHeight honour their
        // modes.
        int w = widthMeasureSpec;

        w = measureWidth(w, getMeasuredWidth());
        int h = heightMeasureSpec;
        // For a height that is not exact, the result is the summed row height plus the vertical
        // padding plus the extra gap added in measureHeight.
        h = measureHeight(h, height);
        setMeasuredDimension(w, h);
    }

    /**
     * AT_MOST caps content plus padding at the spec size, EXACTLY takes the spec size, and any
     * other mode uses content plus padding. The result is never below the suggested minimum width.
     */
    private int measureWidth(int widthSpec, int contentWidth) {
        int specMode = MeasureSpec.getMode(widthSpec);
        int specSize = MeasureSpec.getSize(widthSpec);
        int size;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                size = Math.min(contentWidth + getPaddingLeft() + getPaddingRight(), specSize);
                break;
            case MeasureSpec.EXACTLY:
                size = specSize;
                break;
            default:
                size = contentWidth + getPaddingLeft() + getPaddingRight();
        }
        return Math.max(size, getSuggestedMinimumWidth());
    }

    private int measureHeight(int heightSpec, int contentHeight) {
        int specMode = MeasureSpec.getMode(heightSpec);
        int specSize = MeasureSpec.getSize(heightSpec);
        int size;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                // The stored pixel spacing is added as it is. For example, 8 px adds 8 px.
                size = Math.min(contentHeight + getPaddingTop() + getPaddingBottom() + verticalSpacing, specSize);
                break;
            case MeasureSpec.EXACTLY:
                size = specSize;
                break;
            default:
                size = contentHeight + getPaddingTop() + getPaddingBottom() + verticalSpacing;
        }
        return Math.max(size, getSuggestedMinimumHeight());
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        // adapter must be non-null. Registering the observer means later data changes rebuild the
        // children.
        adapter.registerDataSetObserver(dataSetObserver);
        rebuildChildren();
    }

    private void rebuildChildren() {
        // Clearing everything first and adding the button after the adapter views keeps the button
        // as the last child, which onLayout's bottom alignment relies on.
        removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(adapter.getView(i, null, LabelsView.this));
        }
        if (addViewShown) {
            if (addView != null) {
                addView(addView);
            }
        }
    }

    private void initAddView(Context context) {
        addView = new ImageView(context);
        addView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // addViewRes must already hold a drawable id; setup assigns it before calling this method.
        addView.setImageDrawable(context.getResources().getDrawable(addViewRes));
        addView.setOnClickListener(view -> {
            onAddClicked(view);
        });
    }

    private void onAddClicked(View view) {
        if (addClickListener != null) {
            addClickListener.onAddClick();
        }
    }

    public void setAddViewShow(boolean show) {
        addViewShown = show;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
