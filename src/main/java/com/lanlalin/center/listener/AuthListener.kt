/*
 * Callbacks for the outcome of a login and of its third-party auth step.
 */
package com.lanlalin.center.listener

/**
 * Only onLoginCancel must be implemented; the others have empty default bodies, so an implementer
 * overrides just what it handles.
 */
interface AuthListener {
    /**
     * 登录成功的回调
     */
    fun onLoginSuccess(platformType : String, code: Int, actionType:String, token:String,openId:String) {

    }

    /**
     * 登录取消的回调
     */
    fun onLoginCancel( authPlatformType : String );

    /**
     * 登录失败的回调
     */
    fun onLoginError( platformType : String , errorCode:Int , actionType:String , errorMsg : String) {

    }

    /**
     * 三方验证接口成功返回 auth code 的回调
     */
    fun onAuthCodeReceived( platformType : String ,errorCode:Int , actionType:String , authPlatformType : String , authCode : String ) {

    }

    /**
     * 三方验证接口取消的回调。
     */
    fun onAuthCancel( platformType : String) {

    }

}
