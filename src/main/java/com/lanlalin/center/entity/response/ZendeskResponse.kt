/*
 * Holds a channel key and a jwt, both required and non-null.
 */
package com.lanlalin.center.entity.response

data class ZendeskResponse(
                var channelKey: String,
                var jwt: String
)
