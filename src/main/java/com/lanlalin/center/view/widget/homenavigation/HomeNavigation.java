/*
 * Hosts the five bottom navigation tabs and fills each with its title, icons, backgrounds and
 * picture URLs. addTabs creates the tabs through HomeNavItemFactory in a fixed order, and the
 * index of each tab is the index into every resource array built here. The arrays are rebuilt on
 * each call from the A/B test mode, the UI theme manager and account decoration state.
 * updateTabView applies them to one tab, while reloadDrawablesOnNightModeChanged applies them to
 * all five. Subclasses can override the protected builders to change any column.
 */
package com.lanlalin.center.view.widget.homenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.abtest.HomeABTestInfo;
import com.lanlalin.center.router.manager.ABTestManager;
import com.lanlalin.center.utils.uitheme.UIThemeManager;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class HomeNavigation extends LinearLayout {

    private Context context;

    public HomeNavigation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNavigation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Falls back to mode 1 when no A/B test info is available. Mode 1 takes icons from
     * UIThemeManager, and other modes use fixed "_b" mipmaps.
     */
    private int getMode() {
        HomeABTestInfo entity = ABTestManager.getHomeABTestAction2().getValue();
        int mode = 1;
        if (entity != null) {
            mode = entity.getHomePageMode();
        }
        return mode;
    }

    /**
     * Rebuilds every resource array but applies only the entry at tabIndex to that tab's view. It
     * does nothing when the factory has no view for that index.
     */
    public void updateTabView(int tabIndex) {
        int[] pressedSources = getPressedDrawablesAndBackgroundResId()[0];
        int[] unPressedSources = getUnPressedDrawablesAndBackgroundResId()[0];
        int[] pressedBackground = getPressedDrawablesAndBackgroundResId()[1];
        int[] unPressedBackground = getUnPressedDrawablesAndBackgroundResId()[1];
        String[] picUrlList = getPressedPicUrl();
        String[] unPressedPicUrlList = getUnPressedPicUrl();
        int[] titles = getTitleStr();
        int pressImageBackgroundResId = 0;
        // Only mode 3 gets an extra pressed-image background. reloadDrawablesOnNightModeChanged
        // always passes 0 here instead.
        if (getMode() == 3) {
            pressImageBackgroundResId = R.mipmap.base_home_tab_press_bg_b;
        }
        HomeNavItemView homeNavItemView = HomeNavItemFactory.getItemView(tabIndex);
        // Guards against an index beyond the arrays. The two background arrays are not checked,
        // but both builders here make them five long.
        if (homeNavItemView != null && tabIndex < pressedSources.length
                && tabIndex < unPressedSources.length
                && tabIndex < picUrlList.length
                && tabIndex < unPressedPicUrlList.length
                && tabIndex < titles.length) {

            homeNavItemView.setTabData(titles[tabIndex], pressedSources[tabIndex],
                    unPressedSources[tabIndex],
                    pressedBackground[tabIndex], unPressedBackground[tabIndex],
                    picUrlList[tabIndex], unPressedPicUrlList[tabIndex],
                    pressImageBackgroundResId);
        }
    }

    /**
     * Row 0 holds the pressed icons and row 1 the pressed backgrounds, both indexed by tab. Tab 2
     * keeps its fixed "_b" icon outside mode 1.
     */
    protected int[][] getPressedDrawablesAndBackgroundResId() {
        int[][] drawables = new int[2][];
        int[] res = new int[5];
        res[0] = UIThemeManager.INSTANCE.getNavigationThemeInfo(0).getPressPicResId();
        res[1] = UIThemeManager.INSTANCE.getNavigationThemeInfo(1).getPressPicResId();
        int pressImageResId2 = R.mipmap.base_home_tab_dress_press_b;
        if (getMode() == 1) {
            pressImageResId2 = UIThemeManager.INSTANCE.getNavigationThemeInfo(2).getPressPicResId();
        }
        res[2] = pressImageResId2;
        res[3] = UIThemeManager.INSTANCE.getNavigationThemeInfo(3).getPressPicResId();
        res[4] = UIThemeManager.INSTANCE.getNavigationThemeInfo(4).getPressPicResId();
        drawables[0] = res;

        // Only tab 2 gets a background, and only when the account picType is 1, which is also when
        // getPressedPicUrl supplies a decoration URL for that tab.
        int position = AccountCenter.newInstance().picType.get() == 1 ? R.drawable.base_bg_home_dress_tab_circle_selected_shape : 0;
        drawables[1] = new int[]{0, 0, position, 0, 0};
        return drawables;
    }

    /**
     * Every tab gets an empty URL except tab 2, which gets the account decoration picture URL when
     * picType is 1.
     */
    protected String[] getPressedPicUrl() {
        String me = "";
        if (AccountCenter.newInstance().picType.get() == 1) {
            me = AccountCenter.newInstance().decorationPicUrl.get();
        }
        String[] urls = new String[]{"", "", me, "", ""};
        return urls;
    }

    /**
     * Indices looked up in HomeNavItemFactory; they must match the order addTabs adds the views
     * in.
     */
    protected int[] getTabs() {
        return new int[] {0, 1, 2, 3, 4};
    }

    protected int[] getTitleStr() {
        return new int[] {
                R.string.app_home_a_bottom_home,
                R.string.app_home_a_bottom_game,
                R.string.app_home_a_bottom_store,
                R.string.app_home_a_bottom_social,
                R.string.app_home_a_bottom_me
        };
    }

    /**
     * Same two-row layout as the pressed version. Every icon uses the theme in mode 1 and a fixed
     * "_b" mipmap otherwise, and tab 2 uses the unselected circle background when picType is 1.
     */
    protected int[][] getUnPressedDrawablesAndBackgroundResId() {
        int[] drawables = {
                getMode() == 1 ? UIThemeManager.INSTANCE.getNavigationThemeInfo(0).getUnPressPicResId() : R.mipmap.base_home_tab_main_unpress_b,
                getMode() == 1 ? UIThemeManager.INSTANCE.getNavigationThemeInfo(1).getUnPressPicResId() : R.mipmap.base_home_tab_game_unpress_b,
                getMode() == 1 ? UIThemeManager.INSTANCE.getNavigationThemeInfo(2).getUnPressPicResId() : R.mipmap.base_home_tab_dress_unpress_b,
                getMode() == 1 ? UIThemeManager.INSTANCE.getNavigationThemeInfo(3).getUnPressPicResId() : R.mipmap.base_home_tab_chat_unpress_b,
                getMode() == 1 ? UIThemeManager.INSTANCE.getNavigationThemeInfo(4).getUnPressPicResId() : R.mipmap.base_home_tab_more_unpress_b
        };

        int position = AccountCenter.newInstance().picType.get() == 1 ? R.drawable.base_bg_home_dress_tab_circle_shape : 0;
        int[] backgroundIds = {0, 0, position, 0, 0};
        int[][] result = new int[][]{drawables, backgroundIds};
        return result;
    }

    /**
     * Pressed and unpressed tabs share the same URLs.
     */
    protected String[] getUnPressedPicUrl() {
        return getPressedPicUrl();
    }

    /**
     * Marks tab 0 as default before any view exists, then adds the five tabs in index order, so
     * child i matches resource index i. afterTabsAdded runs last, once all children are present.
     */
    public void addTabs() {
        HomeNavItemFactory.setDefaultTab(0);
        addView(HomeNavItemFactory.createHomeTab(context));
        addView(HomeNavItemFactory.createGameTab(context));
        addView(HomeNavItemFactory.createDressTab(context));
        addView(HomeNavItemFactory.createChatTab(context));
        addView(HomeNavItemFactory.createMeTab(context));
        HomeNavItemFactory.afterTabsAdded(context);
    }

    /**
     * Marks the tab as the selected one, without switching the page.
     */
    public void selectTab(int tab) {
        HomeNavigationHelper.setCurrentTab(tab);
    }

    /**
     * Drops the tabs and adds them again, with the drawables of the current theme.
     */
    public void reset() {
        removeAllViews();
        addTabs();
        reloadDrawablesOnNightModeChanged();
    }

    public void reloadDrawablesOnNightModeChanged() {
        final int[] tabs = getTabs();
        int[] pressedSources = getPressedDrawablesAndBackgroundResId()[0];
        int[] unPressedSources = getUnPressedDrawablesAndBackgroundResId()[0];
        int[] pressedBackground = getPressedDrawablesAndBackgroundResId()[1];
        int[] unPressedBackground = getUnPressedDrawablesAndBackgroundResId()[1];
        String[] picUrlList = getPressedPicUrl();
        String[] unPressedPicUrlList = getUnPressedPicUrl();
        int[] titles = getTitleStr();
        for (int i = 0; i < tabs.length; i++) {
            HomeNavItemView homeNavItemView = HomeNavItemFactory.getItemView(tabs[i]);
            if (homeNavItemView != null) {
                // The loop index i selects from the arrays while tabs[i] selects the view, which
                // works because getTabs returns 0–4 in order.
                homeNavItemView.setTabData(titles[i], pressedSources[i],
                        unPressedSources[i],
                        pressedBackground[i], unPressedBackground[i],
                        picUrlList[i], unPressedPicUrlList[i],
                        0);
            }
        }

        // Five tabs are expected as children. A different count is logged and reported as an error
        // without being corrected.
        if (getChildCount() != tabs.length) {
            Log.e("HomeNavigation", "has wrong number of children, size: "
                    + getChildCount()
            );
            Throwable t = new Throwable("HomeNavigation reloadDrawablesOnNightModeChanged somehow has "
                    + getChildCount() + " items"
            );
            ReportDataAdapter.onError(getContext(), t);
        }
    }
}
