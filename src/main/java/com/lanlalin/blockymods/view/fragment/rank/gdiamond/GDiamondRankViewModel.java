/*
 * Builds the gDiamond ranking screen as a pager with two pages for the period read from the
 * bundle: region scope first, then global. The pages line up with tabTitles, which holds the local
 * tab title followed by the global one. Destroying this view model destroys each page so their
 * callbacks are removed.
 */
package com.lanlalin.blockymods.view.fragment.rank.gdiamond;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ViewModel;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GDiamondRankViewModel extends ViewModel {

    public ObservableList<GDiamondRankItemViewModel> itemViewModels = new ObservableArrayList<>();
    public ItemBinding<GDiamondRankItemViewModel> itemBinding = ItemBinding.of(this::bindDetailPage);
    public ObservableList<Integer> tabTitles = new ObservableArrayList<>();
    public ObservableField<Integer> viewPagerId = new ObservableField<>(R.id.vp_diamond);

    public GDiamondRankViewModel(Context context, Bundle bundle) {
        // Two titles are added even when the bundle is null, which leaves tabs without pages.
        tabTitles.addAll(Arrays.asList(R.string.rank_local_tab, R.string.rank_global_tab));
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, which the page model treats as weekly.
            int periodType = bundle.getInt("rank_period_type");
            itemViewModels.add(new GDiamondRankItemViewModel(context, periodType, 0));
            itemViewModels.add(new GDiamondRankItemViewModel(context, periodType, 1));
        }
    }

    private void bindDetailPage(ItemBinding binding, int index ,GDiamondRankItemViewModel item) {
        // Every page uses the same layout and binding id, whatever its index.
        binding.set(67, R.layout.content_rank_gdiamond_detail_page);
    }

    @Override
    public void onDestroy() {
        for (GDiamondRankItemViewModel viewModel : itemViewModels) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }
}
