/*
 * Holds two linked lists of channel strings, all channels and those shown by default.
 */
package com.lanlalin.center.entity.response

import java.util.LinkedList

data class LoginPageChannelResponse(
    val all: LinkedList<String>,
    val defaultShow: LinkedList<String>
)
