/*
 * Drives the scrap bag's five tabs. It builds one ScrapPageViewModel per tab type read from a
 * resource array, each with its own paged backpack list, and exposes them to the pager through an
 * item binding. Tab icons swap between selected and unselected images by tab position, set up once
 * the view has created the tabs. It also fetches the bag's total value into scrapCount and
 * forwards the close command to the listener. Every page shares the checked field, set from
 * isSelf, as its consumed flag.
 */
package com.lanlalin.center.view.dialog.scrap;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.databinding.ScrapBagBinding;
import com.lanlalin.center.web.ScrapApi;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScrapBagViewModel extends ViewModel {

    /**
     * Fixes the number of pages. tabTypes must hold at least this many entries because initPages
     * reads indexes 0 to 4, and both icon arrays hold exactly five.
     */
    private final int tabCount = 5;

    private int[] selectedIcons = {
            R.mipmap.ic_scrap_bag_tab_all_2,
            R.mipmap.ic_scrap_bag_tab_game_props_2,
            R.mipmap.ic_scrap_bag_tab_game_2,
            R.mipmap.ic_scrap_bag_tab_app_2,
            R.mipmap.ic_scrap_bag_tab_limit_2};//选中的icon

    private int[] unselectedIcons = {
            R.mipmap.ic_scrap_bag_tab_all_1,
            R.mipmap.ic_scrap_bag_tab_game_props_1,
            R.mipmap.ic_scrap_bag_tab_game_1,
            R.mipmap.ic_scrap_bag_tab_app_1,
            R.mipmap.ic_scrap_bag_tab_limit_1};//未选中的icon

    /**
     * Passed to every page and item as the consumed flag, so this one value decides whether
     * tapping a scrap offers to send it or shows its description.
     */
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<Integer> scrapCount = new ObservableField<>(0);
    private Context context;
    public ObservableList<ScrapPageViewModel> pages = new ObservableArrayList<>();
    public ItemBinding<ScrapPageViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        bindPage(itemBinding, position, item);
    });

    public ReplyCommand closeCommand = new ReplyCommand(() -> {
        if (null != this.closeListener) {
            this.closeListener.onClose();
        }
    });
    private ScrapBagBinding binding;
    private CloseListener closeListener;

    private long targetId;
    private boolean isSelf;

    private int[] tabTypes;//每一个tab的类型

    public interface CloseListener {
        void onClose();
    }

    public ScrapBagViewModel(Context context, boolean isSelf, ScrapBagBinding mBinding, long targetId, boolean isSelfTarget, ScrapBagViewModel.CloseListener listener) {
        this.context = context;
        this.binding = mBinding;
        this.closeListener = listener;

        this.checked.set(isSelf);
        this.targetId = targetId;
        // The stored self flag comes from isSelfTarget; the isSelf argument only seeds checked.
        this.isSelf = isSelfTarget;

        this.tabTypes = context.getResources().getIntArray(R.array.scrap_bag_tab_array_type);
        initPages();

        // The dialog links the TabLayout to the pager only after this constructor returns, and
        // that linking creates the tabs, so icon setup is posted to run later.
        binding.tabLayout.post(() -> {
            initTabs();
        });
        loadScrapCount();
    }

    private void bindPage(ItemBinding itemBinding, int position, ScrapPageViewModel item) {
        // Every page uses the same layout and binding variable, whatever its position.
        itemBinding.set(BR.scrapData, R.layout.base_content_scrap_bag_page);
    }

    private void initPages() {
        for (int i = 0; i < tabCount; i++) {
            ScrapPageViewModel page = new ScrapPageViewModel(context, tabTypes[i], this.checked, targetId, isSelf);
            pages.add(page);
        }
    }

    private void loadScrapCount() {
        // Failures are ignored, leaving scrapCount at 0 or at its last value.
        ScrapApi.getScrapBagValue(context, new OnResponseListener<Integer>() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }

            @Override
            public void onSuccess(Integer data) {
                scrapCount.set(data);
            }
        });
    }

    private void initTabs() {

        // Icons are set only when there are at least as many tab types as tabs. The first tab then
        // swaps to its selected icon because it starts out selected.
        if (tabTypes.length >= binding.tabLayout.getTabCount()) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setTabLabelVisibility(0);
                    tab.setIcon(unselectedIcons[i]);
                    if (i == 0) {
                        tab.setIcon(selectedIcons[i]);
                    }
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes the five-entry icon arrays directly, here and on
                // unselect.
                tab.setIcon(selectedIcons[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setIcon(unselectedIcons[tab.getPosition()]);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
