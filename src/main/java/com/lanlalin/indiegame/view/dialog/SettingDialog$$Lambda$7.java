/*
 * Wraps a SettingDialogActions object as an OnViewClickListener, so each click calls
 * onSettingActionClick on it.
 */
package com.lanlalin.indiegame.view.dialog;

import com.lanlalin.indiegame.interfaces.OnViewClickListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class SettingDialog$$Lambda$7 implements OnViewClickListener {
    /**
     * Set once by the constructor and read on every onClick call.
     */
    private final SettingDialogActions arg$1;

    private SettingDialog$$Lambda$7(SettingDialogActions actions) {
        this.arg$1 = actions;
    }

    /**
     * The sole entry point, because the constructor is private; each call returns a fresh
     * listener.
     */
    public static OnViewClickListener lambdaFactory$(SettingDialogActions actions) {
        return new SettingDialog$$Lambda$7(actions);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        this.arg$1.onSettingActionClick();
    }
}
