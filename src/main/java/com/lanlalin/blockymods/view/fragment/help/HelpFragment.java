package com.lanlalin.blockymods.view.fragment.help;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for help and contact, opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class HelpFragment extends UnavailablePageFragment {
}
