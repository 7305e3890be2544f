/*
 * A single callback that hands received message text to a listener.
 */
package com.lanlalin.center.listener

interface MessageListener {
    /**
     * 收到消息的回调
     */
    fun onMessage(message:String);
}
