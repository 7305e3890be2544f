package com.lanlalin.blockymods.view.fragment.tribedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeDetail;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * A tribe's details (name, level, members, introduction) for the clan id in the arguments
 * ("tribe.clan.id"), loaded through TribeApi; with no clan id it says the user has no tribe. A plain screen: the first commit's
 * TribeDetailViewModel needs a binding base and a labels adapter that are not part of it.
 */
public class TribeDetailFragment extends Fragment {

    public static final String KEY_CLAN_ID = "tribe.clan.id";

    private TextView nameView;
    private TextView infoView;
    private TextView detailsView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        nameView = new TextView(requireContext());
        nameView.setTextSize(20);
        infoView = new TextView(requireContext());
        detailsView = new TextView(requireContext());
        root.addView(nameView);
        root.addView(infoView);
        root.addView(detailsView);
        load();
        return root;
    }

    private void load() {
        long clanId = getArguments() == null ? 0 : getArguments().getLong(KEY_CLAN_ID, 0);
        if (clanId == 0) {
            nameView.setText(R.string.c_tribe_none);
            return;
        }
        TribeApi.tribeDetail(requireContext(), clanId, new OnResponseListener<TribeDetail>() {
            @Override
            public void onSuccess(TribeDetail detail) {
                if (detail == null || nameView == null) {
                    return;
                }
                nameView.setText(detail.getName());
                infoView.setText(getString(R.string.c_tribe_detail_info, detail.getLevel(), detail.getCurrentCount(), detail.getMaxCount()));
                detailsView.setText(detail.getDetails());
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
