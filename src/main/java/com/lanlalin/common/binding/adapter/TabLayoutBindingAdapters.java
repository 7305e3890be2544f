/*
 * Binds TabLayout attributes: a command run with the selected tab's position, and dividers drawn
 * between tabs. Listeners are tracked per TabLayout in a weak map so a rebind can remove the old
 * one before adding the new.
 */
package com.lanlalin.common.binding.adapter;

import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

import com.lanlalin.common.command.ReplyCommand;

public class TabLayoutBindingAdapters {
    /**
     * Weak keys let a TabLayout be collected even while its listener entry is still here.
     */
    private static final Map<TabLayout, TabLayout.OnTabSelectedListener> TAB_SELECTED_LISTENERS = new WeakHashMap<>();

    public static void onCheckedChangeListener(final TabLayout tabLayout, final ReplyCommand<Integer> onTabSelectedCommand) {
        // The old listener is removed even when the new command is null, so binding null stops the
        // earlier command too.
        TabLayout.OnTabSelectedListener previous = TAB_SELECTED_LISTENERS.remove(tabLayout);
        if (previous != null) {
            tabLayout.removeOnTabSelectedListener(previous);
        }
        if (onTabSelectedCommand!=null) {
            // The listener from an earlier call is replaced, so only the latest command runs.
            // Reselecting the current tab does not run it.
            TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    onTabSelectedCommand.execute(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            TAB_SELECTED_LISTENERS.put(tabLayout, listener);
            tabLayout.addOnTabSelectedListener(listener);
        }
    }

    public static void setDivider(TabLayout tabLayout, int dividerDrawable, int dividerPadding, int backgroundColor) {
        if (dividerDrawable != 0) {
            // Child 0 of a TabLayout is the strip that holds the tab views, and the dividers are
            // drawn on that LinearLayout.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // The padding is in pixels, applied to both ends of each divider.
            linearLayout.setDividerPadding(dividerPadding);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(tabLayout.getContext(), dividerDrawable));
            // backgroundColor is a colour resource id, and 0 skips it. The strip's background is
            // only set when a divider is set.
            if(backgroundColor!=0) {
                linearLayout.setBackgroundColor(tabLayout.getContext().getResources().getColor(backgroundColor));
            }
        }
    }
}
