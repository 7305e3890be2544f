/*
 * Unpacks and checks a game's downloaded resource archive for engine type 2. The zip and its
 * version file sit under map_temp/<game>/, and the archive is unpacked into map/<game>.
 * `prepareAndCheckGameRes` unzips with `ZipUtil`, reporting progress to the stored listener. It
 * then compares the MD5 of each file listed in checksums.md5 and removes both the unpacked folder
 * and the zip on any failure. Each path lookup calls `EngineEnv.v2()`, which also marks type 2 as
 * the current engine type.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.os.RecoverySystem;
import android.util.Log;

import base.helper.unzip.hooks.UnzipHooks;

import com.lanlalin.common.utils.MD5Util;
import com.lanlalin.file.utils.FileUtil;
import com.lanlalin.greendao.rx.RxSchedulers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;

public class GameResManager
{
    private Context context;
    private String gameName;
    private static String TAG = "GameResManager";
    /**
     * Handed to every `ZipUtil` created later, so it must be set before a check starts if progress
     * is wanted.
     */
    private RecoverySystem.ProgressListener listener;

    public GameResManager(Context context, String gameName)
    {
        this.context = context;
    }

    /**
     * Each line is split at '*' into "md5 *path": "abc *data/a.json" maps "data/a.json" to "abc",
     * with spaces removed. A line without '*' throws, and a repeated path keeps its last hash.
     */
    private Map<String, String> getGameResFilesMd5Reg(String checkSumFilePath) throws Exception
    {
        Map<String, String> md5Map = new HashMap<>();

        FileInputStream fis = new FileInputStream(checkSumFilePath);
        InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
        BufferedReader br = new BufferedReader(isr);
        try
        {
            String mLine;
            while ((mLine = br.readLine()) != null)
            {
                String filePath = new String(mLine);
                String[] result = filePath.split("\\*");
                md5Map.put(result[1], result[0].replace(" ", ""));
            }
        }
        finally
        {
            br.close();
            isr.close();
            fis.close();
        }

        return md5Map;
    }

    /**
     * Returns "" on any read error or a missing file. The text is not trimmed, so a trailing
     * newline stays in the result.
     */
    private String getStringFromFile(String filePath)
    {
        String ret = "";
        try
        {
            InputStream inputStream = new FileInputStream(filePath);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count = 0;

            while ((count = inputStream.read(buffer)) != -1)
            {
                byteArrayOutputStream.write(buffer, 0, count);
            }
            inputStream.close();

            ret = byteArrayOutputStream.toString("UTF-8");
        }
        catch (Exception ignored) {}

        return ret;
    }

    /**
     * Removes only the zip and version file; the unpacked folder under map/ stays.
     */
    public void deleteLocalRes(String gameName)
    {
        String zipPath = EngineEnv.v2().getMapTempRootPath() + gameName + "/" + gameName + ".zip";
        String versionPath = EngineEnv.v2().getMapTempRootPath() + gameName + "/version";

        new File(zipPath).delete();
        new File(versionPath).delete();
    }

    /**
     * Returns −1 when the zip is missing or the version text is not an integer, and 0 when the
     * version file is empty or unreadable. For example, "3" gives 3 and "3\n" gives −1.
     */
    public int getResVersion(String gameName)
    {
        File file = new File(EngineEnv.v2().getMapTempRootPath() + gameName, gameName + ".zip");

        if (!file.exists())
        {
            return -1;
        }

        String version = getStringFromFile(EngineEnv.v2().getMapTempRootPath() + "/" + gameName + "/version");

        if ("".equals(version))
        {
            return 0;
        }

        try
        {
            return Integer.parseInt(version);
        }
        catch (Exception e)
        {
            return -1;
        }
    }

    /**
     * Runs the check on the schedulers chosen by `RxSchedulers` and hands the result to `action`.
     * Because `onError` is empty, an error means `action` is never called.
     */
    public void prepareAndCheckGameRes(String gameName, Action1<Boolean> action)
    {
        Observable.create(new Observable.OnSubscribe<Boolean>()
        {
            @Override
            public void call(Subscriber<? super Boolean> subscriber)
            {

                subscriber.onNext(prepareAndCheckGameRes(gameName));
                subscriber.onCompleted();
            }
        }).compose(RxSchedulers.<Boolean>applySchedulers()).subscribe(new Observer<Boolean>()
        {
            @Override
            public void onNext(Boolean checkResult)
            {
                action.call(checkResult);
            }

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}
        });
    }

    public void setListener(RecoverySystem.ProgressListener listener)
    {
        this.listener = listener;
    }


    private boolean prepareAndCheckGameRes(String gameName)
    {
        String resDir = EngineEnv.v2().getMapRootPath() + gameName;
        String zipPath = EngineEnv.v2().getMapTempRootPath() + gameName + "/" + gameName + ".zip";

        // A missing zip returns false without deleting anything.
        if (!new File(zipPath).exists())
        {
            Log.e("checkRes", "unzip zip file  not exists.");
            return false;
        }

        ZipUtil zipUtil = new ZipUtil(zipPath, resDir);
        zipUtil.setListener(listener);

        UnzipHooks.beforeUnzip();
        long timeMillis = System.currentTimeMillis();
        long mLastTime = System.currentTimeMillis();
        boolean result = false;

        // The result is true only if unzipping succeeds and every listed file's MD5 matches.
        if (zipUtil.unzip())
        {
            try
            {
                result = true;
                mLastTime = System.currentTimeMillis();
                Map<String, String> gameResFileMd5Map = getGameResFilesMd5Reg(resDir + "/checksums.md5");

                for (String path : gameResFileMd5Map.keySet())
                {
                    String realMd5 = MD5Util.getFileMD5String(new File(resDir + "/" + path));
                    String exceptMd5 = gameResFileMd5Map.get(path);

                    // The comparison is exact and case-sensitive, and a null real hash throws into
                    // the catch, giving false.
                    if (realMd5.compareTo(exceptMd5) != 0)
                    {
                        result = false;
                        Log.e("checkRes", "md5 check failure 1. path = " + path);
                        break;
                    }
                }
            }
            catch (Exception e)
            {
                result = false;
                Log.e("checkRes", "md5 check failure 2. e = " + e.getMessage());
            }
        }
        else
        {
            Log.e("checkRes", "unzip exception.");
        }

        // On failure both the unpacked folder and the zip are removed, so `getResVersion` then
        // returns −1.
        if (!result)
        {
            FileUtil.deleteFile(resDir);
            new File(zipPath).delete();
        }

        // If unzipping failed, `mLastTime` keeps the start time, so the logged unzip time is 0.
        Log.e("Main", "unzip time : " + (mLastTime - timeMillis) + " check md5 time: " + (System.currentTimeMillis() - mLastTime));
        return result;
    }
}
