package com.lanlalin.imchat.ui.fragment.team.helper;

/**
 * An adapter whose items can be dragged to another place or swiped away.
 */
public interface ItemTouchHelperAdapter {

    /**
     * True when the move was taken.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
