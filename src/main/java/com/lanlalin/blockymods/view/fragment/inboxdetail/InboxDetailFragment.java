/*
 * Shows one mail passed in as a fragment argument. A missing argument is replaced by an empty
 * MailInfo, so MailDetailViewModel always gets an object, and building that view model already
 * marks an unread mail as read. The bar's right button sends the same delete operation as the view
 * model's delete commands.
 */
package com.lanlalin.blockymods.view.fragment.inboxdetail;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.InboxDetailBinding2;
import com.lanlalin.blockymods.entity.MailInfo;
import com.lanlalin.blockymods.view.fragment.inbox.MailOperations;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * One mail ("inbox.detail.info"): its title, time, text and prizes (MailDetailViewModel); the
 * bar's right button deletes it.
 */
public class InboxDetailFragment extends TemplateFragment<MailDetailViewModel, InboxDetailBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inbox_detail;
    }

    @Override
    protected MailDetailViewModel getViewModel() {
        MailInfo mail = (MailInfo) requireArguments().getSerializable("inbox.detail.info");
        return new MailDetailViewModel(activity, mail == null ? new MailInfo() : mail);
    }

    @Override
    protected void bindViewModel(InboxDetailBinding2 binding, MailDetailViewModel viewModel) {
        binding.setViewModel(viewModel);
        // Title and content are also set on the views directly, from the same MailInfo the view
        // model holds.
        binding.textTitle.setText(viewModel.mailInfo.getTitle());
        binding.textContent.setText(viewModel.mailInfo.getContent());
    }

    @Override
    public void onRightButtonClick(View view) {
        MailOperations.deleteMails(activity, 3, new Long[]{viewModel.mailInfo.getId()}, true);
    }
}
