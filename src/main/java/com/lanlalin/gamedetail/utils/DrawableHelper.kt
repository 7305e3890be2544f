/*
 * Picks the drawable for each control on the game detail screen from a boolean state. The like and
 * dislike icons also follow the night-mode flag read from in-process shared storage: night
 * variants come from the shared resource module and day variants from this module's resources. The
 * hall, party and enter icons show the loading image until their flag is true. The object keeps no
 * state of its own; every call resolves its drawable again through the application context.
 */
package com.lanlalin.gamedetail.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.libres.R

object DrawableHelper {
    fun getLikeIcon(isLike: Boolean): Drawable? {
        // Night mode is read on every call, so a theme switch takes effect the next time the icon
        // is requested.
        val isNightMode = InProcessSharedUtils.getBoolean(BaseApplication.getContext(), "night.mode.on")
        if (isLike) {
            return ContextCompat.getDrawable(
                BaseApplication.getContext(),
                if (isNightMode) R.mipmap.gamedetail_ic_like_night else com.lanlalin.gamedetail.R.mipmap.gamedetail_ic_like
            )
        }
        return ContextCompat.getDrawable(
            BaseApplication.getContext(),
            if (isNightMode) R.mipmap.gamedetail_ic_like_disable_night else com.lanlalin.gamedetail.R.mipmap.gamedetail_ic_like_disable
        )
    }

    fun getHallIcon(gameHallStyle: Int, isHallInfoLoaded: Boolean): Drawable? {
        if (!isHallInfoLoaded) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), com.lanlalin.gamedetail.R.mipmap.base_ic_loading)
        }
        // Only style 1 gets the bedwar hall icon; any other value, 0 or negative included, falls
        // back to the plain hall icon.
        return if (gameHallStyle == 1) {
            ContextCompat.getDrawable(
                BaseApplication.getContext(),
                com.lanlalin.gamedetail.R.mipmap.gamedetail_ic_bedwar_hall
            )
        } else {
            ContextCompat.getDrawable(BaseApplication.getContext(), com.lanlalin.gamedetail.R.mipmap.gamedetail_ic_hall)
        }
    }

    fun getPartyIcon(isPartyInfoLoaded: Boolean): Drawable? {
        if (!isPartyInfoLoaded) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), com.lanlalin.gamedetail.R.mipmap.base_ic_loading)
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(), com.lanlalin.gamedetail.R.mipmap.gamedetail_ic_party)
    }

    fun getDislikeIcon(isDislike: Boolean): Drawable? {
        val isNightMode = InProcessSharedUtils.getBoolean(BaseApplication.getContext(), "night.mode.on")
        if (isDislike) {
            return ContextCompat.getDrawable(
                BaseApplication.getContext(),
                if (isNightMode) R.mipmap.gamedetail_ic_dislike_night else com.lanlalin.gamedetail.R.mipmap.gamedetail_ic_dislike
            )
        }
        return ContextCompat.getDrawable(
            BaseApplication.getContext(),
            if (isNightMode) R.mipmap.gamedetail_ic_dislike_disable_night else com.lanlalin.gamedetail.R.mipmap.gamedetail_ic_dislike_disable
        )
    }

    fun getEnterIcon(isGameEnable: Boolean): Drawable? {
        // A disabled game shows the same loading image as an unloaded hall or party, not a
        // separate disabled icon.
        if (!isGameEnable) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), com.lanlalin.gamedetail.R.mipmap.base_ic_loading)
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(), com.lanlalin.gamedetail.R.mipmap.gamedetail_ic_enter)
    }
}
