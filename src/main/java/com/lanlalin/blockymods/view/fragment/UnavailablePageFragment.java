package com.lanlalin.blockymods.view.fragment;

import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;

/**
 * A screen the host opens whose view model is not in the first commit: it only tells the user
 * that the page is not available yet. Each such screen keeps its own class, as its callers open
 * it by name.
 */
public class UnavailablePageFragment extends Fragment {

    public UnavailablePageFragment() {
        super(R.layout.d_fragment_unavailable);
    }
}
