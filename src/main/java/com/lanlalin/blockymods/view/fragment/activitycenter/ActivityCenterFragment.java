package com.lanlalin.blockymods.view.fragment.activitycenter;

import com.lanlalin.blockymods.view.fragment.UnavailablePageFragment;

/**
 * Screen for the activity center (running, upcoming and notice tabs), opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class ActivityCenterFragment extends UnavailablePageFragment {
}
