/*
 * Inbox screen. The base activity inflates the inbox layout and uses getViewModel to create a
 * MailDetailViewModel for this activity. bindViewModel then sets it as the layout's model. Closing
 * the screen plays a custom exit animation.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import com.lanlalin.indiegame.databinding.InboxBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;

public class InboxActivity extends HideNavigationActivity<MailDetailViewModel, InboxBinding> {

    @Override
    protected void bindViewModel(InboxBinding binding, MailDetailViewModel viewModel) {
        binding.setModel(viewModel);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the stay and slide-up animations apply to this exit.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_inbox_up);
    }

    @Override
    protected MailDetailViewModel getViewModel() {
        return new MailDetailViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inbox;
    }
}
