/*
 * Creates the EGL context for a GLSurfaceView, asking first for OpenGL ES 3 and retrying with ES 2
 * when that fails, and reports at most once per calendar day whether the ES 3 request succeeded.
 * createContext also installs this object as the uncaught-exception handler of the thread that
 * calls it, so a later crash on that thread reaches the listener.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.Logger;
import com.lanlalin.common.utils.SharedUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class ContextFactory implements GLSurfaceView.EGLContextFactory, Thread.UncaughtExceptionHandler {

    private static int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static int glVersion3 = 3;
    private static int glVersion2 = 2;
    private ContextFactoryListener listener;

    public interface ContextFactoryListener {
        void onError();
    }

    public ContextFactory(ContextFactoryListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true when the value stored under key differs from today's yyyy.MM.dd date, including
     * when nothing is stored yet; createContext then stores today's date, so the check is false
     * for the rest of that day.
     */
    public static boolean isTodayClick(Context context, String key) {
        String today = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy.MM.dd");
        String toDailyTimes = SharedUtils.getString(context, key);
        return !today.equals(toDailyTimes);
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // Set per thread, so only exceptions on the thread creating the context reach
        // uncaughtException.
        Thread.currentThread().setUncaughtExceptionHandler(this);
        Logger.d("ContextFactory", "creating OpenGL ES " + glVersion3 + " context");
        // EGL reads the attributes as key/value pairs ending at EGL_NONE.
        int[] attrib_list = {EGL_CONTEXT_CLIENT_VERSION, glVersion3, EGL10.EGL_NONE};
        EGLContext glcontext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attrib_list);

        //record opengl 3.0 version , daily
        if (isTodayClick(BaseApplication.getContext(), "open_gl_3_0_version_daily")) {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "open_gl_is_3.0", glcontext == null || glcontext == EGL10.EGL_NO_CONTEXT ? "false" : "true");
            SharedUtils.putString(BaseApplication.getContext(), "open_gl_3_0_version_daily", DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy.MM.dd"));
            Logger.d("OpenGLVersion", glcontext == null || glcontext == EGL10.EGL_NO_CONTEXT ? "false" : "true");
        }

        // If the ES 2 retry also fails, its result is returned unchanged.
        if (glcontext == null || glcontext == egl.EGL_NO_CONTEXT) {
            int[] attrib_list_2 = {EGL_CONTEXT_CLIENT_VERSION, glVersion2, EGL10.EGL_NONE};
            glcontext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attrib_list_2);
        }

        return glcontext;
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (listener != null) {
            listener.onError();
        }
        Logger.d("ContextFactory", "creating OpenGL ES error: " + ex.getMessage());
        ex.printStackTrace();
    }
}
