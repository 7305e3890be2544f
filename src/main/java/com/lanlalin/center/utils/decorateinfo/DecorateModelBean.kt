/*
 * Holds one model's dress-up data: picture file names, the key under which the full-body shot path
 * is stored, that path and the background drawable.
 */
package com.lanlalin.center.utils.decorateinfo

import android.graphics.drawable.Drawable
import com.lanlalin.greendao.entity.dress.SingleDressInfo

data class DecorateModelBean(
    val modelNumber: String,
    private val photoData: List<SingleDressInfo> = mutableListOf(),
    var fullBodyShotPath: String = "",
    var fullBodyPicName: String = "",
    var fullBodyPicStoreKey: String = "",
    val headShotPath: String = "",
    var headShotPicName: String = "",
    var soActorFileName: String? = "",
    var localBgPic: Drawable? = null
)
