package com.lanlalin.blockymods.view.fragment.suit;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for the suits shown on the profile, opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class SuitFragment extends UnavailablePageFragment {
}
