package com.lanlalin.blockymods.view.activity.newsearch;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Friend;

/**
 * Friend search, kept minimal: the user types an id and the found user is shown; a tap opens the
 * profile (chat for a friend, a friend request otherwise). The argument "is.show.friend.detail"
 * (search from a party) is kept for the profile's source. The first commit's SearchFriendViewModel
 * with its filters and recommendations needs screens and entities that are not part of this round.
 */
public class SearchFriendFragment extends Fragment {

    public static final String KEY_SHOW_FRIEND_DETAIL = "is.show.friend.detail";

    private TextView resultView;
    private Friend found;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint(R.string.c_search_friend_hint);
        Button search = new Button(requireContext());
        search.setText(R.string.c_search);
        resultView = new TextView(requireContext());
        resultView.setPadding(0, padding, 0, padding);
        root.addView(input);
        root.addView(search);
        root.addView(resultView);
        search.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
                search(Long.parseLong(text));
            }
        });
        resultView.setOnClickListener(v -> {
            if (found != null) {
                FriendActions.startFriendActivity(requireContext(), found,
                        new FriendActivityIntentInfo(found.getUserId(), found.isFriend() ? 0 : 2));
            }
        });
        return root;
    }

    private void search(long userId) {
        FriendApi.searchFriendById(requireContext(), userId, new OnResponseListener<Friend>() {
            @Override
            public void onSuccess(Friend friend) {
                found = friend;
                if (resultView == null) {
                    return;
                }
                if (friend == null) {
                    resultView.setText(R.string.c_search_nothing);
                } else {
                    resultView.setText(getString(R.string.c_search_result, friend.getNickName(), friend.getUserId()));
                }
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
    }
}
