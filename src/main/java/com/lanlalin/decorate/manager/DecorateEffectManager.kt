package com.lanlalin.decorate.manager

import com.lanlalin.clothes.ClothesManager
import com.lanlalin.clothes.EchoesGLSurfaceView

/**
 * Puts dress resources on the avatar of the dress-preview engine and takes them off again. A
 * resource id names one part of the look ("custom_hair.1", "clothes_tops.0", "0-0-0-0", a
 * background file); blank ids are skipped. The dress service hands resources to its avatar view,
 * which passes them to the engine.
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

    /**
     * Puts a resource on the player's avatar in the view (isSelf: from the player's own outfit
     * rather than tried on; the engine shows both alike).
     */
    @JvmStatic
    fun addDecoration(view: EchoesGLSurfaceView?, resourceId: String?, isSelf: Boolean) {
        if (view == null || resourceId.isNullOrEmpty()) return
        view.changeParts(resourceId, "")
    }

    /**
     * Puts a resource on the avatar of another player shown in the view, by that player's name.
     */
    @JvmStatic
    fun addOtherDecoration(view: EchoesGLSurfaceView?, resourceId: String?, owner: String?) {
        if (view == null || resourceId.isNullOrEmpty()) return
        view.changePartsOtherPlayer(resourceId, "", owner)
    }

    @JvmStatic
    fun removeDecoration(view: EchoesGLSurfaceView?, resourceId: String?) {
        if (view == null || resourceId.isNullOrEmpty()) return
        view.unclotheParts(resourceId, "")
    }

    /**
     * Turns the camera to the part a dress is shown on ("whole" for the whole body).
     */
    @JvmStatic
    fun applyEffectBackground(view: EchoesGLSurfaceView?, camera: String?) {
        if (view == null || camera.isNullOrEmpty()) return
        view.changeCameraFocusPart(camera)
    }
}
