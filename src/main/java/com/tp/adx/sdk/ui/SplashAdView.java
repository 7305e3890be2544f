/*
 * Builds the splash ad layout and runs its countdown. createView inflates the layout, wires the
 * skip views to closing listeners and takes one of three paths: a cached video gets a blurred
 * frame as background, a VAST config without a cached file shows the main image, and HTML markup
 * is loaded into an MRAID or basic HTML view. The image and HTML paths start CountdownRunnable,
 * which closes the ad at zero. The volatile closed flag, shared with the skip listeners and
 * HtmlAdListener, stops every later tick once it is set.
 */
package com.tp.adx.sdk.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tp.ads.CountdownTickRunnable;
import com.tp.ads.SplashImageLoadCallback;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerSplashMgr$SplashCloseCallback;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ResourceUtils;
import com.tp.vast.VastCompanionAdConfig;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;

public final class SplashAdView {
    public TPInnerMediaView mediaView;
    public ImageView skipImage;
    public TextView skipText;
    public LinearLayout webviewContainer;
    public TextView countdownText;
    public ImageView blurImageView;
    public Bitmap blurredBitmap;
    public final ArrayList<View> trackedViews = new ArrayList<>();
    /**
     * Set by createView. Close paths cast it to InnerSplashMgr$SplashCloseCallback to reach the
     * manager's event message and ad listener.
     */
    public SplashCloseListener closeListener;
    public HtmlAdContainer htmlAdView;
    public ImageView mainImage = null;
    public ImageView muteImage;
    public String resourceUrl = "";
    /**
     * Seconds left. It starts at 5 and is reset to 5 again on the image path.
     */
    public int countdownSeconds = 5;
    /**
     * Read on both the handler thread and the main thread while skip taps, clicks and timeouts set
     * it, which is why it is volatile.
     */
    public volatile boolean closed;
    public final CountdownRunnable countdownRunnable = new CountdownRunnable();
    public boolean stateFlag = false;

    /**
     * One countdown step, posted to the task manager's thread handler at 1000 ms intervals. From
     * 5, the ticks show 4s, 3s, 2s, 1s and then 0s, at which point the ad closes about five
     * seconds after the countdown started.
     */
    final class CountdownRunnable implements Runnable {

