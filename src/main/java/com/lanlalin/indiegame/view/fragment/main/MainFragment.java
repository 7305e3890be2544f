/*
 * Fragment for the main page: it names the fragment_main layout, creates the MainViewModel behind
 * it and sets that model on the generated binding.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.FragmentMainBinding;

/**
 * The hub page of the main screen (fragment_main), bound to its MainViewModel.
 */
public class MainFragment extends TemplateFragment<MainViewModel, FragmentMainBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected MainViewModel getViewModel() {
        // Each call builds a fresh model around whatever activity is attached at that moment.
        return new MainViewModel(getActivity());
    }

    @Override
    protected void bindViewModel(FragmentMainBinding binding, MainViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
