package com.lanlalin.common.widget;

/**
 * A view that shows the loading, empty, error and loaded states of a page.
 */
public interface ILoadingView {
    void startLoading();

    void finishSuccess();

    void finishEmpty(String text);

    void showError(String text);
}
