package com.lanlalin.blockymods.view.activity.host.pages.home;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.HomeFragmentBinding4;
import com.lanlalin.blockymods.view.activity.host.listadapter.HomePageViewProvider;
import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.HomeGameCache;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.SixSizeCard;
import com.lanlalin.center.adapter.AutoRefreshGameAdapter;
import com.lanlalin.center.utils.GameUtils;
import com.lanlalin.center.view.fragment.PageFragment;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.homedata.HomeColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page of the host (home A/B mode other than 2 and 3, outside Garena): the double-gcube and
 * dress-gift entries, the suspended entrance, the first-charge and monthly-card banners, and one
 * row per home column (six-card rows for columns of list type 6, a game strip for the others). A
 * pull refreshes the columns and the entries; the button below opens the game page.
 */
public class SHomeFragment extends PageFragment<HomeModel, HomeViewModel, HomeFragmentBinding4> {

    public static SHomeFragment newInstance() {
        return new SHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_fragment_home_s;
    }

    @Override
    protected HomeViewModel getVM() {
        return new ViewModelProvider(this, BaseViewModel.Factory.create()).get(HomeViewModel.class);
    }

    @Override
    protected void bindViewModel(HomeFragmentBinding4 binding, HomeViewModel viewModel) {
        binding.setHomeViewModel(viewModel);
        binding.navigationBinding.setViewModel(new HomeToolbarViewModel());
    }

    @Override
    protected void initViewObservable() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            GameUtils.loadHomeFromServer();
            HomeViewModel.loadEntries(getActivity());
            refreshLayout.finishRefresh();
        });
        ViewBindingAdapters.clickCommand(binding.startButton, new ReplyCommand<>(() -> HomeNavigationHelper.selectTab(1)), false, 0);
        // New home columns (from the database or the server) are announced by GameUtils.
        Messenger.getDefault().register(this, "token.refresh.home.data", this::showColumns);
        showColumns();
        HomeViewModel.loadEntries(getActivity());
        HomeModel.reportEnterHomePage(getContext());
    }

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Rebuilds the column rows from the columns GameUtils holds.
     */
    protected void showColumns() {
        Context context = getContext();
        if (binding == null || context == null) {
            return;
        }
        List<HomeColumn> columns = new ArrayList<>(GameUtils.getHomeColumns());
        HomeGameCache.INSTANCE.updateCache(new ArrayList<>(columns));
        LinearLayout container = binding.tabLayout;
        container.removeAllViews();
        StringBuilder codes = new StringBuilder();
        for (HomeColumn column : columns) {
            View row = createColumnView(context, column, gamesOf(column));
            if (row != null) {
                container.addView(row);
            }
            codes.append(column.getCode()).append(',');
        }
        if (!columns.isEmpty()) {
            HomeViewModel.recordRefresh(context, codes.toString());
        }
    }

    /**
     * Six-card row for list type 6, game strip otherwise.
     */
    protected View createColumnView(Context context, HomeColumn column, List<Game> games) {
        if (column.getListType() == 6) {
            return createSixSizeCard(context, column, games);
        }
        return createGameStrip(context, column, games);
    }

    protected View createSixSizeCard(Context context, HomeColumn column, List<Game> games) {
        SixSizeCard card = new SixSizeCard(context);
        card.bindGames(column.getCode(), column.getName(), new ArrayList<>(games.subList(0, Math.min(6, games.size()))), false);
        return card;
    }

    /**
     * A title (a tap opens the game page on this column) over a horizontal strip of the column's
     * games, served from the prepared view pool where it has views.
     */
    protected View createGameStrip(Context context, HomeColumn column, List<Game> games) {
        LinearLayout section = new LinearLayout(context);
        section.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());

        TextView title = new TextView(context);
        title.setText(column.getName());
        title.setTextColor(Color.parseColor("#222222"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setPadding(padding, padding, padding, padding / 2);
        ViewBindingAdapters.clickCommand(title, new ReplyCommand<>(() -> HomeNavigationHelper.selectTabWithParam(1, column.getCode())), false, 0);
        section.addView(title);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // "gameDetail" makes a tap open the game's detail page.
        AutoRefreshGameAdapter adapter = new AutoRefreshGameAdapter(context, games, null, "gameDetail", "home");
        list.setViewCacheExtension(new HomePageViewProvider(HomePageHelper.getAdapterViewType(adapter)));
        list.setAdapter(adapter);
        section.addView(list);
        return section;
    }

    public static List<Game> gamesOf(HomeColumn column) {
        if (column.getResponse() == null || column.getResponse().getPageInfo() == null
                || column.getResponse().getPageInfo().getData() == null) {
            return new ArrayList<>();
        }
        return column.getResponse().getPageInfo().getData();
    }
}
