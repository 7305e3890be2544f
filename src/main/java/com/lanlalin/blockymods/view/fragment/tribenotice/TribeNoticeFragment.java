/*
 * Shows the fragment_tribe_notice editing screen with a TribeNoticeViewModel built from
 * getActivity(). It keeps its own reference to that view model so the template's right button can
 * save the notice, and it reports an analytics event on every resume.
 */
package com.lanlalin.blockymods.view.fragment.tribenotice;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeNoticeEditBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class TribeNoticeFragment  extends TemplateFragment<TribeNoticeViewModel, TribeNoticeEditBinding> {
    /**
     * Set only inside getViewModel, so it is null until the base has asked for the view model.
     */
    private TribeNoticeViewModel noticeViewModel;
    @Override
    protected void bindViewModel(TribeNoticeEditBinding binding, TribeNoticeViewModel viewModel) {
        binding.setTribeNoticeViewModel(viewModel);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on each resume, so returning to the notice screen counts as another entry.
        ReportDataAdapter.onEvent(context,"clan_enter_notice");
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        // Uses the kept reference rather than the base's view model field, so it depends on
        // getViewModel having run first.
        noticeViewModel.save();
    }

    @Override
    protected TribeNoticeViewModel getViewModel() {
        noticeViewModel = new TribeNoticeViewModel(getActivity());
        return noticeViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_notice;
    }
}
