/*
 * Acts as this process's single entry point for cross-process messaging. It registers callbacks
 * and binds to MessengerService through one MessengerClient, and keeps the service's Messenger
 * once the connection callback delivers it. Outgoing messages are tagged with a message type and a
 * token in their data Bundle, then sent to the service, which relays them to every registered
 * process. registerService has to be called, and the connection completed, before any send can
 * reach the service. Until then sendMsgImpl finds no Messenger and the message is dropped with a
 * false result.
 */
package com.lanlalin.messager

import android.content.Context
import android.os.DeadObjectException
import android.os.Message
import android.os.Messenger
import android.os.TransactionTooLargeException
import com.lanlalin.messager.callback.Action0
import com.lanlalin.messager.callback.Action1
import com.lanlalin.messager.callback.ServiceCallBack
import com.lanlalin.messager.utils.MLogUtils
import com.lanlalin.messager.utils.MultiThreadHelper
import java.lang.reflect.Type

/**
 * 多进程消息传递的中介者
 * 每个进程各自持有MessageMediator的实例对象
 * messengerService用于跨进程的数据中转
 */
object MessageMediator {

    /**
     * Holds this process's callback registrations and its service binding, and is shared by every
     * caller because the enclosing type is an object.
     */
    private var messengerClient = MessengerClient()

    /**
     * Set by onConnect and cleared by onDisconnect; while it is null, every send is silently
     * dropped.
     */
    private var serviceMessenger: Messenger? = null

    /**
     * 注意
     * 跨进程的消息太大会报错TransactionTooLargeException
     */
    private fun sendMsg(msg: Message) {
        // Fire-and-forget: the Boolean from sendMsgImpl is discarded, so callers of sendMsg0 and
        // sendMsg1 never learn whether delivery happened.
        MultiThreadHelper.post { sendMsgImpl(msg) }
    }

    /**
     * Returns true only when a service Messenger exists and send finished without throwing.
     */
    internal fun sendMsgImpl(msg: Message): Boolean {
        return try {
            // With no connected service, the ?. call sends nothing and false is returned.
            // RemoteExceptions other than the two caught below propagate.
            serviceMessenger?.send(msg) != null
        } catch (e: DeadObjectException) {
            e.printStackTrace()
            MLogUtils.logE("sendMsg   DeadObject")
            false
        } catch (e: TransactionTooLargeException) {
            e.printStackTrace()
            MLogUtils.logE("sendMsg  TransactionTooLargeException")
            false
        }
    }

    /**
     * 拷贝一份新的消息对象
     */
    fun obtainMessage(msg: Message): Message {
        // Only what, arg1, arg2, obj and data are carried over; replyTo and other fields keep the
        // defaults from obtain(), so a relayed copy has no reply channel.
        val newMsg = Message.obtain()
        newMsg.what = msg.what
        newMsg.arg1 = msg.arg1
        newMsg.arg2 = msg.arg2
        newMsg.obj = msg.obj
        newMsg.data = msg.data
        return newMsg
    }

    /**
     * 注册接收广播
     *
     * @param token  不同类型的消息传递者
     */
    fun registerMsg0(msgTargetType: Type, token: String?, action0: Action0) {
        messengerClient.registerMsg0(msgTargetType, token, action0)
    }

    /**
     * 注册接收广播 1
     *
     * @param token  不同类型的消息传递者
     */
    fun registerMsg1(msgTargetType: Type, token: String?, action1: Action1) {
        messengerClient.registerMsg1(msgTargetType, token, action1)
    }

    /**
     * 把当前进程的消息通道与服务端的消息通道连接起来
     */
    fun registerService(context: Context): Boolean {
        return messengerClient.registerService(
            context,
            object : ServiceCallBack {
                override fun onConnect(service: Messenger) {
                    // The service Messenger arrives asynchronously after bindService returns, so
                    // messages sent before this point are lost.
                    this@MessageMediator.serviceMessenger = service
                }

                override fun onDisconnect() {
                    this@MessageMediator.serviceMessenger = null
                }
            })
    }

    /**
     * 调用sendMsg 0方法
     *
     * @param token 对应注册接收广播的消息传递者
     */
    fun sendMsg0(token: String?) {
        val msg = Message.obtain()
        // 2: Action0 类型的消息
        msg.data.putInt("key_message_type", 2)
        msg.data.putString("key_token", token)
        sendMsg(msg)
    }

    /**
     * 调用sendMsg 1方法
     */
    fun sendMsg1(token: String?, msg: Message) {
        // The type and token keys are written into the copy's Bundle, and the copy is what gets
        // sent.
        val newMsg = obtainMessage(msg)

        // 3: Action1 类型的消息
        newMsg.data?.putInt("key_message_type", 3)
        newMsg.data?.putString("key_token", token)
        sendMsg(newMsg)
    }

    /**
     * Same as sendMsg1, but reports the outcome: result gets true only when sendMsgImpl returned
     * true, and false on a false return or on an error.
     */
    fun sendMsg1OnCallback(token: String?, msg: Message, result: (Boolean) -> Unit) {
        val newMsg = obtainMessage(msg)

        // 3: Action1 类型的消息
        newMsg.data?.putInt("key_message_type", 3)
        newMsg.data?.putString("key_token", token)

        MultiThreadHelper.post(object : MultiThreadHelper.AsyncRun<Boolean> {
            override fun onExecute(): Boolean {
                return sendMsgImpl(newMsg)
            }

            override fun onSuccess(response: Boolean?) {
                // A null response counts as failure.
                result.invoke(response == true)
            }

            override fun onError(t: Throwable?) {
                result.invoke(false)
            }
        })
    }

    /**
     * 卸载所有注册的广播
     */
    fun unRegisterAll() {
        messengerClient.unRegisterAll()
    }

    /**
     * 卸载类型的所有广播
     */
    fun unRegisterMsg(msgTargetType: Type) {
        // Matches registrations by Type reference identity in MessengerClient.
        messengerClient.unRegisterMsg(msgTargetType)
    }
}
