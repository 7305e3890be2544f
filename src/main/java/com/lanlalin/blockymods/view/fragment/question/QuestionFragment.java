/*
 * Shows the fragment_question screen with a view model that takes no arguments. Leaving by back
 * first runs the base handling and then broadcasts a message through the default Messenger;
 * ReminderFragment broadcasts the same one, so receivers cannot tell which screen sent it.
 */
package com.lanlalin.blockymods.view.fragment.question;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.QuestionFragmentBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.messenger.Messenger;

public class QuestionFragment extends TemplateFragment<QuestionViewModel, QuestionFragmentBinding>{
    @Override
    protected void bindViewModel(QuestionFragmentBinding binding, QuestionViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent on every back press after super, so any receiver registered for these strings runs
        // after the base back handling.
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
    protected QuestionViewModel getViewModel() {
        // This view model gets no context and no binding.
        return new QuestionViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }
}
