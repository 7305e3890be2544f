/*
 * Builds the role-creation screen from arguments packed by newInstance. It creates
 * MakeRoleViewModel, sharing the hasAccountTips observable and the fragment itself with
 * it. It logs an analytics event and starts a timer. Once the view exists, it fills the agreement
 * text with tappable links.
 */
package com.lanlalin.login.view.fragment.makerole;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.center.utils.ScreenAdapterHelper;
import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.FragmentMakeRoleBinding;

public class MakeRoleFragment extends BaseFragment<MakeRoleViewModel, FragmentMakeRoleBinding> {

    /**
     * Starts as true and is not reassigned in this class, so getViewModel always takes the
     * buildwin_time branch here.
     */
    private boolean winMode = true;

    /**
     * The same observable instance is handed to the view model, so changes made there show up
     * through this field. It starts as false.
     */
    public ObservableField<Boolean> hasAccountTips = new ObservableField<>(false);

    private SetPasswordForm passwordForm;

    /**
     * The bundle keys must match the ones read in getViewModel. That method calls getArguments
     * without a null check, so the fragment must be created here.
     */
    public static MakeRoleFragment newInstance(boolean isShowHasAccountTips, int source, SetPasswordForm passwordForm) {
        MakeRoleFragment makeRoleFragment = new MakeRoleFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowHasAccountTips", isShowHasAccountTips);
        bundle.putInt("source", source);
        bundle.putSerializable("form", passwordForm);
        makeRoleFragment.setArguments(bundle);
        return makeRoleFragment;
    }

    @Override
    protected MakeRoleViewModel getViewModel() {
        // The form is kept in a field so that getPasswordForm can return it later.
        passwordForm = (SetPasswordForm) getArguments().getSerializable("form");
        int source = getArguments().getInt("source", 0);
        MakeRoleViewModel viewModel = new MakeRoleViewModel(activity, binding,
                this, hasAccountTips, source, passwordForm);
        viewModel.setWinMode(winMode);
        if (winMode) {
            ReportDataAdapter.onEvent(context, "buildwin_time");
        } else {
            ReportDataAdapter.onEvent(context, "buildpage_time");
        }
        // The timer is recorded under "buildwin_time" in both modes.
        EventTracker.trackSimpleEvent("buildwin_time");
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_make_role;
    }

    /**
     * Returns early when context or binding is not yet available, so there is nothing to
     * dereference.
     */
    void initView() {
        if (context == null || binding == null) {
            return;
        }
        binding.tvProtocol.setText(MakeRoleHelper.buildAgreementText(context));
        // Without LinkMovementMethod, the clickable spans in the agreement text would not react to
        // taps.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void bindViewModel(FragmentMakeRoleBinding binding, MakeRoleViewModel viewModel) {
        // The root view is adapted to the screen before the view model is bound.
        ScreenAdapterHelper.getInstance().adaptRootView(binding.getRoot());
        binding.setViewModel(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Returns null until getViewModel has run.
     */
    public SetPasswordForm getPasswordForm() {
        return passwordForm;
    }
}
