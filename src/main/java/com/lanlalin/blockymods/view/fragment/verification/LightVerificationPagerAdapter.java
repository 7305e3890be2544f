/*
 * Supplies the two pages of a verification pager. Each position is mapped, through the indices
 * held by VerificationTab.tabs, to a new friend-request fragment or a new group-verification
 * fragment.
 */
package com.lanlalin.blockymods.view.fragment.verification;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanlalin.blockymods.view.fragment.groupverification.GroupVerificationFragment;
import com.lanlalin.blockymods.view.fragment.newfriend.NewFriendFragment;

public class LightVerificationPagerAdapter extends FragmentStatePagerAdapter {

    public LightVerificationPagerAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the visible page reaches the resumed state; its neighbours stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == VerificationTab.tabs.getNewFriendIndex()) {
            return new NewFriendFragment();
        } else if (position == VerificationTab.tabs.getGroupVerificationIndex()) {
            return new GroupVerificationFragment();
        } else {
            // Positions matching neither index get an empty placeholder fragment.
            return new Fragment();
        }
    }
}
