/*
 * Final class with no fields or methods, carrying no state.
 */
package com.bykv.vk.openvk.core.media;

public final class MediaFormatHolder {
}
