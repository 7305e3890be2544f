package com.lanlalin.blockymods.view.fragment.tribeedit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeEditBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * Types the tribe's name or introduction ("tribe_edit_type" 100 or 200, the text so far in
 * "tribe_edit_content"); the bar's right button answers the form with the text typed.
 */
public class TribeEditFragment extends TemplateFragment<TribeEditViewModel, TribeEditBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_edit;
    }

    @Override
    protected TribeEditViewModel getViewModel() {
        return new TribeEditViewModel(requireArguments().getInt("tribe_edit_type"), requireArguments().getString("tribe_edit_content"));
    }

    @Override
    protected void bindViewModel(TribeEditBinding binding, TribeEditViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onRightButtonClick(View view) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("tribe_edit_content", viewModel.getTyped()));
        activity.finish();
    }
}
