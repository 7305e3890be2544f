package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a party hall card that shows the party's seats (members, then empty places) side by
 * side.
 */
public class PartyHallHeaderView extends RecyclerView {

    public PartyHallHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public PartyHallHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
