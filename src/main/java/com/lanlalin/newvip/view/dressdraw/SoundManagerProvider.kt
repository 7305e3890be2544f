package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.center.utils.sound.SoundPlayer

/**
 * Sound manager provider for DressDrawViewModel.
 */
internal object SoundManagerProvider : Function0<SoundPlayer> {
    /**
     * Returns SoundPlayer.create() on every call; nothing is cached here.
     */
    override fun invoke(): SoundPlayer = SoundPlayer.create()
}
