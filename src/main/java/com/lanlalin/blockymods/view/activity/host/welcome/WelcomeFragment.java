package com.lanlalin.blockymods.view.activity.host.welcome;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.WelcomeBinding;
import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;

/**
 * The welcome (splash and progress) page the host shows first. Its model copies the resources,
 * runs the start-up tasks and tells the callback when startup is finished.
 */
public class WelcomeFragment extends BaseFragment<LockAreaWelcomeViewModel, WelcomeBinding> {

    private WelcomeCallback callback;

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    /**
     * Must be set before the page is shown; the model takes it when the view is made.
     */
    public void setCallback(WelcomeCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_fragment_welcome;
    }

    @Override
    protected LockAreaWelcomeViewModel getViewModel() {
        return new LockAreaWelcomeViewModel((BaseRxAppCompatActivity) getActivity(), binding, this, callback);
    }

    @Override
    protected void bindViewModel(WelcomeBinding binding, LockAreaWelcomeViewModel viewModel) {
        binding.setWelcomeViewModel(viewModel);
    }
}
