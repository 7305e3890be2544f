/*
 * Shows SVGA avatar frames in SVGAImageView widgets and offers small helpers for frame, bubble and
 * nickname resource names. Each show request first records the wanted name for the view. It then
 * hides the view, restarts a frame already loaded, reuses a cached parsed entity, or parses the
 * file from one of two private app folders on a background executor and shows it on the main
 * thread. The per-view record lets a late parse for an older name be cached without replacing the
 * newer frame. Static default frame and nickname objects are built when the class is first used.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AvatarFrameResponse;
import com.lanlalin.center.entity.BubbleConfig;
import com.lanlalin.center.entity.ColorfulNickNameResponse;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.transformers.DataTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AvatarFrameLoader {
    /**
     * Holds at most four parsed entities, each through a weak reference, so an entry can outlive
     * its entity; a lookup treats a cleared reference as a miss.
     */
    private static final LruCache<String, WeakReference<SVGAVideoEntity>> svgaCache = new LruCache<>(4);
    /**
     * Counts parses in progress across background threads; it is read only for the start and end
     * log lines.
     */
    private static final AtomicInteger loadingCount = new AtomicInteger();
    /**
     * Latest resource asked for per view; a parse result for any other resource is not shown.
     */
    private static final Map<SVGAImageView, String> requestedFrames = new WeakHashMap<>();
    public static AvatarFrameResponse defaultAvatarFrame;
    public static ColorfulNickNameResponse emptyNickName;
    public static ColorfulNickNameResponse accountNickName;

    public static String getExtraName(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return "";
        }
        String[] values = resourceName.split("@extra@");
        if (values.length > 1) {
            return values[values.length - 1];
        }
        return "";
    }

    /**
     * Returns null for an empty string or when Gson throws on malformed JSON, so callers must
     * handle a null config; a new Gson is built on each call.
     */
    public static BubbleConfig parseBubbleConfig(String config) {
        if (isEmptyString(config)) {
            return null;
        }
        try {
            return new Gson().fromJson(config, BubbleConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isEmptyString(String content) {
        return TextUtils.isEmpty(content);
    }

    public static String getResourceName(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return "";
        }
        String[] values = resourceName.split("@extra@");
        // A name made only of the marker splits into no parts at all, because String.split drops
        // trailing empty strings, so this check guards the index.
        if (values.length > 0) {
            return values[0];
        }
        return "";
    }

    public static void updateAvatarView(SVGAImageView view, String resourceName) {
        // Stored before any check, so an older parse still running for this view cannot replace
        // what this call shows.
        requestedFrames.put(view, resourceName);
        // Empty and non-SVGA names stop any running animation and hide the view with INVISIBLE,
        // which keeps its layout space.
        if (TextUtils.isEmpty(resourceName) || !isSvgaFile(resourceName)) {
            view.stopAnimation();
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // The tag holds the last name shown by loadSvgaFrame; if it matches and a drawable is
        // still set, the animation is only restarted and no file is read.
        if (view.getDrawable() != null && view.getTag() != null && TextUtils.equals(resourceName, (String) view.getTag())) {
            Log.e("AvatarLayout", "same ");
            view.startAnimation();
            return;
        }
        // loadSvgaFrame records the request again and repeats the name checks, so it can also be
        // called directly.
        loadSvgaFrame(view, resourceName);
    }

    public static boolean isSvgaFile(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return false;
        }
        // The suffix check is case sensitive, so "frame.SVGA" is not treated as SVGA.
        return resourceName.endsWith(".svga");
    }

    public static boolean isImageFile(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return false;
        }
        return resourceName.endsWith(".png") || resourceName.endsWith(".jpg")
                || resourceName.endsWith(".jpeg");
    }


    static List<String> pendingAvatarFrames = new ArrayList<>();
    static List<String> builtinFrameNames = Arrays.asList(
            "frame_bronze.png",
            "frame_green_crowns.png",
            "frame_blue_shine_ACW.svga",
            "frame_coin_shine_ACW.svga",
            "frame_gold_shine_ACW.svga@extra@santa_topright.svga"
    );

    static Random random = new Random();

    private static boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * Returns the first entry whose resource id is non-null and non-empty, or null if none
     * matches; the list itself must not be null.
     */
    public static ColorfulNickNameResponse findFirstWithResourceId(List<ColorfulNickNameResponse> list) {
        for (ColorfulNickNameResponse nickNameResponse : list) {
            if (isNotEmpty(nickNameResponse.getResourceId())) {
                return nickNameResponse;
            }
        }
        return null;
    }

    public static void loadSvgaFrame(SVGAImageView imageView, String fileName){
        requestedFrames.put(imageView, fileName);
        if (TextUtils.isEmpty(fileName) || !isSvgaFile(fileName)) {
            imageView.stopAnimation();
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        // A hit whose weak reference has been cleared falls through, and its stale key is removed
        // below.
        WeakReference<SVGAVideoEntity> reference = svgaCache.get(fileName);
        SVGAVideoEntity cachedVideo = null;
        if (reference != null) {
            cachedVideo = reference.get();
        }
        if (cachedVideo != null) {
            Log.e("AvatarLayout", "load for cache ");
            SVGADrawable drawable = new SVGADrawable(cachedVideo);
            imageView.setImageDrawable(drawable);
            imageView.startAnimation();
            // The tag lets updateAvatarView skip reloading when the same name is asked for again.
            imageView.setTag(fileName);
            return;
        } else {
            svgaCache.remove(fileName);
        }
        SVGAParser parser = new SVGAParser(imageView.getContext());
        // Looks in the private resources_avatar folder first, then resources_personality; if
        // neither holds the file, the method returns with the view visible and its current
        // drawable unchanged.
        File resourceFile = new File(imageView.getContext().getApplicationContext().getDir("resources_avatar", Context.MODE_PRIVATE), fileName);
        if (!resourceFile.exists()) {
            resourceFile = new File(imageView.getContext().getApplicationContext().getDir("resources_personality", Context.MODE_PRIVATE), fileName);
            if (!resourceFile.exists()) {
                return;
            }
        }
        final File resource = resourceFile;
        // Parsing runs on the shared executor from DataTransformers, and the result is delivered
        // on the main thread, where the view may be touched.
        Observable.<SVGAVideoEntity>create(emitter -> parseSvgaFile(resource, parser, fileName, emitter))
                .subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SVGAVideoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SVGAVideoEntity value) {
                        // While parsing ran, the view may have been asked for another name; the
                        // entity is then only cached so a later request can reuse it.
                        if (!TextUtils.equals(requestedFrames.get(imageView), fileName)) {
                            svgaCache.put(fileName, new WeakReference<>(value));
                            return;
                        }
                        SVGADrawable drawable = new SVGADrawable(value);
                        imageView.setImageDrawable(drawable);
                        imageView.startAnimation();
                        imageView.setTag(fileName);
                        svgaCache.put(fileName, new WeakReference<>(value));
                        Log.e("AvatarLayout", "sure " + svgaCache.size());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on the background thread; the parser reports through SvgaParseCallback, which forwards
     * to the emitter. A missing file is only logged and nothing is emitted, so the subscriber gets
     * no value.
     */
    private static void parseSvgaFile(File resource, SVGAParser parser, String fileName, ObservableEmitter emitter) throws Exception {
        Log.e("AvatarLayout", "start " + loadingCount.incrementAndGet());
        try {
            parser.decodeFromInputStream(new FileInputStream(resource), fileName, new SvgaParseCallback(emitter), true, AvatarFrameLoader::discardList, "");
        } catch (FileNotFoundException ex) {
            Log.e("AvatarLayout", fileName + " not found. " + ex.getMessage());
        }
        Log.e("AvatarLayout", "end " + loadingCount.decrementAndGet());
    }

    /**
     * Passed to the parser as a callback that ignores the list it receives.
     */
    private static void discardList(List list) {

    }

    static {
        // Runs once, when the class is first used, reading strings through
        // BaseApplication.getContext() and the account's colourful nickname; the values at that
        // moment are what these objects keep.
        defaultAvatarFrame = new AvatarFrameResponse();
        defaultAvatarFrame.setName(BaseApplication.getContext().getString(R.string.default_avatar_frame));
        defaultAvatarFrame.setDesc(BaseApplication.getContext().getString(R.string.default_avatar_frame_desc));
        defaultAvatarFrame.setCurrentWearing();
        defaultAvatarFrame.setPriority(-1);
        defaultAvatarFrame.setResourceId("first_avatar_frame.png");

        emptyNickName = new ColorfulNickNameResponse();
        emptyNickName.setResourceId("");
        // The expression sets status 2.
        emptyNickName.setStatus(-1 + 3);

        accountNickName = new ColorfulNickNameResponse();
        String nameResourceId = AccountCenter.newInstance().getColorfulNickName().get();
        accountNickName.setResourceId(nameResourceId);
        // Status 0 here, with the account's current colourful nickname as resource id.
        accountNickName.setStatus(1 - 1);
    }
}
