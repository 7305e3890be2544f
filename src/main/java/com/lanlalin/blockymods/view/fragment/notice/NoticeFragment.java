package com.lanlalin.blockymods.view.fragment.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.NoticeInfo;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices of the friend service (requests and applications), first page, one row each: who
 * and, for a group, which group. A plain list: the first commit's NoticeItemViewModel rows need
 * screens that are not part of this round.
 */
public class NoticeFragment extends Fragment {

    private static final int PAGE_SIZE = 20;

    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        TextView emptyView = new TextView(requireContext());
        emptyView.setText(R.string.c_notice_empty);
        root.addView(listView);
        root.addView(emptyView);
        listView.setEmptyView(emptyView);
        FriendApi.getNoticeList(0, PAGE_SIZE, new OnResponseListener<PageData<NoticeInfo>>() {
            @Override
            public void onSuccess(PageData<NoticeInfo> data) {
                rows.clear();
                if (data != null && data.getData() != null) {
                    for (NoticeInfo notice : data.getData()) {
                        rows.add(TextUtils.isEmpty(notice.getGroupName()) ? notice.getNickName()
                                : getString(R.string.c_notice_group_row, notice.getNickName(), notice.getGroupName()));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                if (isAdded()) {
                    FriendOnError.showErrorTip(requireContext(), code);
                }
            }

            @Override
            public void onServerError(int code) {
            }
        });
        return root;
    }
}
