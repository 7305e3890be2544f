package com.lanlalin.blockymods.view.fragment.familylist;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for the family list (my family and the others), opened in a template activity. Its page
 * view model is not in the first commit, so for now the page only tells the user it is not
 * available yet.
 */
public class FamilyMainFragment extends UnavailablePageFragment {
}
