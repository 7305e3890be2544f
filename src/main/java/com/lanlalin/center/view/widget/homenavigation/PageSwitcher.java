package com.lanlalin.center.view.widget.homenavigation;

/**
 * The host side of the bottom navigation: shows the page of a tab (0 home, 1 game, 2 dress,
 * 3 social, 4 more). HomeNavigationHelper hands tab selections to the bound switcher.
 */
public interface PageSwitcher {
    /**
     * @param mode page argument, e.g. the tab name of the dress page or the social tab index; may
     *             be null
     */
    void switchToPage(int page, String mode);

    void onPageSelected(int page);
}
