/*
 * Shows each theme string as one row: the constructor passes the theme item layout to the
 * superclass, and bind writes the string directly onto the row's text view.
 */
package com.lanlalin.videosubmit.view.activity;

import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.SingleTextBaseBinding;

/**
 * The video themes of the contest.
 */
public class TagListAdapter extends ItemsAdapter<String, SingleTextBaseBinding> {

    public TagListAdapter() {
        super(R.layout.videosubmit_item_theme);
    }

    @Override
    protected void bind(SingleTextBaseBinding binding, String theme) {
        binding.textView.setText(theme);
    }
}
