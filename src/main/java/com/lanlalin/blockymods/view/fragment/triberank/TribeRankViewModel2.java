package com.lanlalin.blockymods.view.fragment.triberank;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeRankBinding;
import com.lanlalin.common.base.viewmodel.ViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The tribe ranking page (TribeRankFragment): a tab and a page (TribeRankViewModel) for this
 * week's ranking and one for the overall ranking; the tabs follow the pager and turn it.
 */
public class TribeRankViewModel2 extends ViewModel {

    public final ObservableList<TribeRankViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<TribeRankViewModel> itemBinding = ItemBinding.of(174, R.layout.item_tribe_rank_page);

    public TribeRankViewModel2(Context context, TribeRankBinding binding) {
        String[] rules = {"week", "overall"};
        int[] titles = {R.string.rank_week_tab, R.string.rank_overall_tab};
        for (int i = 0; i < rules.length; i++) {
            items.add(new TribeRankViewModel(context, rules[i]));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[i]));
        }
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }
}
