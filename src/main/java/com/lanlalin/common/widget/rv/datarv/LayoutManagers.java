/*
 * Builds layout manager factories as lambdas that make a new LinearLayoutManager or
 * GridLayoutManager from the given RecyclerView's context on each create call, so one factory can
 * serve several lists; DataRecyclerView.setLayoutFactory runs create on its own list.
 */
package com.lanlalin.common.widget.rv.datarv;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager factories for the list widgets (the same factories as bindingcollectionadapter's
 * LayoutManagers, which the widgets take).
 */
public class LayoutManagers {

    /**
     * Extends bindingcollectionadapter's factory type, so these factories go wherever that type is
     * taken.
     */
    public interface LayoutManagerFactory extends me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory {
    }

    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    public static LayoutManagerFactory linear(int orientation, boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static LayoutManagerFactory grid(int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }
}
