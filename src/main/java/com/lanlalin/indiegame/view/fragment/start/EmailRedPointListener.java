/*
 * Response listener that reacts to a Boolean server reply: on true it broadcasts a show-red-point
 * message through MessageCenter, while server and request errors are ignored.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.messager.MessageCenter;

class EmailRedPointListener extends OnResponseListener<Boolean> {
    final StartDataLoader loader;

    EmailRedPointListener(StartDataLoader loader){
        this.loader = loader;
    }

    @Override
    public void onServerError(int code) {

    }

    @Override
    public void onError(int code, String errorMessage) {

    }

    @Override
    public void onSuccess(Boolean response) {
        // Unboxing requires a non-null response; false sends nothing.
        if (response) {
            MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwargame.show.email.red.point");
        }
    }
}
