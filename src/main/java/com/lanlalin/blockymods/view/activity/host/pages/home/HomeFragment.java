package com.lanlalin.blockymods.view.activity.host.pages.home;

/**
 * Home page of the Garena channel (home A/B mode other than 2 and 3). It shows the same page as
 * SHomeFragment; the class name keeps it out of the generic screen-view report
 * (MvvmBaseFragment).
 */
public class HomeFragment extends SHomeFragment {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
}
