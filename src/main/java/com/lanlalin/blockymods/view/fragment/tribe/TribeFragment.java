package com.lanlalin.blockymods.view.fragment.tribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.view.fragment.makefriend.TribeDataLoader;
import com.lanlalin.blockymods.view.fragment.tribeno.TribeNoFragment;
import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverviewFragment;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.TribeJoinInfo;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

/**
 * The social tab's tribe page: the own tribe's home (TribeOverviewFragment), or the tribes to join
 * or create (TribeNoFragment) for a player with none; it asks for the tribe when it opens and when
 * the player joins, leaves or creates a tribe ("token.tribe.join.or.exit"), changes once the tribe
 * id is known, and shows the home again once the tribe's details (the player's role) are loaded.
 */
public class TribeFragment extends Fragment {

    private FrameLayout container;
    private Boolean shownHasTribe;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(requireContext());
        container.setId(View.generateViewId());
        Messenger.getDefault().register(this, "token.tribe.join.or.exit", TribeJoinInfo.class, info -> syncTribe());
        Messenger.getDefault().register(this, "token.refresh.tribe.info.members", RefreshMsg.class, message -> {
            shownHasTribe = null;
            showPage();
        });
        syncTribe();
        return container;
    }

    @Override
    public void onResume() {
        super.onResume();
        showPage();
    }

    @Override
    public void onDestroyView() {
        Messenger.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Asks which tribe the player is in now (TribeDataLoader), then shows the page for it.
     */
    private void syncTribe() {
        if (isAdded()) {
            new TribeDataLoader().checkHasTribe(requireActivity(), hasTribe -> showPage());
        }
    }

    private void showPage() {
        boolean hasTribe = TribeCenter.newInstance().hasTribe();
        if (!isAdded() || container == null || Boolean.valueOf(hasTribe).equals(shownHasTribe)) {
            return;
        }
        shownHasTribe = hasTribe;
        getChildFragmentManager().beginTransaction()
                .replace(container.getId(), hasTribe ? new TribeOverviewFragment() : new TribeNoFragment())
                .commitAllowingStateLoss();
    }
}
