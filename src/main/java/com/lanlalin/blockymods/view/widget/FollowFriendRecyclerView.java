/*
 * Wraps a RecyclerView, inflated from follow_friend_recycler_view, inside a FrameLayout. Callers
 * set its adapter and layout manager through this view instead of reaching the child, and two
 * setAdapter overloads accept the friend-following (the home page's friend strip) and party-hall
 * (a party's members) adapters.
 */
package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.listadapter.HomeFriendAdapter;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyAdapter;

public class FollowFriendRecyclerView extends FrameLayout {

    /**
     * Looked up by rv_header once in the constructor; every setter forwards to it.
     */
    private RecyclerView recyclerView;

    public FollowFriendRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowFriendRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.follow_friend_recycler_view, this);
        recyclerView = findViewById(R.id.rv_header);
    }

    public void setAdapter(HomeFriendAdapter followFriendAdapter) {
        recyclerView.setAdapter(followFriendAdapter);
    }

    public void setAdapter(PartyAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * The RecyclerView lays out no items until a layout manager is set, so this is needed as well
     * as setAdapter.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
