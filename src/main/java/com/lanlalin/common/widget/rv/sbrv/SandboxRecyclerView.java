/*
 * A RecyclerView that sets a vertical LinearLayoutManager in its constructor, so it lays out rows
 * even when nobody sets a manager; a later setLayoutManager call, such as
 * DataRecyclerView.setLayoutFactory, replaces it.
 */
package com.lanlalin.common.widget.rv.sbrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view: a vertical list unless given another layout manager.
 */
public class SandboxRecyclerView extends RecyclerView {

    public SandboxRecyclerView(Context context) {
        this(context, null);
    }

    public SandboxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SandboxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both shorter constructors chain here, so views inflated from XML and views made in code
        // get the same default.
        setLayoutManager(new LinearLayoutManager(context));
    }
}
