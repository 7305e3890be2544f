/*
 * Holds the notices page's list: a NoticeListLayout and a NoticeListModel built with
 * app_notice_no_data. NoticeFragment hands both to the page's PageRecyclerView.
 */
package com.lanlalin.blockymods.view.fragment.notice;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.inbox.NoticeListLayout;
import com.lanlalin.blockymods.view.fragment.inbox.NoticeListModel;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The notices page: the paged notice list of the inbox.
 */
public class NoticeViewModel extends ViewModel {

    public final NoticeListLayout listLayout = new NoticeListLayout();
    public final NoticeListModel listModel;

    public NoticeViewModel(Context context) {
        listModel = new NoticeListModel(context, R.string.app_notice_no_data);
    }
}
