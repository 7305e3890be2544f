/*
 * Turns a numeric member type into a label read from string resources through the application
 * context, and the companion object lets callers do this lookup without creating an instance.
 */
package com.lanlalin.blockymods.view.fragment.friend

import com.lanlalin.blockymods.R
import com.lanlalin.common.base.app.BaseApplication

class FriendMemberTypes {
    companion object FriendMemberTypeInfo {
        fun getMemberTypeName(memberType: Int): String {
            var memberTypeName: String = ""
            // Only the values 1 to 4 have a label. Any other value, such as 0 or 5, matches no
            // branch, so the starting value is returned unchanged.
            when (memberType) {
                1 -> memberTypeName = BaseApplication.getContext().getString(R.string.app_family_type_str_1)
                2 -> memberTypeName = BaseApplication.getContext().getString(R.string.app_family_type_str_2)
                3 -> memberTypeName = BaseApplication.getContext().getString(R.string.app_family_type_str_3)
                4 -> memberTypeName = BaseApplication.getContext().getString(R.string.app_family_type_str_4)
            }
            return memberTypeName
        }
    }
}
