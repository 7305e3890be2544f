/*
 * Carries one request's signing inputs, original signature pair, URL and token for re-sign
 * reporting.
 */
package com.lanlalin.center.web.retrofit.sign

class SignEventData(
        val urlPath : String,
        val parseParams : String,
        val oldTime: String,
        val oldNonce : String,
        val oldSignArray : Array<String>,
        val oldUrl : String,
        val accessToken : String
)
