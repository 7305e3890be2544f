/*
 * Runs a relay hub on its own HandlerThread. A type-1 message records the sender's replyTo
 * Messenger under its process name. Every other message is copied and sent to each recorded
 * Messenger, including the one belonging to the sending process. The map is touched only inside
 * handleMessage, which runs on that single thread.
 */
package com.lanlalin.messager

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.lanlalin.messager.utils.MLogUtils

class MessengerService : Service() {

    /**
     * A process that registers again under the same name replaces its earlier Messenger.
     */
    var localClientMap: MutableMap<String, Messenger> = HashMap()

    private var messenger: Messenger? = null

    private var looperThread: HandlerThread? = null

    override fun onBind(intent: Intent): IBinder? {
        // onCreate runs before onBind, so the Messenger already exists here.
        return messenger?.binder
    }

    override fun onDestroy() {
        // quit stops the looper and discards messages still queued for relay.
        looperThread?.quit()
        looperThread = null
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        val handlerThread = HandlerThread("MessengerService")
        looperThread = handlerThread
        handlerThread.start()
        val looper = handlerThread.looper
        val handler: Handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val messageType = msg.data.getInt("key_message_type", 0)
                MLogUtils.logE("MessengerService handleMessage $messageType")
                when (messageType) {
                    // 1: 注册进程的消息，其他消息转发给所有已注册的进程
                    1 -> {
                        // A message without a name is stored under "".
                        val processName = msg.data.getString("key_process_name", "")
                        MLogUtils.logE("MessengerService processName $processName")
                        if (null != processName) {
                            localClientMap[processName] = msg.replyTo
                        }
                    }
                    else -> {
                        for (entry in localClientMap.entries) {
                            MLogUtils.logE("MessengerService handleMessage ${entry.key}")
                            try {
                                // Each recipient gets a fresh copy. A failing recipient is logged,
                                // and the loop goes on to the rest, but the failing entry stays in
                                // the map.
                                entry.value.send(MessageMediator.obtainMessage(msg))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                MLogUtils.logE("MessengerService handleMessage ${entry.key} exception ${e.message}")
                            }
                        }
                    }
                }
            }
        }
        messenger = Messenger(handler)
    }
}