        @Override
        public void run() {
            if (closed) {
                return;
            }
            // Decremented on the handler thread before the main-thread post, so the text always
            // shows the new value.
            countdownSeconds -= 1;

            InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because a skip tap can land between the decrement and this
                    // main-thread run.
                    if (closed) {
                        return;
                    }
                    countdownText.setText(countdownSeconds + "s");
                    if (countdownSeconds > 0) {
                        InnerTaskManager.getInstance().runOnMainThread(new CountdownTickRunnable(SplashAdView.this));
                        InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdownRunnable, 1000);
                    } else {
                        // At zero the ad closes itself the same way the skip listeners do: a close
                        // event with 0, 0, then onAdClosed.
                        closed = true;
                        SplashCloseListener listener = closeListener;
                        if (listener != null) {
                            InnerSplashMgr$SplashCloseCallback callback = (InnerSplashMgr$SplashCloseCallback) listener;
                            InnerSendEventMessage eventMessage = callback.this$0.eventMessage;
                            if (eventMessage != null) {
                                eventMessage.sendCloseAd(0.0F, 0.0F);
                            }
                            TPInnerAdListener adListener = callback.this$0.adListener;
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the built layout, or null if inflation yields nothing. When videoConfig is null,
     * only isHtmlCash set to true loads anything, taking bid.getAdm() as HTML. Otherwise the view
     * comes back empty and no countdown runs.
     */
    public final ViewGroup createView(Context context, VastVideoConfig videoConfig, TPPayloadInfo.SeatBid.Bid bid, boolean isHtmlCash, InnerSplashMgr$SplashCloseCallback listener) {
        closeListener = listener;
        ViewGroup viewGroup = (ViewGroup) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(ResourceUtils.getLayoutIdByName(context,
                "tp_inner_layout_interstitial_splash"), null);
        if (viewGroup == null) {
            return null;
        }

        if (viewGroup.getParent() != null) {
            ((ViewGroup) viewGroup.getParent()).removeView(viewGroup);
        }
        Resources resources = context.getResources();
        String packName = context.getPackageName();

        // Views are looked up by resource name, so the layout must define each one. A missing name
        // makes findViewById return null, and the setOnClickListener or setTag call after it then
        // throws.
        skipImage = viewGroup.findViewById(resources.getIdentifier("tp_inner_skip", "id", packName));
        skipImage.setOnClickListener(new SkipIconClickListener(this));
        skipText = viewGroup.findViewById(resources.getIdentifier("tp_inner_skip_tv", "id", packName));
        skipText.setOnClickListener(new SkipTextClickListener(this));
        webviewContainer = viewGroup.findViewById(resources.getIdentifier("tp_layout_intersittial_webview", "id", packName));
        countdownText = viewGroup.findViewById(resources.getIdentifier("tp_tv_countdown", "id", packName));
        blurImageView = viewGroup.findViewById(resources.getIdentifier("tp_img_blur", "id", packName));
        mediaView = viewGroup.findViewById(resources.getIdentifier("tp_inner_mediaview", "id", packName));
        trackedViews.add(mediaView);
        mainImage = viewGroup.findViewById(resources.getIdentifier("tp_innernative_main_image", "id", packName));
        trackedViews.add(mainImage);
        muteImage = viewGroup.findViewById(resources.getIdentifier("tp_img_mute", "id", packName));
        muteImage.setTag("tp_inner_mute_tag");
        trackedViews.add(muteImage);

        if (videoConfig != null) {
            // Only the first companion ad's resource URL is kept. With no companion ad,
            // resourceUrl stays empty and no image is loaded later.
            if (videoConfig.getVastCompanionAdConfigs().iterator().hasNext()) {
                resourceUrl = ((VastCompanionAdConfig) videoConfig.getVastCompanionAdConfigs().iterator().next()).getVastResource().getResource();
            }
            String path = videoConfig.getDiskMediaFileUrl();
            // A cached video file selects the video path: the main image is hidden and a frame of
            // the video is blurred into the background. Any failure is only printed and leaves the
            // background blank, and no countdown is started on this path.
            if (!TextUtils.isEmpty(path)) {
                mainImage.setVisibility(View.GONE);
                try {
                    Bitmap bitmap = null;
                    if (!TextUtils.isEmpty(path)) {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        try {
                            mmr.setDataSource(path);
                            bitmap = mmr.getFrameAtTime();
                        } finally {
                            // Released in finally so the retriever is freed even when
                            // setDataSource or getFrameAtTime throws.
                            mmr.release();
                        }
                    }
                    if (bitmap != null) {
                        blurredBitmap = BitmapUtil.blurBitmap(context, bitmap);
                    }
                    if (blurredBitmap != null) {
                        blurImageView.setImageBitmap(blurredBitmap);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            } else {
                // With no cached file, the media view is removed and the main image is shown, with
                // a fresh 5-second countdown whose first tick comes 1000 ms later.
                viewGroup.removeView(mediaView);
                countdownSeconds = 5;
                mainImage.setVisibility(View.VISIBLE);
                InnerTaskManager.getInstance().runOnMainThread(new CountdownTickRunnable(this));
                InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdownRunnable, 1000);
                if (!TextUtils.isEmpty(resourceUrl)) {
                    if (mainImage != null) {
                        InnerImageLoader.getInstance().loadImage(resourceUrl, new SplashImageLoadCallback(this, context));
                    }
                }
            }
            Log.i("InnerInterSplash", "create video: ");
        } else {
            Log.i("InnerInterSplash", "create pic: ");
            if (isHtmlCash) {
                try {
                    String key = "mraid.js";
                    // Markup containing mraid.js gets a MraidAdView, and any other markup a
                    // BasicHtmlAdView. Both use the global context, sit centered at wrap width and
                    // full height, and report through an HtmlAdListener.
                    if (bid.getAdm().contains(key)) {
                        htmlAdView = new MraidAdView(GlobalInner.getInstance().getContext());
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.gravity = Gravity.CENTER;
                        webviewContainer.addView(htmlAdView, layoutParams);
                        htmlAdView.setLoadListener(new HtmlAdListener(this));

                    } else {
                        htmlAdView = new BasicHtmlAdView(GlobalInner.getInstance().getContext());
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.gravity = Gravity.CENTER;
                        webviewContainer.addView(htmlAdView, layoutParams);
                        htmlAdView.setLoadListener(new HtmlAdListener(this));
                    }
                    String html = bid.getAdm();
                    htmlAdView.loadHtmlResponse(html);

                    // The countdown starts only after the HTML is handed over. If anything above
                    // throws, including on a null bid, the error is printed and no countdown is
                    // scheduled.
                    InnerTaskManager.getInstance().runOnMainThread(new CountdownTickRunnable(this));
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdownRunnable, 1000);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return viewGroup;
    }

    /**
     * Declares no methods, so close code casts it to InnerSplashMgr$SplashCloseCallback to reach
     * the owning InnerSplashMgr.
     */
    public interface SplashCloseListener {
    }
}
