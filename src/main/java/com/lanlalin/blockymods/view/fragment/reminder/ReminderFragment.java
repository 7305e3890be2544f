/*
 * Shows the fragment_reminder screen with a ReminderViewModel that receives both context and
 * binding. After the base back handling it sends the same Messenger message as QuestionFragment,
 * and the pause and resume overrides only delegate.
 */
package com.lanlalin.blockymods.view.fragment.reminder;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ReminderFragmentBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.messenger.Messenger;

public class ReminderFragment extends TemplateFragment<ReminderViewModel, ReminderFragmentBinding>{
    @Override
    protected void bindViewModel(ReminderFragmentBinding binding, ReminderViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent on every back press after super, never on other exits such as pausing.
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
    protected ReminderViewModel getViewModel() {
        // Both context and binding from the base are handed over when the view model is created.
        return new ReminderViewModel(context, binding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reminder;
    }
}
