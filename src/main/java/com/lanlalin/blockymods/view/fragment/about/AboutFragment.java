/*
 * A screen that binds AboutViewModel to the fragment_about layout through TemplateFragment. It
 * supplies the layout id, a view model built from the context, and the binding step. On back,
 * after the default handling, it sends a message with the "interstitial_ad_display" token.
 */
package com.lanlalin.blockymods.view.fragment.about;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.AboutBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.messenger.Messenger;

public class AboutFragment extends TemplateFragment<AboutViewModel, AboutBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void bindViewModel(AboutBinding binding, AboutViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after the super call, so the base back handling runs first.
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
    protected AboutViewModel getViewModel() {
        return new AboutViewModel(context);
    }
}
