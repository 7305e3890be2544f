package com.bykv.vk.openvk.core.contract;

/**
 * Marker interface shared by the SDK's components.
 */
public interface Component {
}
