/*
 * After a four-second delay, broadcasts the "token.change.start.page" message with no payload
 * through the default Messenger, unless the hosting activity is destroyed first.
 */
package com.lanlalin.indiegame.view.fragment.propaganda;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.messenger.Messenger;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class PropagandaViewModel extends ViewModel{

    public ObservableField<Boolean> startPageReady = new ObservableField<>(false);
    private Context context;

    public PropagandaViewModel(Context context) {
        this.context = context;
        scheduleStartPage();
        startPageReady.set(false);
    }

    private void scheduleStartPage() {
        Observable.just(true)
                .delay(4, TimeUnit.SECONDS)
                .compose(((com.trello.rxlifecycle.ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> Messenger.getDefault().sendNoMsg("token.change.start.page"));

    }
}
