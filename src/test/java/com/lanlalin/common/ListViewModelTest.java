/*
 * Robolectric tests of the common list view models driven by small in-memory models: plain and
 * diff-based refresh, refresh by message on the model's token, paging with load-more, recovery
 * from a failed page, and dropping a page answer that arrives after a refresh. A shared
 * RefreshController records each finish signal in states so the tests can check their order.
 */
package com.lanlalin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List view models: refresh replaces the rows, load-more adds pages until the last one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ListViewModelTest {
    private final Context context = BaseApplication.getContext();
    private final List<String> states = new ArrayList<>();
    /**
     * Stands in for the refresh UI; each finish call becomes a word in states.
     */
    private final BaseListViewModel.RefreshController controller = new BaseListViewModel.RefreshController() {
        @Override
        public void finishRefreshing() {
            states.add("refreshed");
        }

        @Override
        public void finishPullLoadingMore() {
            states.add("more");
        }

        @Override
        public void finishPullLoadingMoreWithoutData() {
            states.add("no more");
        }
    };

    /**
     * Reads the rows back as their items, so lists can be compared by value.
     */
    private static List<String> items(BaseListViewModel<String> viewModel) {
        List<String> result = new ArrayList<>();
        for (ListItemViewModel<String> row : viewModel.getItemViewModelList()) {
            result.add(row.getItem());
        }
        return result;
    }

    /** Answers the items it holds; "token.refresh.test" reloads the list. */
    private static class Names extends DataListModel<String> {
        /**
         * Tests swap this list to change what the next load answers.
         */
        List<String> data = Arrays.asList("a", "b");

        Names(Context context) {
            super(context);
        }

        @Override
        public ListItemViewModel<String> getItemViewModel(String item) {
            return new ListItemViewModel<>(context, item);
        }

        @Override
        public void onLoadData(OnResponseListener<List<String>> listener) {
            listener.onSuccess(data);
        }

        @Override
        public String getRefreshToken() {
            return "token.refresh.test";
        }
    }

    @Test
    public void refreshReplacesRowsAndRefreshMessageReloads() {
        Names model = new Names(context);
        DataListViewModel<String> viewModel = new DataListViewModel<>(context, model);
        viewModel.setRefreshController(controller);
        viewModel.initData();
        assertEquals(List.of("a", "b"), items(viewModel));
        model.data = Arrays.asList("c");
        // A RefreshMsg on the model's refresh token reloads the list, replacing a and b with c.
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.test");
        assertEquals(List.of("c"), items(viewModel));
        viewModel.onDestroy();
        model.data = Arrays.asList("d");
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.test");
        // After onDestroy the view model is expected to leave the message bus and end with no
        // rows, even though the model now answers d.
        assertEquals(List.of(), items(viewModel));
    }

    @Test
    public void diffRefreshKeepsRowsOfUnchangedItems() {
        Names model = new Names(context);
        // Items count as the same, and unchanged, when their strings are equal.
        DiffDataListViewModel viewModel = new DiffDataListViewModel(context, model, new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                return oldItem.equals(newItem);
            }
        }, null);
        viewModel.setRefreshController(controller);
        viewModel.initData();
        Object rowOfA = viewModel.getItemViewModelList().get(0);
        model.data = Arrays.asList("a", "x");
        viewModel.onRefresh();
        // The row for a, unchanged in the new data, must be the same object after the refresh;
        // only the second row changes.
        assertSame(rowOfA, viewModel.getItemViewModelList().get(0));
        assertEquals(2, viewModel.getItemViewModelList().size());
    }

    /** Three pages of two items; page 1 fails once when failNext is set. */
    private static class Pages extends PageListModel<String> {
        /**
         * Set by a test to make whatever page is asked next answer a server error 500 once, then
         * clear itself.
         */
        boolean failNext;

        Pages(Context context) {
            super(context);
        }

        @Override
        public ListItemViewModel<String> getItemViewModel(String item) {
            return new ListItemViewModel<>(context, item);
        }

        @Override
        public void onLoadData(int page, int pageSize, OnResponseListener<PageData<String>> listener) {
            if (failNext) {
                failNext = false;
                listener.onServerError(500);
                return;
            }
            PageData<String> data = new PageData<>();
            data.setData(Arrays.asList("p" + page + "a", "p" + page + "b"));
            // Three pages in all, numbered from 0 in these tests, so page 2 is the last.
            data.setTotalPage(3);
            listener.onSuccess(data);
        }
    }

    @Test
    public void loadMoreAddsPagesUntilTheLastAndRecoversFromAFailure() {
        Pages model = new Pages(context);
        PageListViewModel<String> viewModel = new PageListViewModel<>(context, model, 0, 2, 10, false);
        viewModel.setRefreshController(controller);
        // The first page is already in the rows right after construction, with no initData call.
        assertEquals(List.of("p0a", "p0b"), items(viewModel));
        model.failNext = true;
        // Trace: the first load-more fails, adds nothing and reports more; the second adds page 1
        // and reports more; the third adds page 2, the last, and reports no more; the fourth
        // reports no more again, which with the initial refreshed gives the expected states.
        viewModel.onLoadMoreCommand.execute(0);
        viewModel.onLoadMoreCommand.execute(0);
        viewModel.onLoadMoreCommand.execute(0);
        viewModel.onLoadMoreCommand.execute(0);
        assertEquals(List.of("p0a", "p0b", "p1a", "p1b", "p2a", "p2b"), items(viewModel));
        assertEquals(List.of("refreshed", "more", "more", "no more", "no more"), states);
        // The model's data also holds all six loaded items.
        assertEquals(6, model.getData().size());
        viewModel.onRefreshCommand.execute();
        // Refresh goes back to the first page only.
        assertEquals(List.of("p0a", "p0b"), items(viewModel));
    }

    @Test
    public void aLoadMoreAnswerThatArrivesAfterARefreshAddsNoRows() {
        List<Runnable> held = new ArrayList<>();
        // Holds every load of a page above 0 so the test decides when its answer arrives.
        Pages model = new Pages(context) {
            @Override
            public void onLoadData(int page, int pageSize, OnResponseListener<PageData<String>> listener) {
                if (page > 0) {
                    held.add(() -> super.onLoadData(page, pageSize, listener));
                } else {
                    super.onLoadData(page, pageSize, listener);
                }
            }
        };
        PageListViewModel<String> viewModel = new PageListViewModel<>(context, model, 0, 2, 10, false);
        viewModel.setRefreshController(controller);
        viewModel.onLoadMoreCommand.execute(0);
        viewModel.onRefreshCommand.execute();
        // The page 1 answer held before the refresh arrives late and must add no rows, leave the
        // page at 0 and keep the model's data at two items.
        held.get(0).run();
        assertEquals(List.of("p0a", "p0b"), items(viewModel));
        assertEquals(0, viewModel.getPage());
        assertEquals(2, model.getData().size());
        // A new load-more after that is held as the second entry and, when run, adds page 1
        // normally.
        viewModel.onLoadMoreCommand.execute(0);
        held.get(1).run();
        assertEquals(List.of("p0a", "p0b", "p1a", "p1b"), items(viewModel));
    }
}
