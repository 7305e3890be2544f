/*
 * Robolectric tests that bind a DataRecyclerView through its binding adapter with an in-memory
 * model and a two-column grid, then check the adapter's row count, the span count and the empty
 * tip.
 */
package com.lanlalin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list bound from a layout: its rows come from the model, an empty list shows the empty text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ListWidgetTest {
    private final Context context = BaseApplication.getContext();

    private static class Names extends DataListModel<String> {
        private final List<String> data;

        Names(Context context, List<String> data) {
            // The second argument is the string the tests expect on the empty tip, here the busy
            // text.
            super(context, R.string.common_http_busy);
            this.data = data;
        }

        @Override
        public ListItemViewModel<String> getItemViewModel(String item) {
            return new ListItemViewModel<>(context, item);
        }

        @Override
        public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<String> item) {
            // Each row is bound to the item variable of the page-loading layout; the tests count
            // rows only and never look at them.
            itemBinder.bindItem(BR.item, R.layout.common_page_loading_view);
        }

        @Override
        public void onLoadData(OnResponseListener<List<String>> listener) {
            listener.onSuccess(data);
        }
    }

    private DataRecyclerView bind(List<String> data) {
        DataRecyclerView view = new DataRecyclerView(context);
        // The layout manager is a grid of two columns; the other arguments are left null or false.
        DataRecyclerViewBindingAdapters.setDataRecyclerView(view, null, new Names(context, data),
                LayoutManagers.grid(2), false, null, null, null, false);
        return view;
    }

    @Test
    public void rowsComeFromTheModel() {
        DataRecyclerView view = bind(Arrays.asList("a", "b", "c"));
        assertEquals(3, view.getRecyclerView().getAdapter().getItemCount());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) view.getRecyclerView().getLayoutManager()).getSpanCount());
    }

    @Test
    public void emptyListShowsTheModelsEmptyText() {
        DataRecyclerView view = bind(new ArrayList<>());
        // Idling the main looper lets pending main-thread work run before the tip is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The loading view is found inside the list widget, where the empty state shows its tip.
        PageLoadingView loadingView = com.lanlalin.common.widget.rv.ListRefreshController.findView(view, PageLoadingView.class);
        assertTrue(loadingView.isShowingTip());
        // The tip text must match the model's busy string, so an empty result shows the model's
        // text rather than a default.
        assertEquals(context.getString(R.string.common_http_busy), loadingView.getTipText().toString());
    }
}
