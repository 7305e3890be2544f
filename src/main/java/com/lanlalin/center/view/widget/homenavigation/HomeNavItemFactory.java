package com.lanlalin.center.view.widget.homenavigation;

import android.content.Context;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.lanlalin.center.R;

/**
 * Builds the five tabs of the home navigation (home, games, dress, chat, me) and keeps them by
 * index. Tapping a tab selects it through HomeNavigationHelper, which deselects the others and
 * switches the page; the default tab starts selected.
 */
class HomeNavItemFactory {

    private static final SparseArray<HomeNavItemView> itemViews = new SparseArray<>();
    private static int defaultTab;

    static void setDefaultTab(int tab) {
        defaultTab = tab;
    }

    static HomeNavItemView getItemView(int tab) {
        return itemViews.get(tab);
    }

    static HomeNavItemView createHomeTab(Context context) {
        return create(context, 0, R.mipmap.base_home_tab_main_press, R.mipmap.base_home_tab_main_unpress);
    }

    static HomeNavItemView createGameTab(Context context) {
        return create(context, 1, R.mipmap.base_home_tab_game_press, R.mipmap.base_home_tab_game_unpress);
    }

    static HomeNavItemView createDressTab(Context context) {
        return create(context, 2, R.mipmap.base_home_tab_dress_press, R.mipmap.base_home_tab_dress_unpress);
    }

    static HomeNavItemView createChatTab(Context context) {
        return create(context, 3, R.mipmap.base_home_tab_chat_press, R.mipmap.base_home_tab_chat_unpress);
    }

    static HomeNavItemView createMeTab(Context context) {
        return create(context, 4, R.mipmap.base_home_tab_more_press, R.mipmap.base_home_tab_more_unpress);
    }

    /**
     * Selects the default tab once all tabs exist.
     */
    static void afterTabsAdded(Context context) {
        select(defaultTab);
    }

    static void select(int tab) {
        for (int i = 0; i < itemViews.size(); i++) {
            if (itemViews.keyAt(i) == tab) {
                itemViews.valueAt(i).select();
            } else {
                itemViews.valueAt(i).deselect();
            }
        }
    }

    private static HomeNavItemView create(Context context, int position, int pressIcon, int unpressIcon) {
        HomeNavItemView view = new HomeNavItemView(context);
        // The bar is a horizontal LinearLayout: the five tabs share its width equally
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        view.setNavItem(context, pressIcon, unpressIcon, 0, 0, "", "", HomeNavigationHelper::selectTab,
                position, position == defaultTab, R.color.navTitleUnPressColor, null);
        itemViews.put(position, view);
        return view;
    }
}
