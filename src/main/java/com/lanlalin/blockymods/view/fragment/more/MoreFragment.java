/*
 * Hosts the fragment_more page on the PageFragment base with a MoreViewModel that is given the
 * binding. It keeps its own reference to the view model it created, so the page's data can be
 * refreshed each time the fragment goes from hidden back to shown.
 */
package com.lanlalin.blockymods.view.fragment.more;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.MoreBinding;
import com.lanlalin.center.view.fragment.PageFragment;

public class MoreFragment extends PageFragment<MoreParams, MoreViewModel<MoreParams>, MoreBinding> {
    /**
     * Stays null until getVM runs, which is why onHiddenChanged checks it.
     */
    private MoreViewModel moreViewModel;

    @Override
    protected void bindViewModel(MoreBinding binding, MoreViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected MoreViewModel getVM() {
        moreViewModel = new MoreViewModel<>(getContext(), binding);
        return moreViewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown change refreshes; hiding does nothing, and a change that
        // arrives before getVM has run is skipped.
        if (!hidden) {
            if (moreViewModel != null) {
                moreViewModel.refreshSafetyState();
            }
        }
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
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }
}
