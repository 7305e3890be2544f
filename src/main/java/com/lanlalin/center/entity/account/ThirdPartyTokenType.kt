/*
 * Gives token purposes consecutive Int codes from 1001 to 1006; the source-retained annotation
 * only marks which Ints are meant.
 */
package com.lanlalin.center.entity.account

@Retention(AnnotationRetention.SOURCE)
annotation class ThirdPartyTokenType {
    companion object {
        const val REG = 1001
        const val LOGIN = 1002
        const val DOUBLE_CHECK = 1003
        const val BINDING = 1004
        const val UNBINDING = 1005
        const val EXCHANGE_PROFILE = 1006
    }
}
