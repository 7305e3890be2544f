package com.lanlalin.imchat.ui.fragment.team.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging an item, e.g. on a long press of its handle.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
