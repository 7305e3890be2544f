package com.lanlalin.blockymods.view.fragment.notice;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.NoticeBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

/**
 * The notices of the friend service (friend, family and group requests) as the inbox shows them,
 * on a page of their own (NoticeViewModel).
 */
public class NoticeFragment extends TemplateFragment<NoticeViewModel, NoticeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected NoticeViewModel getViewModel() {
        return new NoticeViewModel(activity);
    }

    @Override
    protected void bindViewModel(NoticeBinding binding, NoticeViewModel viewModel) {
        binding.setViewModel(viewModel);
        // The layout binds no list of its own: the page's list is set up here.
        PageRecyclerView list = binding.getRoot().findViewById(R.id.notice_list);
        PageRecyclerViewBindingAdapters.setPageRecyclerView(list, viewModel.listLayout, viewModel.listModel, null, false, 0, null, null, null, false);
    }
}
