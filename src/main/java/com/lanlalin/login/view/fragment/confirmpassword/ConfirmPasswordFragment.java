/*
 * Shows the password-confirmation screen with a title taken from the fragment arguments. The host
 * activity is finished when the title is missing. Right-button clicks call the view model's
 * submit.
 */
package com.lanlalin.login.view.fragment.confirmpassword;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.ConfirmPasswordBinding;

public class ConfirmPasswordFragment extends TemplateFragment<ConfirmPasswordViewModel, ConfirmPasswordBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_confirm_password;
    }

    @Override
    protected void bindViewModel(ConfirmPasswordBinding binding, ConfirmPasswordViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        viewModel.confirm();
    }

    @Override
    protected ConfirmPasswordViewModel getViewModel() {
        String title = "";
        if (getArguments() != null) {
            title = getArguments().getString("confirm.fragment.title");
        }
        // A null or empty title finishes the host activity. The view model is still created
        // afterwards.
        if (TextUtils.isEmpty(title)) {
            ((Activity) context).finish();
        }
        // The binding is passed in, so the view model can reach the views directly.
        return new ConfirmPasswordViewModel(context, title, binding);
    }
}
