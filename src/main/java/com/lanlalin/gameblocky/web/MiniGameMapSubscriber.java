/*
 * Subscriber for the map lookup in requestMiniGameToken: it passes the outer listener to
 * HttpSubscriber and keeps the MiniGameMapListener that created it in tokenListener.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.MiniGameToken;

class MiniGameMapSubscriber extends HttpSubscriber<MiniGameToken, HttpResponse<MiniGameToken>> {

    final MiniGameMapListener tokenListener;

    MiniGameMapSubscriber(MiniGameMapListener tokenListener, OnResponseListener listener) {
        super(listener);
        this.tokenListener = tokenListener;
    }

    @Override
    public boolean isCheckNetwork() {
        return true;
    }
}
