package com.lanlalin.blockymods.view.fragment.share;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for sharing the app for rewards, opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class ShareFragment extends UnavailablePageFragment {
}
