package com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for resetting a forgotten password by email or secret questions, opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class ForgetPswByEmailOrSecretQuestionFragment extends UnavailablePageFragment {
}
