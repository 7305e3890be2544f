/*
 * Prepares engine resources on a background thread and reports the outcome to a
 * ResourceCopyCallback on the main thread. The task first checks free memory, then removes engine
 * resource folders that are present, then removes old-version leftovers while a stored flag asks
 * for it. startCopy hands a CopyTask to the application thread pool and falls back to a plain
 * thread. checkEngineResources always runs before clearOldResources, and both run even if the
 * first fails. Each removal resets the stored "clothes.res.version.code" value to 0.
 */
package com.lanlalin.gameblocky.utils;

import android.content.Context;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.FileUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.helper.DiskCacheHelper;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class EngineResourceCopier {

    private Context context;
    private ResourceCopyCallback callback;

    private static String logTag = "EngineResourceCopier";

    /**
     * The start events are reported as soon as an instance is built, before startCopy is called.
     */
    public EngineResourceCopier(Context context, String resType, ResourceCopyCallback callback) {
        ReportDataAdapter.onEvent(context, "app_source_check_start");
        SandboxLogUtils.tag("startup_process").i("copy_engine_resource");
        ReportDataAdapter.onEvent(context, "start_process", "copy_engine_resource");
        this.context = context;
        this.callback = callback;
    }

    // 检查并删除已存在的引擎资源
    private int checkEngineResources() {
        // Three roots are checked, each from EngineEnv.getEngine with different arguments. The
        // third uses the "{'engineType':4}" config.
        String oldEnginePath = EngineEnv.getEngine(0, 0, "").getResRootPath();
        String newEnginePath = EngineEnv.getEngine(1, 0, "").getResRootPath();
        String newEngineGaiaPath = EngineEnv.getEngine(1, 0, "{'engineType':4}").getResRootPath();
        // A Media/engineVersion.json file marks a root as holding resources. A root without it is
        // left untouched.
        File oldEngineFile = new File(oldEnginePath, "Media/engineVersion.json");
        File newEngineFile = new File(newEnginePath, "Media/engineVersion.json");
        File newEngineGaiaFile = new File(newEngineGaiaPath, "Media/engineVersion.json");
        // Only this name is used: the child of the new engine root called "ResCache" is spared.
        File exceptlist = new File(newEnginePath, "ResCache");

        boolean deleteSuccess = true;
        boolean deleteNewEngineSuccess = true;
        boolean deleteNewEngineGaiaSuccess = true;
        if (oldEngineFile.exists()) {
            SharedUtils.putLong(BaseApplication.getContext(), "clothes.res.version.code", 0L);
            deleteSuccess = FileUtils.deleteRecursively(new File(oldEnginePath));
        }

        // The new engine root itself stays. Only its children other than ResCache are passed for
        // deletion.
        if (newEngineFile.exists()) {
            SharedUtils.putLong(BaseApplication.getContext(), "clothes.res.version.code", 0L);
            File file = new File(newEnginePath);
            File[] childFile = file.listFiles();
            if (childFile != null && childFile.length > 0) {
                File[] allFile = new File[childFile.length];
                int i = 0;
                while (i < childFile.length) {
                    // Skipped entries leave a null slot, so the array keeps childFile's length.
                    // For example, children [Media, ResCache, Scripts] give [Media, null,
                    // Scripts].
                    if (childFile[i] != null && !childFile[i].getName().equals(exceptlist.getName())) {
                        allFile[i] = childFile[i];
                    }
                    i++;
                }
                deleteNewEngineSuccess = FileUtils.deleteFiles(allFile);
            }
        }

        if (newEngineGaiaFile.exists()) {
            SharedUtils.putLong(BaseApplication.getContext(), "clothes.res.version.code", 0L);
            deleteNewEngineGaiaSuccess = FileUtils.deleteRecursively(new File(newEngineGaiaPath));
        }
        // Returns 0 if every attempted delete succeeded or nothing was present, and -1 if any
        // delete failed.
        if (deleteSuccess && deleteNewEngineSuccess && deleteNewEngineGaiaSuccess) {
            return 0;
        } else {
            return -1;
        }
    }

    // 轻量版复制装饰默认背景资源
    public static void copyDecorateResources() {
        // Runs only in light-flavor builds. It creates the decoration folder under the private
        // "download" directory and copies the default background asset into it. The copy result is
        // not checked.
        if (BaseModuleApp.isLightFlavor()) {
            File dir = BaseApplication.getContext().getDir("download", Context.MODE_PRIVATE);
            String path = dir.getPath() + "/";
            String decorate = path + "/resources/Media/Decorate/decoration";
            File file = new File(decorate);
            file.mkdirs();
            AssetCopier copier = new AssetCopier(BaseApplication.getContext());
            copier.copyAssetFile("lightbase/Media/Skins/widget", decorate, "decorate_default_bg.png");
        }
    }

    /**
     * 上一个版本的文件清理
     *
     * @return 删除是否成功
     */
    private int clearOldResources() {
        SandboxLogUtils.tag(logTag).d("start = " + System.currentTimeMillis());
        boolean isActionPackageDirDeleted;
        // The flag defaults to true, so this cleanup runs until it succeeds. It is set to false
        // only after both deletes succeed, so a failed run is repeated the next time.
        boolean useActionPath = SharedUtils.getBoolean(BaseApplication.getContext(), "key.is.delete.v1.res", true);
        //获取解压的apk 和下载解压出来的so 存放的目录
        String apkAndSoPath = CommonHelper.getApkOrSoDownloadPath(BaseApplication.getContext());
        boolean deleteSuccess = true;
        String oldEnginePath = EngineEnv.getEngine(0, 0, "").getResRootPath();
        if (useActionPath) {
            //清除版本号信息
            SharedUtils.putLong(BaseApplication.getContext(), "clothes.res.version.code", 0L);
            SandboxLogUtils.tag(logTag).d("countDownLatch start = " + System.currentTimeMillis());
            // The latch is counted down before await is called, so await returns without blocking.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            DiskCacheHelper.INSTANCE.clearCache();
            SandboxLogUtils.tag(logTag).d("countDownLatch countDown = " + System.currentTimeMillis());
            countDownLatch.countDown();
            try {
                SandboxLogUtils.tag(logTag).d("countDownLatch await = " + System.currentTimeMillis());
                countDownLatch.await();
            } catch (InterruptedException e) {
                SandboxLogUtils.tag(logTag).d("countDownLatch InterruptedException = " + System.currentTimeMillis());
            }
            SandboxLogUtils.tag(logTag).d("countDownLatch end = " + System.currentTimeMillis());
            // Both deletes run even if the first fails, and both must succeed for the result to be
            // 0.
            deleteSuccess = FileUtils.deleteRecursively(new File(oldEnginePath));
            isActionPackageDirDeleted = FileUtils.deleteRecursively(new File(apkAndSoPath));
        } else {
            // Once the cleanup has been recorded as done, the method reports success without
            // deleting anything.
            isActionPackageDirDeleted = true;
        }

        boolean tmpSuccess = deleteSuccess && isActionPackageDirDeleted ? true : false;
        //如果成功就不再清理
        if (tmpSuccess) {
            SharedUtils.putBoolean(BaseApplication.getContext(), "key.is.delete.v1.res", false);
        }
        SandboxLogUtils.tag(logTag).d("end = " + System.currentTimeMillis());
        return tmpSuccess ? 0 : -1;
    }

    class CopyTask implements Runnable {

        @Override
        public void run() {
            //当剩余内存小于150M时 提示内存不足
            if (157286400L < CommonHelper.getLessMemorySize()) {
                int checkResult = checkEngineResources();
                int resultOld = clearOldResources();
                // If either step returns -1, onCopyFailed is posted; otherwise onCopySuccess is
                // posted. Both are delivered on the main thread.
                if (checkResult == -1 || resultOld == -1) {
                    MultiThreadHelper.postOnMainThread(() -> notifyFailure());
                } else {
                    MultiThreadHelper.postOnMainThread(() -> notifySuccess());
                }
                // Runs on this worker after the result has been posted, so the callback may fire
                // before the decoration asset has been copied.
                copyDecorateResources();
            } else {
                MultiThreadHelper.postOnMainThread(() -> notifyLowMemory());
            }
        }

        /**
         * The notify helpers run on the main thread and do nothing when no callback was given.
         */
        private void notifyLowMemory() {
            if (callback != null) {
                callback.onLowMemory();
            }
        }

        private void notifySuccess() {
            if (callback != null) {
                callback.onCopySuccess();
            }
        }

        private void notifyFailure() {
            if (callback != null) {
                callback.onCopyFailed();
            }
        }

    }

    public void startCopy() {
        try {
            // If using the shared pool throws, the task runs on a new thread instead.
            BaseApplication.getThreadPool().setName("game-res-copy-engine");
            BaseApplication.getThreadPool().execute(new CopyTask());
        } catch (Exception e) {
            new Thread(new CopyTask()).start();
        }
    }

}
