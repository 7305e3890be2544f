package com.lanlalin.blockymods.view.activity.host.pages.game;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.AutoRefreshGameAdapter;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.Game;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of one game list (GameListFragment): the games of a list code (and optional tag),
 * loaded a page at a time through GameListModel into a grid. The binding hands over the list
 * views through getView; once they are there the first page loads. It is an Observable, since the
 * binding registers on it.
 */
public class GamePageViewModel extends ViewModel {

    private static final int PAGE_SIZE = 20;

    public final ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> loadFailedVisible = new ObservableField<>(false);
    public final ObservableField<ImageView> loadFailedImage = new ObservableField<>();
    public final ObservableField<SmartRefreshLayout> refreshLayout = new ObservableField<>();
    public final ObservableField<RecyclerView> recyclerView = new ObservableField<>();
    /**
     * Called by getView once the list views are known.
     */
    public final GamePageItemBinding head = this::onViewsReady;

    private final List<Game> games = new ArrayList<>();
    private AutoRefreshGameAdapter adapter;
    private String gameCode = "";
    private long tagId;
    private int page;

    public void setQuery(String gameCode, long tagId) {
        this.gameCode = gameCode == null ? "" : gameCode;
        this.tagId = tagId;
    }

    /**
     * Binding adapter of the game list layout: finds the refresh layout, the list and the
     * load-failed image under root and, the first time they are found, tells head.
     */
    public static void getView(View root, ObservableField<SmartRefreshLayout> refreshLayout,
                               ObservableField<RecyclerView> recyclerView,
                               ObservableField<ImageView> loadFailedImage, GamePageItemBinding head) {
        if (root == null || refreshLayout == null || recyclerView == null || loadFailedImage == null) {
            return;
        }
        boolean first = recyclerView.get() == null;
        refreshLayout.set(root.findViewById(R.id.srl));
        recyclerView.set(root.findViewById(R.id.rv_list));
        loadFailedImage.set(root.findViewById(R.id.ivLoadFailed));
        if (first && recyclerView.get() != null && head != null) {
            head.onFinished();
        }
    }

    private void onViewsReady() {
        RecyclerView list = recyclerView.get();
        adapter = new AutoRefreshGameAdapter(list.getContext(), games, null, "gameDetail", "game_list");
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        list.setAdapter(adapter);
        SmartRefreshLayout refresh = refreshLayout.get();
        if (refresh != null) {
            refresh.setOnRefreshListener(layout -> loadPage(0));
            refresh.setOnLoadMoreListener(layout -> loadPage(page + 1));
        }
        ImageView failed = loadFailedImage.get();
        if (failed != null) {
            failed.setOnClickListener(v -> loadPage(0));
        }
        loadPage(0);
    }

    /**
     * Page 0 replaces the list, later pages append. A failure shows the load-failed view while the
     * list is empty.
     */
    private void loadPage(int pageNo) {
        RecyclerView list = recyclerView.get();
        if (list == null) {
            return;
        }
        GameListModel.loadGameList(list.getContext(), gameCode, tagId, 0L, pageNo, new GameListModel.GameListCallback() {
            @Override
            public void onLoaded(PageData<Game> gamePageData) {
                // onFinished ran just before and assumed a failure; this is the success.
                loadFailedVisible.set(false);
                List<Game> data = gamePageData.getData();
                if (pageNo == 0) {
                    games.clear();
                }
                if (data != null) {
                    games.addAll(data);
                }
                page = pageNo;
                adapter.setGames(games);
                emptyVisible.set(games.isEmpty());
                SmartRefreshLayout refresh = refreshLayout.get();
                if (refresh != null) {
                    refresh.setNoMoreData(data == null || data.size() < PAGE_SIZE);
                }
            }

            @Override
            public void onFinished() {
                SmartRefreshLayout refresh = refreshLayout.get();
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore(0, true, false);
                }
                loadFailedVisible.set(games.isEmpty());
            }
        });
    }
}
