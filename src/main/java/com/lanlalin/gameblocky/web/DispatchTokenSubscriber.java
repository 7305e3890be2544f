/*
 * Subscriber for the token request that starts the token-then-dispatch chain; its listener is a
 * MiniGameDispatchListener, which turns a successful token into the follow-up dispatch call.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.MiniGameToken;

final class DispatchTokenSubscriber extends HttpSubscriber<MiniGameToken, HttpResponse<MiniGameToken>> {
	DispatchTokenSubscriber(OnResponseListener listener) {
		super(listener);
	}

	@Override
	public boolean isCheckNetwork() {
		return true;
	}
}
