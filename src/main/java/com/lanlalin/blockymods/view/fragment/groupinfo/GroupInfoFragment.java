package com.lanlalin.blockymods.view.fragment.groupinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.lanlalin.common.utils.SharedUtils;

import io.rong.imlib.model.Conversation;

/**
 * A group chat's information ("key.group.id"): its name and member count from GroupChatApi, and
 * the do-not-disturb switch of the group conversation. A plain screen: the first commit's
 * GroupInfoViewModel (members, applications, management) needs a binding and screens that are not
 * part of this round.
 */
public class GroupInfoFragment extends Fragment {

    public static final String KEY_GROUP_ID = "key.group.id";

    private TextView nameView;
    private TextView membersView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String groupId = getArguments() == null ? null : getArguments().getString(KEY_GROUP_ID);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        nameView = new TextView(requireContext());
        nameView.setTextSize(18);
        membersView = new TextView(requireContext());
        CheckBox mute = new CheckBox(requireContext());
        mute.setText(R.string.group_info_avoidance);
        mute.setChecked(SharedUtils.getBoolean(requireContext(), String.valueOf(groupId), false));
        mute.setOnCheckedChangeListener((button, checked) ->
                RongIMLogic.setConversationMuted(Conversation.ConversationType.GROUP, groupId, checked));
        root.addView(nameView);
        root.addView(membersView);
        root.addView(mute);
        load(groupId);
        return root;
    }

    private void load(String groupId) {
        long id;
        try {
            id = Long.parseLong(groupId);
        } catch (NumberFormatException e) {
            return;
        }
        GroupChatApi.getGroupInfo(requireContext(), id, new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                if (group == null || nameView == null) {
                    return;
                }
                nameView.setText(group.getGroupName());
                membersView.setText(getString(R.string.c_group_members, group.getGroupMembers() == null ? 0 : group.getGroupMembers().size()));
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
