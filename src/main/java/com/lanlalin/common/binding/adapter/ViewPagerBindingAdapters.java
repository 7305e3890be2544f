/*
 * Static binding adapters push a page index and an off-screen page limit onto a ViewPager, and
 * pass its page change callbacks on to ReplyCommand objects. Each method acts only on the pager it
 * is given and keeps no state between calls.
 */
package com.lanlalin.common.binding.adapter;

import androidx.viewpager.widget.ViewPager;

import com.lanlalin.common.command.ReplyCommand;

/**
 * Binding adapters of view pagers: current page, pages kept alive, and page change commands.
 */
public class ViewPagerBindingAdapters {

    public static void setCurrentItem(ViewPager viewPager, int item, boolean smoothScroll) {
        // Skips the call when the pager already shows that page, so a rebind with an unchanged
        // index does nothing.
        if (viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item, smoothScroll);
        }
    }

    public static void setOffscreenPageLimit(ViewPager viewPager, int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * The commands get the scroll position, the selected page and the scroll state.
     */
    public static void onScrollChangeCommand(ViewPager viewPager, final ReplyCommand<Integer> onPageScrolledCommand,
                                             final ReplyCommand<Integer> onPageSelectedCommand,
                                             final ReplyCommand<Integer> onPageScrollStateChangedCommand) {
        // Each call adds one more listener, so binding the same pager twice makes every event run
        // its commands twice; a null command just ignores its event.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // Only the page index reaches the command; positionOffset and
                    // positionOffsetPixels are dropped.
                    onPageScrolledCommand.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }
}
