/*
 * Subscriber for the token request in requestMiniGameToken; its listener is a MiniGameMapListener,
 * which carries a successful token on to the map lookup.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.MiniGameToken;

final class MiniGameTokenSubscriber extends HttpSubscriber<MiniGameToken, HttpResponse<MiniGameToken>> {
    MiniGameTokenSubscriber(OnResponseListener listener) {
        super(listener);
    }

    @Override
    public boolean isCheckNetwork() {
        return true;
    }
}
