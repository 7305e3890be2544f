package com.lanlalin.blockymods.view.fragment.friendinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.center.utils.AccountStorage;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The settings of a private chat ("key.private.id"): do not disturb and pin to top, kept as the
 * first commit's FriendInfoViewModel keeps them (the mute flag under the user id, the pin in
 * AccountStorage and RongIM). A plain screen: that view model's binding and its report screen are
 * not part of this round.
 */
public class FriendInfoFragment extends Fragment {

    public static final String KEY_PRIVATE_ID = "key.private.id";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String privateId = getArguments() == null ? null : getArguments().getString(KEY_PRIVATE_ID);
        long userId;
        try {
            userId = Long.parseLong(privateId);
        } catch (NumberFormatException e) {
            userId = 0;
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        CheckBox mute = new CheckBox(requireContext());
        mute.setText(R.string.group_info_avoidance);
        mute.setChecked(SharedUtils.getBoolean(requireContext(), String.valueOf(userId), false));
        mute.setOnCheckedChangeListener((button, checked) ->
                RongIMLogic.setConversationMuted(Conversation.ConversationType.PRIVATE, privateId, checked));
        CheckBox top = new CheckBox(requireContext());
        top.setText(R.string.c_chat_to_top);
        top.setChecked(AccountStorage.getInstance().isConversationTop(userId));
        final long id = userId;
        top.setOnClickListener(v -> {
            boolean value = top.isChecked();
            RongIMLogic.setConversationToTop2(Conversation.ConversationType.PRIVATE, privateId, value, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    AccountStorage.getInstance().setConversationTop(id, value);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    top.setChecked(!value);
                    AppToastUtils.showShortNegativeTipToast(requireContext(), String.valueOf(errorCode));
                }
            });
        });
        root.addView(mute);
        root.addView(top);
        return root;
    }
}
