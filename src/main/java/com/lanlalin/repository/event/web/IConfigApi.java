/*
 * Declares a single GET of the event blacklist, which comes back as a list of BlackListItem inside
 * the common HttpResponse wrapper.
 */
package com.lanlalin.repository.event.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.repository.event.entity.BlackListItem;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

/**
 * Config files on the fixed-URL host.
 */
public interface IConfigApi {

    @GET("/config/files/event-blacklist")
    Observable<HttpResponse<List<BlackListItem>>> loadBlacklistConfig();
}
