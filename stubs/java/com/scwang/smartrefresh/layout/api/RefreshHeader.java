// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a view
// shown before the content while it is pulled, told how far it is pulled and when it is let go.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** percent is offset / height; height is the pull that triggers a refresh. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Let go past height: the refresh starts. */
    void onReleased(RefreshLayout layout, int height, int maxDragHeight);

    /** The refresh ended; returns how many ms to keep the header open before it rebounds. */
    int onFinish(RefreshLayout layout, boolean success);
}
