/*
 * Shows the password-change screen. Its title, an optional old password and a source code are read
 * from the fragment arguments. The host activity is finished when no title is given, and the old
 * password decides which ChangePasswordViewModel constructor is used. Right-button clicks submit
 * the form, and each resume logs an analytics event.
 */
package com.lanlalin.login.view.fragment.changepassword;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.ChangePasswordBinding;

public class ChangePasswordFragment extends TemplateFragment<ChangePasswordViewModel, ChangePasswordBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_change_password;
    }

    @Override
    protected void bindViewModel(ChangePasswordBinding binding, ChangePasswordViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ReportDataAdapter.onEvent(context, "enter_password_set_page");
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        viewModel.submit();
    }

    @Override
    protected ChangePasswordViewModel getViewModel() {
        // These defaults apply when there are no arguments. With title "", the activity is
        // finished below, and source is 2.
        String title = "";
        String oldPassword = "";
        int source = 2;
        if (getArguments() != null) {
            title = getArguments().getString("confirm.fragment.title");
            oldPassword = getArguments().getString("change.password.fragment.old.password");
            source = getArguments().getInt("account.safety.source", 2);
        }
        // TextUtils.isEmpty also catches a null from getString. Finishing the activity does not
        // stop this method, so a view model is still built and returned.
        if (TextUtils.isEmpty(title)) {
            ((Activity) context).finish();
        }
        ChangePasswordViewModel changePasswordViewModel;
        // For example, with old password "" the two-argument constructor is used, and with "abc"
        // the three-argument one is used.
        if (TextUtils.isEmpty(oldPassword)) {
            changePasswordViewModel = new ChangePasswordViewModel(context, title);
        } else {
            changePasswordViewModel = new ChangePasswordViewModel(context, title, oldPassword);
        }
        // The source is set after construction, so neither constructor can read it.
        changePasswordViewModel.sourceType = source;
        return changePasswordViewModel;
    }
}
