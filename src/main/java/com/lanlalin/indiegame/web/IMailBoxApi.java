/*
 * Retrofit contract for the inbox: listing mails, asking whether new ones arrived, changing the
 * status of several mails at once and claiming one mail's attachments. Each method returns an rx
 * Observable that sends its request only once subscribed, and each answer comes wrapped in
 * HttpResponse. For mailOperation, Retrofit sends every element of ids as its own repeated ids
 * query parameter.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.indiegame.entity.MailInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The inbox's requests; each carries the user id and token as headers.
 */
public interface IMailBoxApi {

    /**
     * Changes the given mails' status; action 3 deletes them.
     */
    @PUT("/mailbox/api/v1/mail")
    Observable<HttpResponse<Object>> mailOperation(@Query("action") int action,
                                                   @Query("ids") Long[] ids,
                                                   @Header("userId") Long userId,
                                                   @Header("Access-Token") String token);

    /**
     * Same path as mailOperation, told apart by the HTTP method: GET returns the mail list itself.
     */
    @GET("/mailbox/api/v1/mail")
    Observable<HttpResponse<List<MailInfo>>> mailList(@Header("userId") Long userId,
                                                      @Header("Access-Token") String token);

    /**
     * Receives the mail's attachments; the mail is then read (status 2).
     */
    @PUT("/mailbox/api/v1/mail/{id}/attachment")
    Observable<HttpResponse<Object>> getAttachment(@Path("id") long id,
                                                   @Header("userId") Long userId,
                                                   @Header("Access-Token") String token);

    /**
     * Answers with a Boolean alone, so whether new mail exists is known without fetching the list.
     */
    @GET("/mailbox/api/v1/mail/new")
    Observable<HttpResponse<Boolean>> hasNewEmail(@Header("userId") Long userId,
                                                  @Header("Access-Token") String token);
}
