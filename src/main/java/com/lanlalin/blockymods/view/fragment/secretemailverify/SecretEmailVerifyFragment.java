package com.lanlalin.blockymods.view.fragment.secretemailverify;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for verifying the account email before setting secret questions, opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class SecretEmailVerifyFragment extends UnavailablePageFragment {
}
