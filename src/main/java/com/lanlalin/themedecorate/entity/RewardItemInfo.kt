/*
 * Holds one reward entry from a theme-decoration response, with derived ownership and suit flags.
 * It also picks a decoration id by sex from a '#'-separated id string.
 */
package com.lanlalin.themedecorate.entity

data class RewardItemInfo(
    val buyStatus: Int = 0,
    val decorationIds: String?,
    val price: Int = 0,
    val quality: Int = 0,
    val rewardDesc: String?,
    val rewardName: String?,
    val rewardIcon: String?,
    val type: Int = 0,//套装类型 0 零件类型 1 套装类型
) {
    val decorationId:String
        get() = decorationIds ?: ""
    /**
     * A null value, or any value that fails to parse, falls back to 1.
     */
    fun getDecorationIdsBySex(sex: Int): Long {
        try {
            val ids = decorationIds
            if (ids != null) {
                return if (ids.contains("#")) {
                    val list = ids.split("#")
                    if (list.size == 2){
                        // For example, '12#34' gives 12 when sex is 1 and 34 for any other value.
                        if (sex == 1 ) list[0].toLong() else list[1].toLong()
                    }else if (list.size == 1){
                        list[0].toLong()
                    }else{
                        ids.toLong()
                    }
                }else{
                    ids.toLong()
                }
            }
        } catch (_: Exception) {
        }
        return 1L
    }

    val isOwner: Boolean
        get() = buyStatus > 0

    val isSuit: Boolean
        get() = type == 1
}
