package com.lanlalin.center.view.widget.homenavigation;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects tabs of the home navigation from anywhere in the app: marks the tab in the bar and has
 * the bound PageSwitcher (the host) show its page. Selections made before a switcher is bound are
 * kept and handed over, in order, once one is bound.
 */
public class HomeNavigationHelper {

    private static PageSwitcher pageSwitcher;
    private static int currentTab;
    private static final List<Object[]> pending = new ArrayList<>();
    private static final ObservableField<Boolean> redDot = new ObservableField<>(false);

    public static void bind(PageSwitcher switcher) {
        pageSwitcher = switcher;
        // Posted: the host marks its starting (home) tab right after binding, before these
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Object[]> waiting = new ArrayList<>(pending);
            pending.clear();
            for (Object[] selection : waiting) {
                selectTabWithParam((Integer) selection[0], (String) selection[1]);
            }
        });
    }

    public static void selectTab(int tab) {
        selectTabWithParam(tab, null);
    }

    /**
     * @param param the page argument, e.g. a dress tab name or a social tab index; may be null
     */
    public static void selectTabWithParam(int tab, String param) {
        if (pageSwitcher == null) {
            pending.add(new Object[]{tab, param});
            return;
        }
        setCurrentTab(tab);
        pageSwitcher.switchToPage(tab, param);
        pageSwitcher.onPageSelected(tab);
    }

    /**
     * Records the tab and marks it in the bar, without switching the page.
     */
    public static void setCurrentTab(int tab) {
        currentTab = tab;
        HomeNavItemFactory.select(tab);
    }

    public static int getCurrentTab() {
        return currentTab;
    }

    /**
     * The number of selections waiting for a switcher.
     */
    public static int pendingCount() {
        return pending.size();
    }

    /**
     * Opens the dress tab on the given item.
     */
    public static void handleSingleDress(SingleDressInfo singleDressInfo) {
        selectTab(2);
        Messenger.getDefault().send(singleDressInfo, "token.decorate.argument.single");
    }

    /**
     * Opens the dress tab on the given suit.
     */
    public static void handleSuitDress(SuitDressInfo suitDressInfo) {
        selectTab(2);
        Messenger.getDefault().send(suitDressInfo, "token.decorate.argument.suit");
    }

    /**
     * Reports a switch to a bottom tab made from a page rather than the bar (e.g. the home friends
     * strip opening a chat on the social tab) as the bar reports a tap on that tab; the sub-tab it
     * opens on is not reported.
     */
    public static void reportTabEvent(int tab, String subTab) {
        HomeNavItemView.reportNavClick(BaseApplication.getContext(), tab);
    }

    public static ObservableField<Boolean> getRedDot() {
        return redDot;
    }

    /**
     * The social sub-tab a new social page starts on.
     */
    public static int getDefaultTabIndex() {
        return HomeNavigationTabs.INSTANCE.getFirstTab();
    }

    /**
     * Shows or hides the red point of the dress tab.
     */
    public static void setState(boolean state) {
        HomeNavItemView itemView = HomeNavItemFactory.getItemView(2);
        if (itemView != null) {
            itemView.setRedPointVisible(state);
        }
    }
}
