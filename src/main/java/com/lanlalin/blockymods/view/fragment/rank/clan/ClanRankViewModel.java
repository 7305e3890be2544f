/*
 * Drives the pager of the clan ranking screen. It holds a single tab title (global) and, when
 * extras are given, one ClanRankItemViewModel page built with the period read from the extras and
 * scope 1. Each page binds to content_rank_clan_detail_page. onDestroy destroys every page before
 * the base class so that each page removes its selfRank callback.
 */
package com.lanlalin.blockymods.view.fragment.rank.clan;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ViewModel;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClanRankViewModel extends ViewModel {

    // List of detail pages
    public ObservableList<ClanRankItemViewModel> items = new ObservableArrayList<>();
    // Item binding for the pager pages
    public ItemBinding<ClanRankItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> bindItemLayout(itemBinding, position, item));
    // Tab titles
    public ObservableList<Integer> tabTitles = new ObservableArrayList<>();
    // For adapter
    public ObservableField<Integer> viewPagerId = new ObservableField<>(R.id.vp_clan);

    public ClanRankViewModel(Context context, Bundle extras) {
        // With null extras, tabTitles still has one entry but items stays empty.
        tabTitles.addAll(Arrays.asList(R.string.rank_global_tab));

        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, which the list model treats as the
            // weekly period.
            int periodType = extras.getInt("rank_period_type");

            // Add pages (scope 1 = global)
            items.add(new ClanRankItemViewModel(context, periodType, 1));
        }
    }

    private void bindItemLayout(ItemBinding itemBinding, int position, ClanRankItemViewModel itemViewModel) {
        // Every page uses the same layout regardless of position.
        itemBinding.set(26, R.layout.content_rank_clan_detail_page);
    }

    @Override
    public void onDestroy() {
        // Each page is destroyed first so that its callback on its own selfRank is removed before
        // this view model's own cleanup.
        for (ClanRankItemViewModel item : items) {
            item.onDestroy();
        }

        super.onDestroy();
    }

}
