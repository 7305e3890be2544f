package com.lanlalin.login.view.activity.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;

/**
 * View model of the invisible third-party sign-in page; the page itself talks to the channel SDKs,
 * so there is no state here.
 */
public class ThirdProxyViewModel extends BaseViewModel<BaseModel> {
    public ThirdProxyViewModel(@NonNull Application application) {
        super(application);
    }
}
