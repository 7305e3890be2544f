package com.lanlalin.center.binding.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.R;
import com.lanlalin.center.entity.TabIndex;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.view.widget.tab.CustomTab;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

/**
 * Bind adapter for TabLayout supporting multiple tab bar types.
 * <p>
 * Includes setup methods for basic TabLayout-ViewPager linking,
 * styled tabs with text/icon support, custom view tabs, and
 * light flavor tab styling with red-point badges.
 * </p>
 */
public class TabLayoutBindAdapter {

    /**
     * Sets the dividers of the tabLayout
     *
     * @param tabLayout      the tabLayout
     * @param dividerDrawable the divider drawable
     * @param paddingRight   the divider padding
     */
    public static void setDividers(TabLayout tabLayout, Drawable dividerDrawable, int paddingRight) {
        // The divider is applied only when the first child is the LinearLayout tab strip; any
        // other layout makes this a no-op.
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) tabStrip;
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            layout.setDividerPadding(paddingRight);
            layout.setDividerDrawable(dividerDrawable);
        }
    }

    /**
     * Lets the user to bind viewPager with a list of string.
     *
     * @param tabs          the tabLayout
     * @param viewPagerId   the id of viewPager
     * @param tabTitleList  the tab list title
     * @param selectCommand the command executed once the tabs are set up
     * @param redPointList  the red point list corresponding to title
     */
    @BindingAdapter(requireAll = false, value = {"viewPager", "tabTitleStr", "bindCallback", "bindRedPoint"})
    public static void bindViewPager(TabLayout tabs, int viewPagerId, final List<String> tabTitleList, ReplyCommand selectCommand, List<Boolean> redPointList) {
        // An empty title list returns here, before the posted setup can compute an offscreen limit
        // of -1.
        if (tabs == null || tabTitleList == null || tabTitleList.isEmpty()) return;
        // This is posted so that the parent and the sibling ViewPager exist when the setup runs.
        tabs.post(() -> setupViewPagerTabs(tabs, viewPagerId, tabTitleList, redPointList, selectCommand));
    }

    private static void setupViewPagerTabs(TabLayout tabs, int viewPagerId, List tabTitleList, List redPointList, ReplyCommand selectCommand) {
        View view = (View) tabs.getParent();
        // The ViewPager must sit somewhere under this TabLayout's parent.
        ViewPager viewPager = view.findViewById(viewPagerId);

        // A pager with an adapter rebuilds the tabs itself; clearing them here would select tab 0
        // and move that pager back to its first page.
        if (viewPager == null || viewPager.getAdapter() == null) {
            tabs.removeAllTabs();
        }
        for (int i = 0; i < tabTitleList.size(); ++i) {
            tabs.addTab(tabs.newTab());
        }

        if (viewPager != null) {
            // This keeps every page alive; for example, 4 titles give a limit of 3. ViewPager
            // raises a limit below 1 to 1.
            viewPager.setOffscreenPageLimit(tabTitleList.size() - 1);
            // When the pager has an adapter, setupWithViewPager rebuilds the tabs from it, so the
            // tab count can differ from the title count. The loop below is bounded by both.
            tabs.setupWithViewPager(viewPager);
        }

        for (int i = 0; i < tabs.getTabCount() && i < tabTitleList.size(); ++i) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                if (BaseModuleApp.isLightFlavor()) {
                    CustomTab customTab = new CustomTab(tabs.getContext());
                    customTab.bindToTab(tab);
                    // The CustomTab is stored on the tab so it can be found again later.
                    tab.setTag(customTab);

                    tab.setText((CharSequence) tabTitleList.get(i));
                    // A non-empty red-point list must be at least as long as the titles and hold
                    // no nulls, because it is indexed and unboxed per tab.
                    if (redPointList != null && !redPointList.isEmpty()) {
                        customTab.showRedPoint((Boolean) redPointList.get(i));
                    }
                    // Only the pager's current page starts bold. Without a pager, every tab starts
                    // normal.
                    if (viewPager != null && viewPager.getCurrentItem() == i) {
                        TabLayoutBindAdapter.setTabTextStyle(tabs, tab, true);
                    } else {
                        TabLayoutBindAdapter.setTabTextStyle(tabs, tab, false);
                    }
                } else {
                    tab.setText((CharSequence) tabTitleList.get(i));
                    if (redPointList != null && !redPointList.isEmpty()) {
                        final BadgeDrawable badge = tab.getOrCreateBadge();
                        badge.setBackgroundColor(ContextCompat.getColor(tabs.getContext(), R.color.status_red));
                        badge.setVisible((Boolean) redPointList.get(i));
                    }
                }
            }
        }

        // This runs once after setup, with no argument.
        if (selectCommand != null) {
            selectCommand.execute();
        }
    }

    public static void attachTabStyleListener(final TabLayout tabLayout) {
        if (tabLayout == null) return;

        // The tag marks the listener as registered, so rebinding does not add a second one.
        if (tabLayout.getTag(R.id.tab_text_style_index) == null) {
            final TabLayout.OnTabSelectedListener listener=new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TabLayoutBindAdapter.setTabTextStyle(tabLayout, tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TabLayoutBindAdapter.setTabTextStyle(tabLayout, tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // No action needed on reselection.
                }
            };

            tabLayout.setTag(R.id.tab_text_style_index, listener);
            tabLayout.addOnTabSelectedListener(listener);
        }
    }

    public static void setTabTextStyle(TabLayout tabLayout, TabLayout.Tab tab, boolean isSelect) {
        if (tabLayout == null || tab == null) return;

        View view = tabLayout.getChildAt(0);
        if (!(view instanceof ViewGroup)) return;

        // This walks the tab strip to the tab's view and expects the TextView at child index 1. If
        // the hierarchy has any other shape, the method does nothing.
        View ll = ((ViewGroup) view).getChildAt(tab.getPosition());
        if (!(ll instanceof LinearLayout)) return;

        View textView = ((LinearLayout) ll).getChildAt(1);

        if (!(textView instanceof TextView)) return;

        if (isSelect) {
            ((TextView) textView).setTypeface(((TextView) textView).getTypeface(), Typeface.BOLD);
        } else {
            ((TextView) textView).setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Sets the config of tabLayout such as selected text color, default text color, indicator color.
     *
     * @param tabLayout                    the tabLayout
     * @param selectedTabIndicatorColor    to set the color of indication bar under the selected tab
     * @param tabSelectTextColors          to set the selected text color
     * @param tabTextColors                to set the unselected text color
     */
    @BindingAdapter(requireAll = false, value = {"tabLayoutIndicatorColor", "tabLayoutSelectedTextColor", "tabLayoutTextColor"})
    public static void setTabLayout(TabLayout tabLayout, int selectedTabIndicatorColor, int tabSelectTextColors, int tabTextColors) {
        // Unbound colors arrive as 0, which is fully transparent. Note that setTabTextColors takes
        // the normal color first and the selected color second.
        if (tabLayout != null) {
            tabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor);
            tabLayout.setTabTextColors(tabTextColors, tabSelectTextColors);
        }
    }

    /**
     * Sets the tabLayout divider.
     *
     * @param tabLayout    the tabLayout
     * @param paddingRight the divider padding
     */
    @BindingAdapter(requireAll = false, value = {"tabDivPadding"})
    public static void setTabLayoutDiv(TabLayout tabLayout, int paddingRight) {
        // The 2 x 1 px size makes each divider 2 px wide. tabLayout must be non-null here, because
        // setDividers reads its child directly.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(BaseApplication.getContext().getResources().getColor(R.color.light_tab_layout_div_color));
        drawable.setSize(2, 1);
        setDividers(tabLayout, drawable, paddingRight);
        attachTabStyleListener(tabLayout);
    }

    /**
     * Sets custom tabs with styled text views, bold selected text, and highlight colors.
     * <p>
     * Creates tabs using a custom layout, applies bold primary-colored text to the first tab,
     * and registers a selection listener for style changes.
     * </p>
     *
     * @param tabLayout       the TabLayout instance
     * @param viewPagerId     the resource ID of the associated ViewPager
     * @param tabTitleResList list of tab title string resource IDs
     * @param onTabSelected   command executed when a tab is selected (receives the tab position)
     */
    @BindingAdapter(requireAll = false, value = {"bindViewPager", "tabsTitleRes", "onTabSelected"})
    public static void setTabs(TabLayout tabLayout, int viewPagerId, List<Integer> tabTitleResList, ReplyCommand onTabSelected) {
        bindCustomTabs(tabLayout, viewPagerId, tabTitleResList, onTabSelected);
    }

    /**
     * Posts the custom tab setup and selects the first tab shortly afterwards.
     */
    public static void bindCustomTabs(TabLayout tabLayout, int viewPagerId, List<Integer> tabTitleResList, ReplyCommand onTabSelected) {
        if (tabLayout != null && tabTitleResList != null && !tabTitleResList.isEmpty()) {
            // The plain post is queued for an earlier time than the 100 ms delayed post, so the
            // tabs exist before the first tab is selected.
            tabLayout.post(() -> setupCustomTabs(tabLayout, viewPagerId, tabTitleResList, onTabSelected));
            tabLayout.postDelayed(() -> selectFirstTab(tabLayout), 100L);
        }
    }

    private static void selectFirstTab(TabLayout tabLayout) {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }

    private static void setupCustomTabs(TabLayout tabLayout, int viewPagerId, List tabTitleResList, ReplyCommand onTabSelected) {
        Context context = tabLayout.getContext();
        // The context must be the Activity itself, since a wrapped context fails this cast. The
        // ViewPager is looked up across the whole activity.
        ViewPager viewPager = ((Activity) context).findViewById(viewPagerId);

        for (int i = 0; i < tabTitleResList.size(); ++i) {
            tabLayout.addTab(tabLayout.newTab());
        }

        if (viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);
        }

        for (int i = 0; i < tabLayout.getTabCount() && i < tabTitleResList.size(); ++i) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The custom layout's root must be a TextView, because its custom view is cast to
                // TextView.
                tab.setCustomView(R.layout.base_tab_text_item);
                // The first tab is styled by hand because the selection handler is registered only
                // after this loop, so the initial selection never reaches it.
                if (i == 0) {
                    TextView textView = (TextView) tab.getCustomView();
                    if (textView != null) {
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        textView.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                    }
                }
                tab.setText((int) tabTitleResList.get(i));
            }
        }

        tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.textColorSecondary),
                ContextCompat.getColor(context, R.color.textColorPrimary));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.colorAccent));

        // R.id.tab_index is shared with the onTabSelectCommand adapter. Whichever registers first
        // holds the tag, and the other listener is not added.
        if (tabLayout.getTag(R.id.tab_index) == null) {
            TabSelectionHandler handler=new TabSelectionHandler(context, onTabSelected);
            tabLayout.setTag(R.id.tab_index, handler);
            tabLayout.addOnTabSelectedListener(handler);
        }
    }

    /**
     * Sets tabs with icons, content descriptions, and red-point badge support.
     * <p>
     * Supports two tab status modes:
     * <ul>
     *   <li>Mode 0: text-based tabs using the content description resource strings</li>
     *   <li>Other modes: icon-based tabs with resource icon IDs</li>
     * </ul>
     * Optional red-point indicators are added when a red-point list is provided.
     * </p>
     *
     * @param tabLayout    the TabLayout instance
     * @param viewPagerId  the ViewPager resource ID
     * @param tabIcons     list of tab icon resource IDs
     * @param contentDesc  list of content description string resource IDs
     * @param onTabSelected command executed once the tabs are set up
     * @param tabStatus    0 for text-based tabs, otherwise icon-based tabs
     * @param redPoints    optional list of red-point visibility flags
     */
    @BindingAdapter(requireAll = false, value = {"bindViewPager2", "tabsIconRes", "tabsContentDesc", "callback", "tabStatus", "tabsRedPoint"})
    public static void setTabs(TabLayout tabLayout, int viewPagerId, List<Integer> tabIcons, List<Integer> contentDesc, ReplyCommand onTabSelected, int tabStatus, List<Boolean> redPoints) {
        if (tabLayout == null || tabIcons == null || tabIcons.isEmpty()) return;
        tabLayout.post(() -> setupTabs(tabLayout, viewPagerId, tabIcons, tabStatus, contentDesc, redPoints, onTabSelected));
    }

    /**
     * contentDesc is indexed in both modes, so it must be non-null and at least as long as the
     * icon list. An unbound tabStatus arrives as 0, which selects text mode.
     */
    private static void setupTabs(TabLayout tabLayout, int viewPagerId, List contentRes, int tabStatus, List contentDesc, List redPoints, ReplyCommand onTabSelected) {
        View view = (View) tabLayout.getParent();
        ViewPager viewPager = view.findViewById(viewPagerId);

        for (int i = 0; i < contentRes.size(); ++i) {
            tabLayout.addTab(tabLayout.newTab());
        }

        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(contentRes.size() - 1);
            tabLayout.setupWithViewPager(viewPager);
        }

        for (int i = 0; i < tabLayout.getTabCount() && i < contentRes.size(); ++i) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                //set text tab style
                if (tabStatus == 0) {
                    tab.setText((int) contentDesc.get(i));
                } else {
                    tab.setIcon((int) contentRes.get(i));
                    tab.setContentDescription((int) contentDesc.get(i));
                }
                if (redPoints != null && !redPoints.isEmpty()) {
                    final BadgeDrawable badge = tab.getOrCreateBadge();
                    badge.setBackgroundColor(ContextCompat.getColor(tabLayout.getContext(), R.color.status_red));
                    badge.setVisible((Boolean) redPoints.get(i));
                }
            }
        }

        if (onTabSelected != null) {
            onTabSelected.execute();
        }
    }

    /**
     * Sets a command executed with the position of each selected tab.
     *
     * @param tabLayout          the tabLayout
     * @param onTabSelectCommand the command
     */
    @BindingAdapter(requireAll = false, value = "onTabSelectCommand")
    public static void setTabLayout(final TabLayout tabLayout, final ReplyCommand onTabSelectCommand) {
        if (tabLayout == null) return;

        // The listener and its command are fixed on first binding; later bindings with another
        // command are ignored while the tag is set.
        if (tabLayout.getTag(R.id.tab_index) == null) {
            final TabLayout.OnTabSelectedListener listener=new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    onTabSelectCommand.execute(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            };
            tabLayout.setTag(R.id.tab_index, listener);
            tabLayout.addOnTabSelectedListener(listener);
        }
    }

    /**
     * Selects the specified tab by index when the TabIndex entity changes.
     *
     * @param tabLayout the TabLayout instance
     * @param tabIndex  the TabIndex entity containing the target index
     */
    @BindingAdapter(requireAll = false, value = "selectTabIndex")
    public static void selectTabIndex(TabLayout tabLayout, TabIndex tabIndex) {
        if (tabLayout == null || tabIndex == null) return;
        // An out-of-range index, or tabs that have not yet been created by a posted setup, gives a
        // null tab, and nothing is selected.
        TabLayout.Tab tab = tabLayout.getTabAt(tabIndex.getIndex());
        if (tab != null) {
            tab.select();
        }
    }
}
