/*
 * Turns a View click into a call to ItemClickHandler.onItemClick, passing the position fixed when
 * the listener was built, so one handler can serve many rows.
 */
package com.lanlalin.goldencube.generated.callback;

// 将点击连同 position 一起转发给 handler
public final class PositionClickListener implements android.view.View.OnClickListener {
    final ItemClickHandler handler;
    final int position;

    public PositionClickListener(ItemClickHandler itemClickHandler, int position) {
        this.handler = itemClickHandler;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // The index is the one captured at construction and is not re-read from the view, so it
        // only stays right if a new listener is made when rows move.
        this.handler.onItemClick(this.position, view);
    }

    public interface ItemClickHandler {
        void onItemClick(int index, android.view.View view);
    }
}
