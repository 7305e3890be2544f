/*
 * A list adapter for the contest's tips: each tip string becomes one videosubmit_item_tip row and
 * is set as that row binding's text.
 */
package com.lanlalin.videosubmit.view.activity;

import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.VideoSubmitTextBinding;

/**
 * The contest's special tips, one a row.
 */
public class EspecialListViewModel extends ItemsAdapter<String, VideoSubmitTextBinding> {

    public EspecialListViewModel() {
        super(R.layout.videosubmit_item_tip);
    }

    @Override
    protected void bind(VideoSubmitTextBinding binding, String tip) {
        // The base adapter runs the pending bindings right after this call, so the text shows in
        // the same pass.
        binding.setText(tip);
    }
}
