package com.lanlalin.blockymods.view.fragment.familylist;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.FamilyListItemBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The family recruit board, opened in a template activity: the posts of the chosen family type,
 * applying to one, and publishing or cancelling the user's own post.
 */
public class FamilyMainFragment extends TemplateFragment<FamilyListViewModel, FamilyListItemBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.app_fragment_family_main;
    }

    @Override
    protected FamilyListViewModel getViewModel() {
        return new FamilyListViewModel(context, getChildFragmentManager());
    }

    @Override
    protected void bindViewModel(FamilyListItemBinding binding, FamilyListViewModel viewModel) {
        binding.setFamilyItem(viewModel);
    }
}
