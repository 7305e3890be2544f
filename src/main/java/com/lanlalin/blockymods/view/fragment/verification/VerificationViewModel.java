package com.lanlalin.blockymods.view.fragment.verification;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.VerificationBinding;
import com.lanlalin.blockymods.view.fragment.social.UnreadCounter;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * View model of the verification page: puts the friend-request and group-request pages in the
 * binding's pager under the tab strip, and the back button closes the page. Opening it resets the
 * friend-request count that the social tab shows.
 */
public class VerificationViewModel extends ViewModel {

    public VerificationViewModel(FragmentActivity activity, VerificationBinding binding) {
        binding.viewPager.setAdapter(new LightVerificationPagerAdapter(activity.getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabLayout.Tab friends = binding.tabLayout.getTabAt(VerificationTab.tabs.getNewFriendIndex());
        TabLayout.Tab groups = binding.tabLayout.getTabAt(VerificationTab.tabs.getGroupVerificationIndex());
        friends.setText(R.string.new_friend_request);
        groups.setText(R.string.group_verification);
        binding.buttonBack.setOnClickListener(v -> activity.finish());
        UnreadCounter.INSTANCE.setFriendRequestUnread(0);
    }
}
