/*
 * Shows each rule string as one row: the constructor passes the rule item layout to the
 * superclass, and bind writes the string into the row binding's text variable.
 */
package com.lanlalin.videosubmit.view.activity;

import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.DrawableTextBaseBinding;

/**
 * The contest's rules, one a row.
 */
public class RulesAdapter extends ItemsAdapter<String, DrawableTextBaseBinding> {

    public RulesAdapter() {
        super(R.layout.videosubmit_item_event_rule);
    }

    @Override
    protected void bind(DrawableTextBaseBinding binding, String rule) {
        binding.setText(rule);
    }
}
