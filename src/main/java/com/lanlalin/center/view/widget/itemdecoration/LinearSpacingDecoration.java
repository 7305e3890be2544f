/*
 * Offsets each item after the first on its leading side, so gaps fall only between neighbours and
 * never at the list's ends. The layout manager and its orientation are read on every
 * getItemOffsets call, so a change to either applies at the next layout.
 */
package com.lanlalin.center.view.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a linear list: every item but the first is moved by the spacing of
 * the list's direction.
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    public LinearSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and a view with no adapter position (NO_POSITION, -1) both fail this test and
        // get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
                    outRect.left = horizontalSpacing;
                } else {
                    outRect.top = verticalSpacing;
                }
            } else {
                // Any other layout manager gives no known direction, so both spacings are applied.
                outRect.left = horizontalSpacing;
                outRect.top = verticalSpacing;
            }
        }
    }
}
