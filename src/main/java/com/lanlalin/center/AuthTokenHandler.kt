package com.lanlalin.center

import android.app.Activity
import com.lanlalin.common.entity.AuthTokenResponse

/**
 * Takes in a token granted by another app's authorisation (auth-code login): the account is
 * signed in with it, then onReady continues the login.
 */
class AuthTokenHandler private constructor() {

    fun handleAuthToken(activity: Activity, response: AuthTokenResponse?, onReady: () -> Unit) {
        AccountLoginManager.getInstance().verifyAuthToken(activity, response) { onReady() }
    }

    companion object {
        private val instance = AuthTokenHandler()

        @JvmStatic
        fun getInstance(): AuthTokenHandler = instance
    }
}
