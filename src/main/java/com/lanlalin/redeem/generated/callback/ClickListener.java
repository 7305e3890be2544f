/*
 * Adapts a ClickHandler to View.OnClickListener, passing along the view id fixed at construction
 * so one handler can tell many views apart.
 */
package com.lanlalin.redeem.generated.callback;

public final class ClickListener implements android.view.View.OnClickListener {
    final ClickHandler handler;
    final int viewId;

    public interface ClickHandler {
        public void handle(int viewId, android.view.View view);
    }

    public ClickListener(ClickHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        handler.handle(viewId, view);
    }
}
