/*
 * Exercises SearchGameActivity against the local GameServer, which is started once for the class.
 * A HostActivity is built first, and the test waits for its auth token so the user id for the
 * search history exists. The search activity is then built on its own, and its data-binding object
 * is taken from the content view. Typing fills the suggestion list. The IME search action replaces
 * it with the paged result list, found by walking the view tree. The keyword is finally looked up
 * in the user's tags through LoginRouter.
 */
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
 * Game search: suggestions while typing, a search whose results come from the stand-in and
 * whose keyword goes in the user's history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SearchGameActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starting the server in @BeforeClass puts it up before any HostActivity signs in.
        GameServer.start();
    }

    /**
     * Advances Robolectric's paused main looper in 100 ms steps and sleeps 30 ms of real time
     * between steps so background threads can post back. It stops after 100 rounds, about 10 s of
     * looper time, without failing, so the assertion that follows reports the timeout.
     */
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
        // isAuthTokenSuccess turns true once the host's sign-in completes; the user id read next
        // is only meaningful after that.
        settleUntil(() -> com.lanlalin.center.entity.AppInfoCenter.newInstance().isAuthTokenSuccess());
        long userId = AccountCenter.newInstance().userId.get();
        SearchGameActivity activity = Robolectric.buildActivity(SearchGameActivity.class).setup().get();
        // The activity's layout is the first child of android.R.id.content.
        // DataBindingUtil.getBinding returns the binding already attached to that root rather than
        // inflating a new one.
        SearchGameBinding3 binding = DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        binding.editSearch.setText("wars");
        // Setting the text drives the suggestions; the wait ends once the list holds exactly two
        // rows.
        settleUntil(() -> binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        // The names of the stand-in's games that hold the word: Bed Wars and Egg Wars.
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());

        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key and searches for
        // the text already typed.
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result rows sit in a RecyclerView nested inside DiffPageRecyclerView, so they are
        // found by type rather than through the binding.
        RecyclerView results = resultRows(activity);
        settleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 3);
        // The history row, then the stand-in's two games.
        assertEquals(3, results.getAdapter().getItemCount());
        // The suggestion list must be hidden once results show.
        assertEquals(View.GONE, binding.recyclerView.getVisibility());

        List<String> history = new ArrayList<>();
        // The history is read back through LoginRouter rather than from the screen. The list is
        // checked right after the call, and onError does nothing, so a failure shows up as a
        // missing keyword in the assertion message.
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

    @Test
    public void aFoundGameOpensItsOwnDetail() throws Exception {
        Robolectric.buildActivity(com.lanlalin.blockymods.view.activity.host.HostActivity.class).setup();
        settleUntil(() -> com.lanlalin.center.entity.AppInfoCenter.newInstance().isAuthTokenSuccess());
        SearchGameActivity activity = Robolectric.buildActivity(SearchGameActivity.class).setup().get();
        SearchGameBinding3 binding = DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.editSearch.setText("sky");
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = resultRows(activity);
        // The history row, then Sky Block alone.
        settleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        assertEquals(2, results.getAdapter().getItemCount());

        List<String> opened = new ArrayList<>();
        // findViewById takes the first iv_pic in view-tree order; since Sky Block is the only game
        // found, that picture belongs to it.
        activity.findViewById(com.lanlalin.blockymods.R.id.iv_pic).performClick();
        // The game starts on its detail, and its detail opens by its id (fetched first).
        settleUntil(() -> {
            // getNextStartedActivity removes each intent it returns, so each round drains the
            // starts made since the last one and none is counted twice. Each fragment bundle
            // carries the game id under "mini.game.id".
            for (android.content.Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                opened.add(next.getBundleExtra(com.lanlalin.center.view.activity.TemplateActivity.FRAGMENT_BUNDLE).getString("mini.game.id"));
            }
            return opened.size() == 2;
        });
        // Two starts are expected, the game and then its detail, and both must carry the same id.
        assertEquals(List.of("g1065", "g1065"), opened);
    }

    /**
     * Finds the DiffPageRecyclerView in the window, then the RecyclerView inside it that holds the
     * rows.
     */
    private static RecyclerView resultRows(SearchGameActivity activity) {
        DiffPageRecyclerView list = find(activity.getWindow().getDecorView(), DiffPageRecyclerView.class);
        return find(list, RecyclerView.class);
    }

    /**
     * Delegates to ListRefreshController.findView, which searches the view tree under view for the
     * given type.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        return com.lanlalin.common.widget.rv.ListRefreshController.findView(view, type);
    }
}
