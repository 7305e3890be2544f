package com.lanlalin.blockymods.view.fragment.groupverification;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The group-request tab: the list of group applications and invitations.
 */
public class GroupVerificationViewModel extends ViewModel {

    public final PageAdapterConfig adapterConfig = new PageAdapterConfig();
    public final PageRequestConfig requestConfig;

    public GroupVerificationViewModel(Context context) {
        requestConfig = new PageRequestConfig(context);
    }
}
