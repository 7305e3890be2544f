/*
 * Message callback that opens the top-up page in a template screen, titled with the top_up_bcube
 * string.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TemplateLandNavigator;
import com.lanlalin.indiegame.view.fragment.topup.TopUpFragment;
import com.lanlalin.messager.bundle.MessageCallback;

/**
 * The game asked for more diamonds: the top-up page opens.
 */
class TopUpListener implements MessageCallback {

    final StartGameFragment fragment;

    TopUpListener(StartGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCall() {
        // Skipped while the fragment has no activity, since both the navigation and the title
        // string need one.
        if (fragment.getActivity() != null) {
            TemplateLandNavigator.startTemplateLand(fragment.getActivity(), TopUpFragment.class, null,
                    fragment.getActivity().getString(R.string.top_up_bcube));
        }
    }
}
