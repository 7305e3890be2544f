/*
 * Fills a home-screen section, whose child views must already be present, with a titled horizontal
 * list. bindList hides the loading indicator and sets the title HomeDataLoader gives for the type.
 * It then shows the list with a horizontal LinearLayoutManager and the caller's adapter. Finally
 * it either hides the more button or wires it to navigate for the same type.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.utils.HomeDataLoader;
import com.lanlalin.center.utils.PlatformClickReporter;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationUtils;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class GameList extends FrameLayout {
    public GameList(@NonNull Context context) {
        this(context, null);
    }

    public GameList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindList(Context context, String type, RecyclerView.Adapter adapter, boolean showMore, boolean rvHasMarginLeft) {
        // Each findViewById here assumes a child with that id exists; a missing one leads to a
        // NullPointerException.
        findViewById(R.id.refresh_progress).setVisibility(GONE);

        ((TextView) findViewById(R.id.tv_title)).setText(HomeDataLoader.getTitle(type));
        RecyclerView rv = findViewById(R.id.rv_list_normal);
        rv.setVisibility(VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);

        ImageView iv = findViewById(R.id.iv_more);
        if (!showMore) {
            iv.setVisibility(GONE);
        } else {
            // The click lambda captures type, so each list's more button navigates for its own
            // type.
            ViewBindingAdapters.clickCommand(iv, new ReplyCommand<>(() -> onMoreClick(type)), false, 0);
        }
    }

    /**
     * Only the "latest" type reports action 14 before navigating; any other type navigates without
     * a report.
     */
    private static void onMoreClick(@NonNull String type) {
        switch (type) {
            case "latest":
                PlatformClickReporter.reportAction(14);
                break;
        }
        HomeNavigationUtils.navigate(1, type);
    }
}
