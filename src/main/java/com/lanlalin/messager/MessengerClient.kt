/*
 * Keeps this process's registered Action0 and Action1 callbacks, each tagged with a Type and a
 * token, and binds to MessengerService. On connection it sends the service this process's name
 * together with clientMessenger as replyTo, so the service can push relayed messages back.
 * Incoming messages are handled on the main looper. Their type selects either the Action0 or the
 * Action1 queue, and every entry whose token equals the message's token is invoked.
 * registerService must run first, because it sets context and callBack, which the connection
 * callback reads.
 */
package com.lanlalin.messager

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import com.lanlalin.messager.callback.Action0
import com.lanlalin.messager.callback.Action1
import com.lanlalin.messager.callback.ServiceCallBack
import com.lanlalin.messager.entity.Action0Entity
import com.lanlalin.messager.entity.Action1Entity
import com.lanlalin.messager.utils.MLogUtils
import com.lanlalin.messager.utils.ProcessUtils
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 多进程消息传递的跨进程连接工具类
 */
class MessengerClient {

    /**
     * This Messenger's binder travels to the service as replyTo, so every message the service
     * relays to this process runs handleMessage on the main thread.
     */
    private val clientMessenger: Messenger = run {
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            @SuppressLint("HandlerLeak")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val messageType = msg.data.getInt("key_message_type", 0)
                // A message without a token yields "", which still matches entries registered with
                // an empty token.
                val token: String = msg.data.getString("key_token", "")
                MLogUtils.logE("handleMessage $messageType $token")
                // 2: Action0 类型的消息，3: Action1 类型的消息
                when (messageType) {
                    2 -> {
                        // Matches are collected before any callback runs, so callbacks can
                        // register or unregister without affecting this pass. For example, with
                        // two entries for token "a" and one for "b", a type-2 message with token
                        // "a" calls two onCall methods, in registration order.
                        val action0List = ArrayList<Action0>()
                        for (entity in action0EntityList) {
                            if ((token == entity.token)
                                && (null != entity.action0)
                            ) {
                                action0List.add(entity.action0!!)
                            }
                        }
                        for (action0 in action0List) {
                            action0.onCall()
                        }
                    }
                    3 -> {
                        val action1List = ArrayList<Action1>()
                        for (entity in action1EntityList) {
                            if ((token == entity.token)
                                && (null != entity.action1)
                            ) {
                                action1List.add(entity.action1!!)
                            }
                        }
                        for (action1 in action1List) {
                            // Each Action1 receives the incoming Message itself, including any
                            // caller fields that the service copied.
                            action1.onCall(msg)
                        }
                    }
                }
            }
        }
        Messenger(handler)
    }

    /**
     * Concurrent queues let registration from any thread overlap with main-looper iteration
     * without ConcurrentModificationException; the same action registered twice is called twice.
     */
    private val action0EntityList = ConcurrentLinkedQueue<Action0Entity>()
    private val action1EntityList = ConcurrentLinkedQueue<Action1Entity>()

    private var callBack: ServiceCallBack? = null
    var serviceConn: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val serverMessenger = Messenger(service)
            // The process registration comes before the callback, so the service learns this
            // process's replyTo before the mediator starts sending.
            context?.let { registerProcess(it, serverMessenger) }
            callBack?.onConnect(serverMessenger)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            callBack?.onDisconnect()
        }
    }
    private var context: Context? = null

    /**
     * 获取进程名，如果进程名为空，则用包名加pid替代
     */
    private fun getProcessName(context: Context): String {
        // Fallback example: package "com.demo" with pid 4321 gives "com.demo4321", with no
        // separator.
        var processName: String? = ProcessUtils.getProcessName(context)
        if (TextUtils.isEmpty(processName)) {
            val pid = Process.myPid()
            processName = context.packageName + pid
        }
        return processName.toString()
    }

    /**
     * 注册进程名
     */
    private fun registerProcess(context: Context, serverMessenger: Messenger) {
        val processName = getProcessName(context)
        val msg = Message.obtain()
        // The service stores this replyTo under the process name and uses it as the only way to
        // reach this process.
        msg.replyTo = clientMessenger
        // 1: 注册进程的消息
        msg.data.putInt("key_message_type", 1)
        msg.data.putString("key_process_name", processName)
        try {
            serverMessenger.send(msg)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * 注册接收广播
     *
     * @param msgTargetType 注册的类型
     * @param token  消息的标识
     * @param action0 发送后直接处理消息
     */
    fun registerMsg0(msgTargetType: Type, token: String?, action0: Action0) {
        // A null token is silently ignored, so that callback can never fire.
        if (null != token) {
            action0EntityList.add(Action0Entity(msgTargetType, token, action0))
        }
    }

    /**
     * 注册接收广播 1
     *
     * @param msgTargetType 注册的类型
     * @param token  消息的标识
     * @param action1 发送后直接处理消息
     */
    fun registerMsg1(msgTargetType: Type, token: String?, action1: Action1) {
        if (null != token) {
            action1EntityList.add(Action1Entity(msgTargetType, token, action1))
        }
    }

    /**
     * 把当前进程的消息通道与服务端的消息通道连接起来
     */
    fun registerService(context: Context, serviceCallBack: ServiceCallBack): Boolean {
        val appContext = context.applicationContext
        val intent = Intent(appContext, MessengerService::class.java)
        callBack = serviceCallBack
        this.context = appContext
        // True means only that the binding was requested; the Messenger arrives later through
        // serviceConn.
        return appContext.bindService(intent, serviceConn, Context.BIND_AUTO_CREATE)
    }

    /**
     * 卸载所有注册的广播
     */
    fun unRegisterAll() {
        action0EntityList.clear()
        action1EntityList.clear()
    }

    /**
     * 卸载类型的所有广播
     *
     * @param msgTargetType 注册的类型
     */
    fun unRegisterMsg(msgTargetType: Type) {
        val action0List = ArrayList<Action0Entity>()
        val action1List = ArrayList<Action1Entity>()

        for (entity in action0EntityList) {
            // Uses reference equality, so a Type that is equal but a different instance is not
            // removed.
            if (entity.type === msgTargetType) {
                action0List.add(entity)
            }
        }
        for (entity in action1EntityList) {
            if (entity.type === msgTargetType) {
                action1List.add(entity)
            }
        }
        // Collected first and removed afterwards, so the iteration above never sees its own
        // removals.
        action0EntityList.removeAll(action0List)
        action1EntityList.removeAll(action1List)
    }
}
