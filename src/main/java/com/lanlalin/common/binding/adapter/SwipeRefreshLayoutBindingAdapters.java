/*
 * Binds SwipeRefreshLayout attributes: a refresh command, the spinner state and whether pulling is
 * enabled.
 */
package com.lanlalin.common.binding.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlalin.common.command.ReplyCommand;

public class SwipeRefreshLayoutBindingAdapters {
    public static void onRefreshCommand(final SwipeRefreshLayout swipeRefreshLayout,
                                        final ReplyCommand onRefreshCommand) {
        // The listener never calls setRefreshing(false), so the spinner stays until the refreshing
        // attribute is bound back to false. A null command still takes the gesture but does
        // nothing.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
    }

    public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public static void setenable(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }
}
