/*
 * Luban.with starts a builder whose setters each return it, and launch runs the batch. launch
 * copies the loaded paths and processes them in order on one new thread, calling compress for each
 * and posting listener calls to the main looper. A failure of one image goes to onError and the
 * loop moves on to the next.
 */
package com.lanlalin.common.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images on a worker thread: each source that passes the filter and is larger than
 * ignoreBy kilobytes is decoded with a sample size that keeps its long side near 1280 pixels and
 * written as JPEG into the target directory (smaller ones are passed on as they are). Results go to
 * the listener on the main thread, one onStart/onSuccess or onError per image.
 */
public class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    /**
     * Threshold in kilobytes; files at or under it are not recompressed.
     */
    private int ignoreSizeKb = 100;
    private String targetDir;
    private OnRenameListener renameListener;
    private CompressionPredicate predicate;
    private OnCompressListener listener;

    public interface OnRenameListener {
        String rename(String filePath);
    }

    public interface CompressionPredicate {
        boolean apply(String path);
    }

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        this.ignoreSizeKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        this.renameListener = listener;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        // Copied so paths loaded after launch do not change the running batch.
        List<String> sources = new ArrayList<>(paths);
        new Thread(() -> {
            for (String path : sources) {
                if (listener != null) {
                    // All posts go through one main handler, so the listener sees them in the
                    // order they were made.
                    main.post(listener::onStart);
                }
                try {
                    File result = compress(path);
                    if (listener != null) {
                        main.post(() -> listener.onSuccess(result));
                    }
                } catch (IOException | RuntimeException e) {
                    if (listener != null) {
                        main.post(() -> listener.onError(e));
                    }
                }
            }
        }, "luban").start();
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        // A file the filter rejects, or one of ignoreSizeKb * 1024 bytes or less (102400 for the
        // default 100), is returned as it is and still reported through onSuccess.
        if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // Integer division: a 3000-pixel long side gives 2, anything under 2560 gives 1 and no
        // downscaling; the decoder rounds other values down to a power of two, so 4000 gives 3 and
        // decodes as 2.
        options.inSampleSize = Math.max(1, longSide / 1280);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // An unreadable or non-image file decodes to null and is reported as an error.
            throw new IOException("cannot decode " + path);
        }
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
        // If the directory still does not exist, opening the output stream below throws and the
        // image goes to onError.
        dir.mkdirs();
        // The rename listener gets the source path and returns a file name inside dir.
        String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        return target;
    }
}
