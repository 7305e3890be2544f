/*
 * Binds an Activity to an OnViewClickListener so that each click hands it to the static
 * MainModelUtils.handleActivityClick.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.app.Activity;

import com.lanlalin.indiegame.interfaces.OnViewClickListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MainModel$7$$Lambda$1 implements OnViewClickListener {
    /**
     * The Activity given at creation, held by reference for as long as this listener is kept.
     */
    private final Activity arg$1;

    private MainModel$7$$Lambda$1(Activity activity) {
        this.arg$1 = activity;
    }

    public static OnViewClickListener lambdaFactory$(Activity activity) {
        return new MainModel$7$$Lambda$1(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        MainModelUtils.handleActivityClick(this.arg$1);
    }
}
