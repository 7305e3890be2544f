package com.lanlalin.common.binding.adapter;

import androidx.core.widget.NestedScrollView;

import com.lanlalin.common.command.ReplyCommand;

/**
 * Binding adapter of scroll views.
 */
public class ScrollViewBindingAdapters {

    /**
     * Runs the command with true when the content is scrolled to its bottom, false when it leaves
     * it.
     */
    public static void isScrollChangeBottom(NestedScrollView scrollView, final ReplyCommand<Boolean> command) {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (command == null || v.getChildCount() == 0) {
                return;
            }
            int bottom = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
            boolean atBottom = scrollY >= bottom;
            boolean wasAtBottom = oldScrollY >= bottom;
            if (atBottom != wasAtBottom) {
                command.execute(atBottom);
            }
        });
    }
}
