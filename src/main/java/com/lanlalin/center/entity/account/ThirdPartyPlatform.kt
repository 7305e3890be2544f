/*
 * Collects string keys for sign-in methods as compile-time constants, so callers can compare by
 * constant rather than by literal; source retention means the annotation never exists at runtime.
 */
package com.lanlalin.center.entity.account

@Retention(AnnotationRetention.SOURCE)
annotation class ThirdPartyPlatform {
    companion object {
        const val PWD = "password"
        const val FACEBOOK = "facebook"
        const val GOOGLE = "google"
        const val APPLE = "apple"
        const val AUTH_CODE = "auth_code"
        const val EMAIL = "email"

        //游客
        const val TOURIST = "tourist"
    }
}
