/*
 * Holds the Zendesk module service, looked up from ServiceRouter when initZendeskService runs; the
 * result may be null.
 */
package com.lanlalin.center.router.manager

import com.lanlalin.center.router.ServiceRouter
import com.lanlalin.center.router.moduleApi.IZendeskService

object ZendeskManager {
    private var zendeskService: IZendeskService? = null

    fun initZendeskService() {
        zendeskService = ServiceRouter.getService("/zendesk/service") as IZendeskService?
    }

}
