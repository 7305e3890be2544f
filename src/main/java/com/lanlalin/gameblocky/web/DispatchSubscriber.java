/*
 * Subscriber for a direct dispatch request: it hands the Dispatch result to the caller's listener
 * through HttpSubscriber and answers true to its network-check hook.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Dispatch;

final class DispatchSubscriber extends HttpSubscriber<Dispatch, HttpResponse<Dispatch>> {
	DispatchSubscriber(OnResponseListener listener) {
		super(listener);
	}

	@Override
	public boolean isCheckNetwork() {
		return true;
	}
}
