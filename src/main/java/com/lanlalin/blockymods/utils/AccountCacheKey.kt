/*
 * Cache keys for stored account data, all sharing the "account:" prefix.
 */
package com.lanlalin.blockymods.utils

enum class AccountCacheKey(val key: String) {
    // 保存用户名密码
    PSW("account:psw"),

    //邮箱号
    EMAIL("account:email"),

    // 安全问题
    QUESTION("account:question"),

    // 第三方登录信息
    THIRD_LOGIN("account:third_login")
}
