package com.lanlalin.blockymods.view.fragment.partycreate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;

/**
 * The party form that the party hall's create button opens ("party.create.all.game.id.info": the
 * games that host parties). Its view model (PartyCreateViewModel2) is not in the first commit, so
 * the page only says that creating a party is not available yet.
 */
public class PartyCreateFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(requireContext());
        text.setText(R.string.party_create_not_available);
        text.setPadding(32, 32, 32, 32);
        return text;
    }
}
