package com.lanlalin.center.router.moduleApi

/**
 * Contract of the Zendesk help service at "/zendesk/service"; nothing is called through it.
 */
interface IZendeskService : IBaseService
