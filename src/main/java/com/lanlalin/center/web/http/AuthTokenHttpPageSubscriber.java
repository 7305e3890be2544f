package com.lanlalin.center.web.http;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.config.HttpCode;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import java.util.ArrayList;

/**
 * Page variant of AuthTokenHttpSubscriber: a successful answer always carries a page whose list is
 * not null, so an empty answer reads as an empty page.
 */
public class AuthTokenHttpPageSubscriber<T, R extends HttpResponse<PageData<T>>> extends AuthTokenHttpSubscriber<PageData<T>, R> {

    public AuthTokenHttpPageSubscriber(OnResponseListener<PageData<T>> listener) {
        super(listener);
    }

    public AuthTokenHttpPageSubscriber(OnResponseListener<PageData<T>> listener, ReplyCommand command) {
        super(listener, command);
    }

    @Override
    public void onNext(R r) {
        if (r.getCode() == HttpCode.SUCCESS) {
            if (r.getData() == null) {
                r.setData(new PageData<>());
            }
            if (r.getData().getData() == null) {
                r.getData().setData(new ArrayList<>());
            }
        }
        super.onNext(r);
    }
}
