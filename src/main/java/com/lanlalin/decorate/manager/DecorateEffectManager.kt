package com.lanlalin.decorate.manager

import com.lanlalin.clothes.ClothesManager

/**
 * Puts dress resources on the avatar of the dress-preview engine and takes them off again. A
 * resource id names one part of the look ("custom_hair.1", "clothes_tops.0", "0-0-0-0", a
 * background file); blank ids are skipped.
 */
object DecorateEffectManager {

    @JvmStatic
    fun applyResource(resourceId: String?) {
        if (resourceId.isNullOrEmpty()) return
        ClothesManager.getInstance().putResource(resourceId)
    }

    /**
     * Applies each id of a resource group (see DecorateResourceSet) in order.
     */
    @JvmStatic
    fun applyDefaultResource(resourceIds: List<String>?) {
        resourceIds?.forEach { applyResource(it) }
    }

    @JvmStatic
    fun removeEffect(resourceId: String?) {
        if (resourceId.isNullOrEmpty()) return
        ClothesManager.getInstance().removeResource(resourceId)
    }

    /**
     * Plays a one-off effect such as an action, without changing the worn resources.
     */
    @JvmStatic
    fun playEffect(resourceId: String?) {
        if (resourceId.isNullOrEmpty()) return
        ClothesManager.getInstance().playEffect(resourceId)
    }
}
