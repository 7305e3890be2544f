/*
 * Hands out reward views from a fixed pool of ten child views inflated from its layout. setRewards
 * sets the list and a start index. getNextRewardView binds the next reward to an idle view and
 * makes it visible. recycleView hides a view and returns it to the pool.
 */
package com.lanlalin.halloween.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.Reward;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ChestRewardQueue extends FrameLayout {
    private final Queue<ChestRewardView> idleViews;
    private List<Reward> rewards;
    private int currentIndex;
    private ChestRewardView shown;

    public ChestRewardQueue(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChestRewardQueue(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.event_chest_reward_queue, this);
        idleViews = new LinkedList<>();
        recycleView(findViewById(R.id.r_0));
        recycleView(findViewById(R.id.r_1));
        recycleView(findViewById(R.id.r_2));
        recycleView(findViewById(R.id.r_3));
        recycleView(findViewById(R.id.r_4));
        recycleView(findViewById(R.id.r_5));
        recycleView(findViewById(R.id.r_6));
        recycleView(findViewById(R.id.r_7));
        recycleView(findViewById(R.id.r_8));
        recycleView(findViewById(R.id.r_9));
    }

    /**
     * get next Reward View
     */
    @Nullable
    public ChestRewardView getNextRewardView() {
        // setRewards must have been called first. Returns null when the pool is empty, no rewards
        // are set, or currentIndex is outside 0 to size-1; only a call that returns a view
        // advances the index.
        if (idleViews.size() == 0) {
            return null;
        }
        if (currentIndex < 0 || (rewards.size() == 0)) {
            return null;
        }
        if (currentIndex > rewards.size()) {
            return null;
        }
        if (currentIndex == rewards.size()) {
            return null;
        }
        ChestRewardView view = idleViews.poll();
        if (view != null) {
            view.setReward(rewards.get(currentIndex));
            view.setVisibility(VISIBLE);
        }
        currentIndex++;
        return view;
    }

    public void recycleView(ChestRewardView view) {
        // A view already in the pool is ignored, so it is never queued twice.
        if (!idleViews.contains(view)) {
            view.setVisibility(GONE);
            idleViews.offer(view);
        }
    }

    /** A reward has come out of the chest: it stays over the chest until the next one has, then goes back to the pool. */
    public void onRewardShown(ChestRewardView view) {
        if (shown != null && shown != view) {
            shown.setTranslationY(0);
            recycleView(shown);
        }
        shown = view;
    }

    public void setRewards(List<Reward> rewards, int currentStatus) {
        this.rewards = rewards;
        // Starts at the last currentStatus rewards: with 5 rewards and a status of 2, the index is
        // 3, so rewards 3 and 4 are handed out. A status above the size makes the index negative,
        // and no view is returned.
        this.currentIndex = rewards.size() - currentStatus;
    }
}
