/*
 * Subscriber for responses whose data is a list. When showLoading is set, it calls CenterManager
 * init at start and release on a result or an error. Response codes 1004 to 1007 are only logged
 * and never reach the listener. Every other code goes on to the inherited onNext.
 */
package com.lanlalin.center.web.subscriber;

import android.content.Context;
import android.util.Log;

import com.lanlalin.center.data.CenterManager;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

/**
 * List数据的订阅器
 */
public class ListResponseSubscriber<T, R extends HttpResponse<List<T>>>
		extends RetryResponseSubscriber<List<T>, R> {

	/**
	 * Fixed at construction; when false, CenterManager is never touched, so context may be null.
	 */
	private boolean showLoading;
	private Context context;

	/**
	 * Without a loading state (the indiegame requests).
	 */
	public ListResponseSubscriber(OnResponseListener<List<T>> listener, ReplyCommand retryCommand) {
		// Pairs a null context with showLoading false, so init is never reached with a null
		// context.
		this(null, listener, retryCommand, false);
	}

	public ListResponseSubscriber(Context context, OnResponseListener<List<T>> listener,
								  ReplyCommand retryCommand, boolean showLoading) {
		super(listener, retryCommand);
		this.context = context;
		this.showLoading = showLoading;
	}

	@Override
	public void onError(Throwable throwable) {
		// Ends the loading state before the error is mapped, so a failed request does not leave it
		// open.
		if (showLoading) {
			CenterManager.getInstance().release();
		}
		super.onError(throwable);
	}

	@Override
	public void onStart() {
		if (showLoading) {
			CenterManager.getInstance().init(context);
		}
		super.onStart();
	}

	@Override
	public void onNext(R response) {
		// Ends the loading state before the code is checked, including for the codes that are only
		// logged.
		if (showLoading) {
			CenterManager.getInstance().release();
		}
		// For example, code 1005 logs an empty message and returns, and the listener gets neither
		// onSuccess nor onError.
		switch (response.getCode()) {
			case 1004:
				Log.e("onNext", "");
				break;
			case 1005:
				Log.e("onNext", "");
				break;
			case 1006:
				Log.e("onNext", "");
				break;
			case 1007:
				Log.e("onNext", "");
				break;
			default:
				super.onNext(response);
				break;

		}
	}

	@Override
	public boolean isCheckNetwork() {
		return false;
	}

}
