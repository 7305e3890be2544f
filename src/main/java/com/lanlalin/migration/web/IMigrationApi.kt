package com.lanlalin.migration.web

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.migration.entity.MigrationPro
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * The migration server (the app's temp URL): how far the migration of a user's data has got, 1 to
 * 100.
 */
interface IMigrationApi {
    @GET("/user/api/v1/data/migration/progress")
    fun getMigrationApi(@Query("userId") userId: String): Observable<HttpResponse<MigrationPro>>
}
