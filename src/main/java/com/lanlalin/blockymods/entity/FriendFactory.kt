package com.lanlalin.blockymods.entity
import com.lanlalin.blockymods.R
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.Friend

/**
 * Makes the fixed rows of the friend list: the header (user id 0) and the customer-service row (user id 32).
 */
object FriendFactory {
    const val CUSTOMER_SERVICE_ID = 32L

    @JvmStatic
    fun getHeader(): Friend {
        val friend = Friend()
        friend.userId = 0L
        return friend
    }

    @JvmStatic
    fun getCustomerService(): Friend {
        val friend = Friend()
        friend.userId = CUSTOMER_SERVICE_ID
        friend.nickName = BaseApplication.getContext().getString(R.string.c_customer_service)
        friend.setFriend(true)
        return friend
    }
}
