package com.lanlalin.blockymods.view.fragment.groupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import java.util.ArrayList;
import java.util.List;

/**
 * "My groups": the user's group chats from GroupChatApi (the first 200), each opening its group
 * conversation. A plain list: the first commit's GroupChatViewModel is not part of it.
 */
public class GroupChatFragment extends Fragment {

    private final List<GroupInfo> groups = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            GroupInfo group = groups.get(position);
            RongIMLogic.openGroupChat(requireContext(), String.valueOf(group.getGroupId()), group.getGroupName(), false,
                    group.getGroupMembers() == null ? 0 : group.getGroupMembers().size());
        });
        emptyView = new TextView(requireContext());
        emptyView.setText(R.string.c_group_chat_empty);
        emptyView.setVisibility(View.GONE);
        ViewGroup root = new android.widget.FrameLayout(requireContext());
        root.addView(listView);
        root.addView(emptyView);
        listView.setEmptyView(emptyView);
        load();
        return root;
    }

    private void load() {
        GroupChatApi.getGroupChatList(requireContext(), 0, 200, new OnResponseListener<PageData<GroupInfo>>() {
            @Override
            public void onSuccess(PageData<GroupInfo> data) {
                groups.clear();
                names.clear();
                if (data != null && data.getData() != null) {
                    for (GroupInfo group : data.getData()) {
                        groups.add(group);
                        names.add(group.getGroupName());
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isAdded()) {
                    GroupOnError.showErrorTip(requireContext(), code);
                }
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }
}
