package com.lanlalin.blockymods.view.fragment.editlabel;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.EditLabelBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * Screen for editing the profile labels, opened in a template activity: the user's family labels,
 * which to show, and the only tag.
 */
public class EditLabelFragment extends TemplateFragment<FamilyLabelViewModel, EditLabelBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.app_fragment_edit_label;
    }

    @Override
    protected FamilyLabelViewModel getViewModel() {
        return new FamilyLabelViewModel(context);
    }

    @Override
    protected void bindViewModel(EditLabelBinding binding, FamilyLabelViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
