package com.lanlalin.common.listener;

/**
 * A dialog's button click.
 */
public interface OnViewClickListener {
    void onClick();
}
