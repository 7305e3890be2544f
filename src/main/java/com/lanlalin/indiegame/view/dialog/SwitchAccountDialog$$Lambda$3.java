/*
 * Turns a SwitchAccountActions object into an OnViewClickListener, so a click on the bound view
 * runs onAccountItemClick on that object.
 */
package com.lanlalin.indiegame.view.dialog;

import com.lanlalin.indiegame.interfaces.OnViewClickListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class SwitchAccountDialog$$Lambda$3 implements OnViewClickListener {
    private final SwitchAccountActions arg$1;

    private SwitchAccountDialog$$Lambda$3(SwitchAccountActions actions) {
        this.arg$1 = actions;
    }

    /**
     * Static factory and the only way to create one, because the constructor is private; every
     * call yields a new instance.
     */
    public static OnViewClickListener lambdaFactory$(SwitchAccountActions actions) {
        return new SwitchAccountDialog$$Lambda$3(actions);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        this.arg$1.onAccountItemClick();
    }
}
