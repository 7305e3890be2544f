/*
 * Hosts the user-info editing screen. getViewModel sends a profile report, stores the caller's
 * source string from the arguments and returns a new UserInfoViewModel. onViewCreated then
 * uses that string to decide on a birthday-setting report, and leaving with back posts a message.
 */
package com.lanlalin.blockymods.view.fragment.updateuserinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.UpdateUserInfoBinding;
import com.lanlalin.businessevent.friend.FriendReporter;
import com.lanlalin.businessevent.im.BirthdayGuideReporter;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.messenger.Messenger;

public class UpdateUserInfoFragment extends TemplateFragment<UserInfoViewModel, UpdateUserInfoBinding> {

    /**
     * Starts empty, so the check in onViewCreated fails until an argument has been read. It
     * becomes null when the argument key is absent.
     */
    String userInfoSource = "";


    @Override

    protected void bindViewModel(UpdateUserInfoBinding binding, UserInfoViewModel viewModel) {
        binding.setViewModel(viewModel);
        ViewBindingAdapters.clickCommand(binding.getRoot().findViewById(R.id.item_labels), viewModel.editLabelCommand, false, 0);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted only after the base back handling has run.
        Messenger.getDefault().send("anyPageBackToSettingPage", "interstitial_ad_display");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(context != null) {
            // isEmpty also covers the null left by a missing key. The report needs getViewModel to
            // have stored the argument first; otherwise the field is still empty and nothing is
            // sent.
            if(!TextUtils.isEmpty(userInfoSource) && userInfoSource.equals("set_birthday_user_info_source")){
                BirthdayGuideReporter.INSTANCE.reportBirthdayGuideFour(context);
            }
        }
    }

    @Override
    protected UserInfoViewModel getViewModel() {
        FriendReporter.reportProfileAction(1);
        // A failed argument read is swallowed, keeping the empty default.
        try {
            if (getArguments() != null) {
                userInfoSource = getArguments().getString("user_info_source_bundle_key");
            }
        } catch (Exception ignored) {
        }
        return new UserInfoViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_user_info;
    }

}
