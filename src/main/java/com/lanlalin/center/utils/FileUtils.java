/*
 * File helpers for deleting trees, measuring sizes, reading and writing text and reading the tail
 * of a file, plus the refresh of the sensitive-word lists. updateSensitiveWords decides from a
 * stored version and region whether a download is needed, then passes the list to writeLines once
 * for each of two resource roots. writeLinesAndReplace writes into a temp file obtained from
 * obtainFileEntity and renames it over the target, so a temp file still present afterwards signals
 * a failed write. Most helpers print and swallow their failures; readTailBytes rethrows.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.FileEntity;
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.InProcessSharedUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.URI;
import java.util.List;

import io.reactivex.functions.Action;

public class FileUtils {

    /**
     * 递归删除一组文件，有任何一个删除失败则返回 false
     */
    public static boolean deleteFiles(File[] files) {
        // Nothing to delete counts as success.
        if (files == null || files.length <= 0) {
            return true;
        }
        for (File file : files) {
            // Stops at the first failure, so later entries in the array are left untouched.
            if (!deleteRecursively(file)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 将string追加至文件
     *
     * @param path     文件所在路径
     * @param fileName 文件名称
     * @param content  string内容
     */
    public static void appendToFile(final String path, final String fileName, final String content) {
        FileEntity fe = obtainFileEntity(path, fileName);
        // obtainFileEntity has already created the directory and an empty file if needed. Nothing
        // is written when that creation failed, and write errors are only printed.
        if (fe.isExist()) {
            try (Writer output = new FileWriter(fe.getFile(), true)) {
                output.append(content);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * read file with lines
     *
     * @param file file
     * @return String
     */
    public static String readFileToString(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            StringBuilder sb = new StringBuilder();
            String tempString;
            while ((tempString = reader.readLine()) != null) {
                // Every line, including the last, gets "\r\n", so line endings are normalised and
                // the result always ends with one. For example, a file "a\nb" yields "a\r\nb\r\n".
                sb.append(tempString + "\r\n");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, including a missing file, returns "", which callers cannot tell apart from
        // an empty file.
        return "";
    }

    /**
     * The raw List is passed on as a list of strings, so every element must be a String or the
     * loop in writeLinesAndReplace throws ClassCastException.
     */
    static void writeLines(final List list, final String path, final String tempName, final String fileName) {
        FileUtils.writeLinesAndReplace(list, path, tempName, fileName);
    }


    private static void writeLinesAndReplace(final List<String> list, final String path, final String tempName, final String fileName) {
        // The temp file is created if missing. FileWriter with append false then truncates
        // anything left from an earlier run.
        FileEntity fe = obtainFileEntity(path, tempName);
        if (fe.isExist()) {
            try (Writer output = new FileWriter(fe.getFile(), false)) {
                for (String con : list) {
                    output.append(con);
                    // A newline is added only when the element lacks one, so "a" and "a\n" each
                    // end up as exactly one line.
                    if (!con.endsWith("\n")) {
                        output.append("\n");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Returning here skips the rename and leaves the temp file in place;
                // updateSensitiveWords checks for that file before saving the new version.
                return;
            }

            // The old file is deleted first because renameTo may not replace an existing target.
            // The temp file disappears only if the rename succeeds.
            File oldFile = new File(path, fileName);
            if (oldFile.exists()) {
                oldFile.delete();
            }
            fe.getFile().renameTo(oldFile);
        }

    }

    public static void updateSensitiveWords(Context context, final Action onComplete) {

        // Each of the two engine environments keeps its own words.txt under Media/Setting. The
        // update counts as already done only when both copies are present.
        AbstractEngineEnv engineEnv = EngineEnv.getEngine(0, 0, "");
        AbstractEngineEnv basicEngineEnv = EngineEnv.getEngine(1, 0, "");
        final String settingPath = engineEnv.getResRootPath() + "Media/Setting";
        final String basicSettingPath = basicEngineEnv.getResRootPath() + "Media/Setting";
        File oldFileSettingFile = new File(settingPath, "words.txt");
        File oldFileBasicSettingFile = new File(basicSettingPath, "words.txt");
        final int oldVersion = InProcessSharedUtils.getInt(context, "sensitive.word.version");
        final int newVersion = AppInfoCenter.newInstance().getAppConfig().getSensitiveWordVersion();


        String region = InProcessSharedUtils.getString(context, "key.last.region", "");
        String curRegion = BaseApplication.getApp().getCurUserRegion();
        // A region change forces a download even if the version is current. The new region is
        // stored only after the words have been written.
        if (curRegion.equals(region)) {
            //已经下载有了且版本已是最新，则不更新
            if (oldFileSettingFile.exists() && oldFileBasicSettingFile.exists() && oldVersion >= newVersion) {
                // onComplete runs once on every path: here on the skip path, and in each of the
                // three listener callbacks. Any exception it throws is printed and not propagated.
                if (onComplete != null) {
                    try {
                        onComplete.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }

        UserApi.loadSensitiveWordNewConfig(context, new OnResponseListener<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                // A null or empty list writes nothing and saves neither version nor region, so the
                // next call downloads again; onComplete still runs.
                if (result != null && result.size() > 0) {
                    writeLines(result, settingPath, "tempWords.txt", "words.txt");
                    writeLines(result, basicSettingPath, "tempWords.txt", "words.txt");
                    // The version is saved only after both writes have succeeded; a failed write
                    // leaves its temp file behind.
                    if (!new File(settingPath, "tempWords.txt").exists()
                            && !new File(basicSettingPath, "tempWords.txt").exists()) {
                        InProcessSharedUtils.putInt(context, "sensitive.word.version", newVersion);
                        InProcessSharedUtils.putString(context, "key.last.region", curRegion);
                    }
                }
                try {
                    if (onComplete != null) {
                        onComplete.run();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors leave the files and the stored version unchanged, so the next call
                // retries the download.
                try {
                    if (onComplete != null) {
                        onComplete.run();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServerError(int code) {
                try {
                    if (onComplete != null) {
                        onComplete.run();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public static boolean deleteRecursively(final File file) {
        // A null or missing path counts as already deleted.
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    // Child results are ignored here. If any child survives, the directory is not
                    // empty, so the final delete fails and the failure still shows in the return
                    // value.
                    deleteRecursively(f);
                }
            }
        }
        return file.delete();
    }

    /**
     * get file size
     *
     * @param file The path of the file
     * @return If the path is a file, return the file size, or return the sum of the size of all its children if it is a directory
     */
    public static long getFileSize(File file) {
        long size = 0;
        try {
            // Null or missing paths give 0.
            if (file != null && file.exists()) {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            if (files[i].isDirectory()) {
                                // Subdirectories are recursed into and plain files add their
                                // length. An exception part-way through returns the sum gathered
                                // so far.
                                size = size + getFileSize(files[i]);
                            } else {
                                size = size + files[i].length();
                            }
                        }
                    }
                } else {
                    size = file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获得文件实体
     *
     * @param path     文件所在路径
     * @param fileName 文件名称
     * @return 文件实体
     */
    private static FileEntity obtainFileEntity(final String path, final String fileName) {
        File file = new File(path);
        // The entity starts as existing and is marked not existing only when the directory or the
        // file cannot be created; a file that already exists keeps true.
        FileEntity fe = new FileEntity(true);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Checked again because mkdirs can fail.
        if (file.exists()) {
            File newFile = new File(path, fileName);
            if (!newFile.exists()) {
                try {
                    if (!newFile.createNewFile()) {
                        fe.setExist(false);
                    }
                } catch (IOException e) {
                    fe.setExist(false);
                    e.printStackTrace();
                }
            }
            fe.setFile(newFile);
        } else {
            // When the directory is missing no file is set, so callers must check isExist before
            // using getFile.
            fe.setExist(false);
        }
        return fe;
    }

    /**
     * 判断链接是否有效（格式、端口）
     * 返回 {@link Boolean}
     */
    public static Boolean isValidUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
        // A reference without a host, such as a relative path, is rejected.
        if (TextUtils.isEmpty(uri.getHost())) {
            return false;
        }

        return uri.getPort() > 0;
    }


    /**
     * 读取文件最后的length个字节
     *
     * @param file   文件
     * @param length 字节数
     */
    public static byte[] readTailBytes(File file, int length) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException("file is not exists!");
        }

        long totalLen = file.length();
        // For a 5000-byte file and a length of 1024, the first 3976 bytes are skipped and the
        // remaining 1024 are read. If length exceeds the file size, skipLen is negative,
        // BufferedInputStream.skip then skips nothing, and the whole file is returned.
        long skipLen = totalLen - length;

        try (ByteArrayOutputStream dandClipOutput = new ByteArrayOutputStream(length);
             BufferedInputStream bufferInput = new BufferedInputStream(new FileInputStream(file))) {
            bufferInput.skip(skipLen);

            byte[] buf = new byte[1024];
            int readNum = 0;
            // Reads to the end of the stream rather than exactly length bytes, so the result is
            // whatever follows the skipped part.
            while (-1 != (readNum = bufferInput.read(buf, 0, buf.length))) {
                dandClipOutput.write(buf, 0, readNum);
            }
            return dandClipOutput.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Unlike the other helpers here, the error is rethrown after printing.
            throw e;
        }
    }
}
