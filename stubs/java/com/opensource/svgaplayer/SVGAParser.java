// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a plain parser
// with no animation engine, so every parse answers onError on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    /** Told the parsed animation, or that none could be parsed. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface ParseCallback extends ParseCompletion {
    }

    /** Told the files an animation plays its sounds from. */
    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    /** Parses the asset name; answers onError. */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        mainHandler.post(callback::onError);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    /** Parses the stream, closing it when closeInputStream; answers onError. */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // Closing is all that is left to do with the stream.
            }
        }
        mainHandler.post(callback::onError);
    }
}
