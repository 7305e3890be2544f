package com.lanlalin.blockymods.view.fragment.tribecreate;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeCreateBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * Creates a tribe ("tribe.create" true) or changes the own tribe (its name, introduction, labels
 * and picture given in the arguments), the name and introduction typed on TribeEditFragment.
 */
public class TribeCreateFragment extends TemplateFragment<TribeCreateViewModel, TribeCreateBinding> {

    public static final String KEY_CREATE = "tribe.create";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_create;
    }

    @Override
    protected TribeCreateViewModel getViewModel() {
        return new TribeCreateViewModel(activity, this, binding, getArguments() != null && getArguments().getBoolean(KEY_CREATE));
    }

    @Override
    protected void bindViewModel(TribeCreateBinding binding, TribeCreateViewModel viewModel) {
        binding.setTribeCreateViewModel(viewModel);
    }

    /**
     * The editors answer with the text typed: request 100 the name, 200 the introduction.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || viewModel == null) {
            return;
        }
        String text = data.getStringExtra("tribe_edit_content");
        if (requestCode == 100) {
            viewModel.tribeName.set(text);
        } else if (requestCode == 200) {
            viewModel.introduction.set(text);
        }
    }
}
