package com.bykv.vk.openvk.core;

/**
 * State of a player as PlayerController reports it.
 */
public class PlayerState {

    /**
     * Told by SettingsConfig.notifyListener that the cache settings changed.
     */
    public interface CacheDirProvider {
        void update();
    }
}
