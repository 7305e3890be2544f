// Stand-in for the dress-preview engine's resource handler (com.lanlalin.clothes.ResourceDirectory,
// part of the native engine's Java side, which is not rebuilt here): a handler on the main thread
// that, when the renderer's surface is made, prepares the engine's folder under the app's files and
// starts the engine in the view for the given sex. There are no resource packs to unpack.
package com.lanlalin.clothes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

public class ResourceDirectory extends Handler {

    static final int PREPARE = 1;

    private final Context context;
    private EchoesGLSurfaceView view;
    private final int sex;

    public ResourceDirectory(Context context, EchoesGLSurfaceView view, int sex) {
        super(Looper.getMainLooper());
        this.context = context.getApplicationContext();
        this.view = view;
        this.sex = sex;
    }

    public String getDirectoryPath() {
        return new File(context.getFilesDir(), "clothes").getAbsolutePath();
    }

    @Override
    public void handleMessage(Message msg) {
        EchoesGLSurfaceView target = view;
        if (msg.what == PREPARE && target != null) {
            target.initGame(getDirectoryPath(), getDirectoryPath() + File.separator + "config",
                    target.getWidth(), target.getHeight(), sex, EchoesHelper.getCurrentLanguage());
        }
    }

    public void release() {
        removeCallbacksAndMessages(null);
        view = null;
    }
}
