package com.lanlalin.blockymods.binding.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchHistoryAdapter;

/**
 * Binding adapter of the search history row: the keywords wrap in rows (a flexbox layout, which
 * SearchHistoryAdapter measures to cap the list at four rows) and follow the history adapter.
 */
public class SearchGameHistoryRecyclerViewAdapter {

    public static void setGameHistoryAdapter(RecyclerView recyclerView, SearchHistoryAdapter adapter) {
        if (!(recyclerView.getLayoutManager() instanceof FlexboxLayoutManager)) {
            recyclerView.setLayoutManager(new FlexboxLayoutManager(recyclerView.getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
