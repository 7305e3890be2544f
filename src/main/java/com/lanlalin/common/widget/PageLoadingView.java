package com.lanlalin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.R;

/**
 * The loading page laid over a list: a spinner while loading, a picture with a text when the
 * list is empty or failed, and nothing once the data is shown.
 */
public class PageLoadingView extends FrameLayout implements ILoadingView {
    private final ProgressBar pbLoading;
    private final ImageView ivLoadFailed;
    private final TextView tvLoadTip;

    public PageLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public PageLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_page_loading_view, this, true);
        pbLoading = findViewById(R.id.pbLoading);
        ivLoadFailed = findViewById(R.id.ivLoadFailed);
        tvLoadTip = findViewById(R.id.tvLoadTip);
        stop();
    }

    /**
     * Shows the spinner.
     */
    public void start() {
        setVisibility(VISIBLE);
        pbLoading.setVisibility(VISIBLE);
        ivLoadFailed.setVisibility(GONE);
        tvLoadTip.setVisibility(GONE);
    }

    /**
     * Hides the page.
     */
    public void stop() {
        setVisibility(GONE);
        pbLoading.setVisibility(GONE);
    }

    /**
     * Shows the empty/failed picture with the text.
     */
    public void failed(String text) {
        setVisibility(VISIBLE);
        pbLoading.setVisibility(GONE);
        ivLoadFailed.setVisibility(VISIBLE);
        tvLoadTip.setVisibility(VISIBLE);
        tvLoadTip.setText(text);
    }

    public void setIvLoadFailed(int resId) {
        ivLoadFailed.setImageResource(resId);
    }

    public boolean isShowingTip() {
        return getVisibility() == VISIBLE && tvLoadTip.getVisibility() == VISIBLE;
    }

    public CharSequence getTipText() {
        return tvLoadTip.getText();
    }

    @Override
    public void startLoading() {
        start();
    }

    @Override
    public void finishSuccess() {
        stop();
    }

    @Override
    public void finishEmpty(String text) {
        failed(text);
    }

    @Override
    public void showError(String text) {
        failed(text);
    }
}
