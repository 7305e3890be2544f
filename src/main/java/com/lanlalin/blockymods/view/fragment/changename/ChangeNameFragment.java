/*
 * Shows the fragment_change_name screen with a ChangeNameViewModel built from context. Pressing
 * the template's right button runs the base handling and then saves the new name, and the pause
 * and resume overrides only delegate.
 */
package com.lanlalin.blockymods.view.fragment.changename;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ChangeNameFragmentBinding;
import com.lanlalin.common.base.app.TemplateFragment;

public class ChangeNameFragment extends TemplateFragment<ChangeNameViewModel, ChangeNameFragmentBinding> {
    @Override
    protected void bindViewModel(ChangeNameFragmentBinding binding, ChangeNameViewModel viewModel) {
        binding.setViewModel(viewModel);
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
    public void onRightButtonClick(View view) {
        // Save follows the superclass handler, so anything that handler does happens before the
        // name is saved.
        super.onRightButtonClick(view);
        viewModel.save();
    }

    @Override
    protected ChangeNameViewModel getViewModel() {
        return new ChangeNameViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_name;
    }
}
