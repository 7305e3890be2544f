package com.lanlalin.blockymods.view.fragment.preheat;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for a game preheat page (argument "preheat.game.id"), opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class PreheatFragment extends UnavailablePageFragment {
}
