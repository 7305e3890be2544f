/*
 * View model for the third-party binding screen; it stores only the context it was created with
 * and exposes no state or commands.
 */
package com.lanlalin.indiegame.view.fragment.bindthirdpart;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;

public class BindThirdPartViewModel extends ViewModel {

    private Context context;

    public BindThirdPartViewModel(Context context) {
        this.context = context;
    }
}
