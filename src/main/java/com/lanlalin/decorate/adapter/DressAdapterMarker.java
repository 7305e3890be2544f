package com.lanlalin.decorate.adapter;

/**
 * Marker interface for dress adapters.
 */
public interface DressAdapterMarker {
}
