package com.lanlalin.halloween.binding.adapter;

import android.view.View;

/**
 * Binding adapter of the event pages' reward items: the chosen one shows its chosen state (its
 * background's selected look) and carries the tag.
 */
public class RewardItemAdapter {

    public static void onChooseStatus(View view, boolean chosen, String tag) {
        view.setSelected(chosen);
        view.setTag(chosen ? tag : null);
    }
}
