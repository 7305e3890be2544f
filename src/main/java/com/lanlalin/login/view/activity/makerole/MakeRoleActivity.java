/*
 * Hosts the role-creation screen by building a MakeRoleViewModel from the "source" int and "form"
 * parcelable intent extras. The activity closes when a "token.login.finish" message is sent
 * through Messenger. Back presses do nothing, and activity results are passed on to the view
 * model.
 */
package com.lanlalin.login.view.activity.makerole;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.login.R;
import com.lanlalin.login.BR;
import com.lanlalin.login.databinding.BaseRootBinding;

public class MakeRoleActivity extends BaseActivity<MakeRoleViewModel, BaseRootBinding> {

    private void initMessenger() {
        Messenger.getDefault().register(this, "token.login.finish", this::finish);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_role_make;
    }

    @Override
    protected void bindViewModel(BaseRootBinding binding, MakeRoleViewModel viewModel) {
        binding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected MakeRoleViewModel getViewModel() {
        // Registration happens here, so it runs whenever the base class asks for a view model; a
        // missing "source" extra becomes 0.
        initMessenger();
        return new MakeRoleViewModel(this, getIntent().getIntExtra("source", 0),
                (SetPasswordForm) getIntent().getSerializableExtra("form"));
    }

    /**
     * The empty body never calls super, so the system back action is swallowed.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.dispatchActivityResult(requestCode, resultCode, data);
    }
}
