/*
 * Shows each Winner as one row: the constructor passes the winner item layout to the superclass,
 * and bind hands the whole Winner object to the row binding instead of single fields.
 */
package com.lanlalin.videosubmit.view.activity;

import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.WinnerBaseBinding;
import com.lanlalin.videosubmit.entity.Winner;

/**
 * The winners of the contest's earlier rounds.
 */
public class TitleListAdapter extends ItemsAdapter<Winner, WinnerBaseBinding> {

    public TitleListAdapter() {
        super(R.layout.videosubmit_item_winner);
    }

    @Override
    protected void bind(WinnerBaseBinding binding, Winner winner) {
        binding.setWinner(winner);
    }
}
