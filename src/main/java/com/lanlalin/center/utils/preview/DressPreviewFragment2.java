package com.lanlalin.center.utils.preview;

/**
 * A dress preview fragment that can run code once its start mask is hidden, when the dress view
 * is ready to take the dress to preview.
 */
public interface DressPreviewFragment2 {
    void setOnMaskHiddenRunnable(Runnable runnable);
}
