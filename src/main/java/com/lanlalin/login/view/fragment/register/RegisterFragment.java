/*
 * Shows the registration screen through RegisterViewModel, which gets a reference to this
 * fragment. Activity results that reach the fragment are passed on to the view model.
 */
package com.lanlalin.login.view.fragment.register;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.login.R;
import com.lanlalin.login.BR;
import com.lanlalin.login.databinding.BaseRootBinding;

public class RegisterFragment extends TemplateFragment<RegisterViewModel, BaseRootBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_register;
    }

    @Override
    protected void bindViewModel(BaseRootBinding binding, RegisterViewModel viewModel) {
        binding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is skipped when no view model has been built yet, which avoids a null
        // dereference.
        if (viewModel != null) {
            viewModel.forwardActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLeftButtonClick(View view) {
        // Only the base behaviour runs.
        super.onLeftButtonClick(view);
    }

    @Override
    protected RegisterViewModel getViewModel() {
        // Passing this lets the view model act through the fragment.
        return new RegisterViewModel(context,this);
    }

}
