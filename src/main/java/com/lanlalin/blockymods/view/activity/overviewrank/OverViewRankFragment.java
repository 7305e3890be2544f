package com.lanlalin.blockymods.view.activity.overviewrank;

import android.os.Bundle;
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
import com.lanlalin.blockymods.entity.TribeRank;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.RankInfo;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking overview, kept minimal: the first page of the tribe ranking from TribeApi; a tap
 * opens the tribe's details. The clan and G-diamond rank pages (ClanRankViewModel,
 * GDiamondRankViewModel) need a ranking API that is not part of this round.
 */
public class OverViewRankFragment extends Fragment {

    private static final String RULE = "";
    private static final int PAGE_SIZE = 20;

    private final List<TribeRank> ranks = new ArrayList<>();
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
            Bundle data = new Bundle();
            data.putLong(TribeDetailFragment.KEY_CLAN_ID, ranks.get(position).getClanId());
            TemplateLauncher.startTemplateWithExtras(requireContext(), TribeDetailFragment.class, getString(R.string.tribe_detail), data);
        });
        TextView emptyView = new TextView(requireContext());
        emptyView.setText(R.string.c_rank_empty);
        root.addView(listView);
        root.addView(emptyView);
        listView.setEmptyView(emptyView);
        load();
        return root;
    }

    private void load() {
        TribeApi.getAllTribeRank(requireContext(), RULE, 0, PAGE_SIZE, new OnResponseListener<RankInfo<TribeRank>>() {
            @Override
            public void onSuccess(RankInfo<TribeRank> info) {
                ranks.clear();
                rows.clear();
                if (info != null && info.getData() != null) {
                    for (TribeRank rank : info.getData()) {
                        ranks.add(rank);
                        rows.add(getString(R.string.c_rank_row, rank.getRank(), rank.getName(), rank.getValue()));
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isAdded()) {
                    TribeOnError.showErrorTip(requireContext(), code);
                }
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }
}
