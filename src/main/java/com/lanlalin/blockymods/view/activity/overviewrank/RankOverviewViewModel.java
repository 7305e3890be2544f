package com.lanlalin.blockymods.view.activity.overviewrank;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ViewModel;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The ranking overview: a weekly and an overall page, each listing the leader of every ranking.
 */
public class RankOverviewViewModel extends ViewModel {

    /** Tab titles, in page order: week (period 0), overall (period 1). */
    public ObservableList<Integer> tabList = new ObservableArrayList<>();
    /** The pager the tabs follow. */
    public ObservableField<Integer> tabIndex = new ObservableField<>(R.id.vp_rank);
    public ObservableList<OverviewRankViewModel> itemViewModelList = new ObservableArrayList<>();
    public ItemBinding<OverviewRankViewModel> itemBinding = ItemBinding.of(99, R.layout.content_overview_rank_page);

    public RankOverviewViewModel(Context context) {
        tabList.addAll(Arrays.asList(R.string.rank_week_tab, R.string.rank_overall_tab));
        itemViewModelList.add(new OverviewRankViewModel(context, 0));
        itemViewModelList.add(new OverviewRankViewModel(context, 1));
    }
}
