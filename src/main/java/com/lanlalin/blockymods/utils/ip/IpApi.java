package com.lanlalin.blockymods.utils.ip;

import com.lanlalin.blockymods.entity.IpResponse;

import retrofit2.http.GET;
import rx.Observable;

/** The address lookup service: the caller's own address, as the service sees it. */
public interface IpApi {

    @GET("/json")
    Observable<IpResponse> getIpAddress();
}
