package com.lanlalin.center.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The RecyclerView adapter that list layouts hand to their bindings (the "adapter" variable), so
 * that a subclass can act on item views, e.g. when they are attached to the window.
 */
public class ItemAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
