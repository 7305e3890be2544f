package com.lanlalin.blockymods.web;

import com.lanlalin.blockymods.entity.MailInfo;
import com.lanlalin.common.base.web.HttpResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints of the mailbox, written from the calls MailBoxApi makes on it.
 */
public interface IMailBoxApi {

    @GET("/mailbox/api/v1/mail")
    Observable<HttpResponse<List<MailInfo>>> mailList();

    /** Changes the given mails: operation 1 reads them, 3 deletes them. */
    @PUT("/mailbox/api/v1/mail")
    Observable<HttpResponse<Object>> mailOperation(@Query("action") int operation, @Query("ids") Long[] ids);

    /** Receives the mail's attachments; the mail is then read (status 2). */
    @PUT("/mailbox/api/v1/mail/{id}/attachment")
    Observable<HttpResponse<String>> getAttachment(@Path("id") long id);

    @GET("/mailbox/api/v1/mail/new")
    Observable<HttpResponse<Boolean>> hasNewEmail();
}
