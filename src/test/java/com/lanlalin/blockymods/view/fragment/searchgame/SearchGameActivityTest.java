package com.lanlalin.blockymods.view.fragment.searchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.databinding.SearchGameBinding3;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.common.widget.rv.pagerv.DiffPageRecyclerView;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * Game search (bm-17): suggestions while typing, a search whose results come from the stand-in and
 * whose keyword goes in the user's history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SearchGameActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    private static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    @Test
    public void typingSuggestsAndSearchingShowsTheResultsAndKeepsTheKeyword() throws Exception {
        // The host signs the device in, which gives the user the record their search history is kept in.
        Robolectric.buildActivity(com.lanlalin.blockymods.view.activity.host.HostActivity.class).setup();
        settleUntil(() -> com.lanlalin.center.entity.AppInfoCenter.newInstance().isAuthTokenSuccess());
        long userId = AccountCenter.newInstance().userId.get();
        SearchGameActivity activity = Robolectric.buildActivity(SearchGameActivity.class).setup().get();
        SearchGameBinding3 binding = DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        binding.editSearch.setText("wars");
        settleUntil(() -> binding.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(3, binding.recyclerView.getAdapter().getItemCount());

        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = resultRows(activity);
        settleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 3);
        // The history row, then the stand-in's two games.
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());

        List<String> history = new ArrayList<>();
        LoginRouter.queryUserTags(userId, new com.lanlalin.greendao.base.DataCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                history.addAll(list);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        assertTrue(history.toString(), history.contains("wars"));
    }

    private static RecyclerView resultRows(SearchGameActivity activity) {
        DiffPageRecyclerView list = find(activity.getWindow().getDecorView(), DiffPageRecyclerView.class);
        return find(list, RecyclerView.class);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        return com.lanlalin.common.widget.rv.ListRefreshController.findView(view, type);
    }
}
