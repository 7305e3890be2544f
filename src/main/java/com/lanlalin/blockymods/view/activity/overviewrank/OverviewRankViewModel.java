package com.lanlalin.blockymods.view.activity.overviewrank;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * One page of the ranking overview: the leaders of the period's rankings (0 week, 1 overall).
 */
public class OverviewRankViewModel extends ViewModel {

    public RankDataSource dataSource;
    public RankItemBinding itemBinding = new RankItemBinding();

    public OverviewRankViewModel(Context context, int periodType) {
        dataSource = new RankDataSource(context, periodType);
    }
}
