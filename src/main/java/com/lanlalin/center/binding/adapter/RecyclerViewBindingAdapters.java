/*
 * Data-binding adapters that attach decorations and scroll listeners to a RecyclerView. The
 * divider variant builds its own ItemDecoration and hands it to the single-decoration setter, so
 * the list is left with just that divider. The scroll and load-more adapters add a new listener on
 * each call, alongside any added before, so every rebind adds another one.
 */
package com.lanlalin.center.binding.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.SizeUtil;

/**
 * Binding adapters of RecyclerViews: decorations, scroll and load-more commands.
 */
public class RecyclerViewBindingAdapters {

    /**
     * Replaces the decorations the list had with the given one; null just clears them.
     */
    @BindingAdapter("itemDecoration")
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        // Removing index 0 until the count reaches 0 clears every decoration, because the
        // remaining ones shift down after each removal.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // With null the list ends with no decorations at all.
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * A divider line under every item: colorRes is a colour resource, height and the two insets
     * are in dp.
     */
    @BindingAdapter(value = {"lineColor", "lineHeight", "lineLeftPadding", "lineRightPadding"}, requireAll = false)
    public static void setItemDecoration(RecyclerView recyclerView, int colorRes, int height, int leftPadding, int rightPadding) {
        Paint paint = new Paint();
        // A colorRes of 0 keeps the Paint's default colour, opaque black.
        if (colorRes != 0) {
            paint.setColor(ContextCompat.getColor(recyclerView.getContext(), colorRes));
        }
        // The int casts drop any fraction of the pixel values from dp2px.
        int lineHeight = (int) SizeUtil.dp2px(recyclerView.getContext(), height);
        int left = (int) SizeUtil.dp2px(recyclerView.getContext(), leftPadding);
        int right = (int) SizeUtil.dp2px(recyclerView.getContext(), rightPadding);
        setItemDecoration(recyclerView, new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Reserving lineHeight below every child opens the gap that onDraw paints into; a
                // height of 0 reserves nothing and draws an empty line.
                outRect.bottom = lineHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    // The line spans the list's width inside its padding, narrowed by the insets,
                    // from the child's bottom down lineHeight pixels; e.g. width 1080, no padding,
                    // insets of 48 px each give x from 48 to 1032.
                    canvas.drawRect(parent.getPaddingLeft() + left, child.getBottom(),
                            parent.getWidth() - parent.getPaddingRight() - right, child.getBottom() + lineHeight, paint);
                }
            }
        });
    }

    /**
     * scrolledCommand gets the vertical scroll distance of each move, stateCommand the new scroll
     * state; either may be null.
     */
    @BindingAdapter(value = {"onScrollStateChangedCommand", "onScrolledCommand"}, requireAll = false)
    public static void onScrollChangeCommand(RecyclerView recyclerView, ReplyCommand<Integer> stateCommand, ReplyCommand<Integer> scrolledCommand) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (stateCommand != null) {
                    // newState is one of RecyclerView's SCROLL_STATE_ values.
                    stateCommand.execute(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrolledCommand != null) {
                    // Only the vertical distance is passed on; horizontal moves reach the command
                    // as dy 0.
                    scrolledCommand.execute(dy);
                }
            }
        });
    }

    /**
     * Runs the command with the item count once the last item scrolls into view while scrolling
     * down.
     */
    @BindingAdapter("onLoadMoreCommand")
    public static void onLoadMoreCommand(RecyclerView recyclerView, ReplyCommand<Integer> loadMoreCommand) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward or sideways moves and layout managers that are not LinearLayoutManager
                // (or a subclass) never trigger loading.
                if (loadMoreCommand == null || dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = manager.getItemCount();
                // Runs on every downward scroll event while the last item shows, so the command
                // can receive the same count several times; e.g. 20 items with position 19 visible
                // gives execute(20).
                if (manager.findLastVisibleItemPosition() >= itemCount - 1) {
                    loadMoreCommand.execute(itemCount);
                }
            }
        });
    }
}
