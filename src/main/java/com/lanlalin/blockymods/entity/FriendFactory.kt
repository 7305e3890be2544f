package com.lanlalin.blockymods.entity
import com.lanlalin.blockymods.R
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.Friend

/**
 * Makes the fixed rows of the friend list: the header (user id 0) and the customer-service row (user id 32);
 * and the friend page's (fragment/friends): its title row (-1001), the family and friend count rows
 * (-1002, -1003) heading the on-line and off-line groups, and the add-family row (-1004).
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

    @JvmStatic
    fun getFriendTitleItem(): Friend = row(-1001L)

    @JvmStatic
    fun getFamilyCountItem(): Friend = row(-1002L)

    @JvmStatic
    fun getFriendCountItem(): Friend = row(-1003L)

    @JvmStatic
    fun getAddFamilyItem(): Friend = row(-1004L)

    private fun row(id: Long): Friend {
        val friend = Friend()
        friend.userId = id
        return friend
    }
}
