/*
 * Captures a callback together with a Context, a String and an ObservableField, and on each click
 * passes those three values, in that order, to the callback's onViewClick.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.indiegame.interfaces.OnViewClickListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MainModel$11$$Lambda$1 implements OnViewClickListener {
    private final MainModelCallback arg$1;
    private final Context arg$2;
    private final String arg$3;
    /**
     * Kept as a raw ObservableField and passed on as the third argument.
     */
    private final ObservableField arg$4;

    private MainModel$11$$Lambda$1(MainModelCallback mainModelCallback, Context context, String str, ObservableField observableField) {
        this.arg$1 = mainModelCallback;
        this.arg$2 = context;
        this.arg$3 = str;
        this.arg$4 = observableField;
    }

    public static OnViewClickListener lambdaFactory$(MainModelCallback mainModelCallback, Context context, String str, ObservableField observableField) {
        return new MainModel$11$$Lambda$1(mainModelCallback, context, str, observableField);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        // The same ObservableField object is handed over, so the callback sees its contents as
        // they are at click time, not at creation.
        this.arg$1.onViewClick(this.arg$2, this.arg$3, this.arg$4);
    }
}
