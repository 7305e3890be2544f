package com.lanlalin.blockymods.view.fragment.partyhall;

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
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.FriendPartyStatus;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.friend.FriendCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * The party hall, kept minimal: it lists the friends who are in a party now (game and seats
 * taken) from the friend repository, and a tap opens the chat with that friend. The streamed hall
 * of public parties (PartyHallViewModel with PartyHallRepo) needs the party manager client, which
 * is not part of this round.
 */
public class PartyHallFragment extends Fragment {

    private final List<Friend> partyFriends = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Friend friend = partyFriends.get(position);
            RongIMLogic.openPrivateChat(requireContext(), String.valueOf(friend.getUserId()), name(friend));
        });
        TextView emptyView = new TextView(requireContext());
        emptyView.setText(R.string.c_party_hall_empty);
        root.addView(listView);
        root.addView(emptyView);
        listView.setEmptyView(emptyView);
        load();
        return root;
    }

    private void load() {
        RepositoryProvider.getFriendRepository(requireContext()).loadFriends(new FriendCallbacks.FriendsLoadListener() {
            @Override
            public void onFriendsLoaded(List<Friend> friends) {
                partyFriends.clear();
                rows.clear();
                for (Friend friend : friends) {
                    FriendPartyStatus party = friend.getFriendPartyStatus();
                    if (party != null && !TextUtils.isEmpty(party.getTeamId())) {
                        partyFriends.add(friend);
                        rows.add(getString(R.string.c_party_hall_row, name(friend), party.getGameId(), party.getCur(), party.getMax()));
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isAdded()) {
                    FriendOnError.showErrorTip(requireContext(), code);
                }
            }
        });
    }

    private static String name(Friend friend) {
        return TextUtils.isEmpty(friend.getAlias()) ? friend.getNickName() : friend.getAlias();
    }
}
