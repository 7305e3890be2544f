package com.lanlalin.blockymods.view.fragment.editlabel;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for editing the profile labels, opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class EditLabelFragment extends UnavailablePageFragment {
}
