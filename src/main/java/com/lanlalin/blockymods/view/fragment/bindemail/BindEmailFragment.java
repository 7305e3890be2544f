package com.lanlalin.blockymods.view.fragment.bindemail;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for binding an email to the account, opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class BindEmailFragment extends UnavailablePageFragment {
}
