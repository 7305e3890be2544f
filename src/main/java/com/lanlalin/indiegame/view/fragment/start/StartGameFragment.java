/*
 * Start-game fragment that binds StartGameViewModel to fragment_start_game and connects engine
 * messages to their listeners. The listeners are registered under this fragment's hashCode once
 * the binding is set, and onDestroy removes them by that same key. When the fragment is shown
 * again during loading, onHiddenChanged turns the loading state into the login button. onResume
 * reports a page-enter event.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.StartFragmentBinding2;
import com.lanlalin.messager.MessageCenter;

public class StartGameFragment extends TemplateFragment<StartGameViewModel, StartFragmentBinding2> {

    /**
     * Kept so onHiddenChanged can reach the model. It stays null until getViewModel has run, which
     * is why it is checked there.
     */
    private StartGameViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start_game;
    }

    @Override
    protected StartGameViewModel getViewModel() {
        // The model receives the activity and this fragment, so the fragment must already be
        // attached when this runs.
        viewModel = new StartGameViewModel(getActivity(), this);
        return viewModel;
    }

    @Override
    protected void bindViewModel(StartFragmentBinding2 binding, StartGameViewModel viewModel) {
        binding.setViewModel(viewModel);
        // Listeners are added only here, so no message reaches them before the binding and view
        // model exist.
        registerMessengerHandlers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes by the same hashCode key used in registerMessengerHandlers. androidx Fragment
        // keeps hashCode fixed, so the key matches the one used to add the listeners.
        MessageCenter.getInstance().removeListeners(this.hashCode());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a fragment that becomes visible while still loading shows the login button instead.
        // This is the same change PageStateListener makes for page state 2.
        if (viewModel != null && !hidden && viewModel.showLoading.get()) {
            viewModel.showLoginButton.set(true);
            viewModel.showLoading.set(false);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        ReportDataAdapter.onEvent(context, "enter_blockmango_page");
    }

    private void registerMessengerHandlers(){
        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.enter.recharge.page.game", new RechargePageListener(this));

        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.top.up.diamonds.game", new TopUpListener(this));

        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.buy.action.success", new BuyActionListener(this));

        // Each listener keeps this fragment and reads its activity or context only when a message
        // arrives.
        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.show.diamond.ads", new AdsClickListener(this));

        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.show.red.point", new LoadDataListener(this));

        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.show.app.page", new AppPageListener(this));

        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.view.engine1.ads", new EngineAdsListener(this));
    }
}
