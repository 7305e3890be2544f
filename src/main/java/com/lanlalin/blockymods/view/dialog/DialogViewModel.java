/*
 * Holds two public list view models, one for recommendations and one for inbox details, on a
 * ViewModel with no logic of its own.
 */
package com.lanlalin.blockymods.view.dialog;

import com.lanlalin.blockymods.view.fragment.inboxdetail.InboxDetailListViewModel;
import com.lanlalin.blockymods.view.fragment.recommend.RecommendListViewModel;
import com.lanlalin.common.base.viewmodel.ViewModel;

public class DialogViewModel extends ViewModel {
    public RecommendListViewModel recommend;
    public InboxDetailListViewModel inboxDetail;
}
