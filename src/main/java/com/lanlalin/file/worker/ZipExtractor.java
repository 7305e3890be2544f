/*
 * Extracts one zip archive from fromDir/zipName into toDir, streaming entries in order and writing
 * each file. Extracted files can be checked against an MD5 list found inside the archive, and
 * per-file progress, completion or an error is reported through a TaskCallback. The caller sets
 * the expected file count with setTotalCount, then calls start, which runs the whole extraction on
 * the calling thread. When the context is an Activity, callbacks are posted to its UI thread;
 * otherwise they run on the calling thread.
 */
package com.lanlalin.file.worker;

import android.app.Activity;
import android.content.Context;

import com.lanlalin.common.utils.Logger;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.checksum.FileChecksum;
import com.lanlalin.file.entity.Progress;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;

public class ZipExtractor {

    private String zipName, fromDir, toDir;
    /**
     * Files written so far; directory entries are not counted.
     */
    private long extractedCount = 0;
    private long totalCount = 1;
    private Progress progress;
    private TaskCallback callback;
    private Context context;
    private boolean checkMd5;

    public ZipExtractor setTotalCount(long count) {
        totalCount = count;
        progress.setTotalSize(count);
        return this;
    }

    ZipExtractor(Context context, String fromDir, String toDir, String zipName, boolean checkMd5, TaskCallback callback) {
        this.context = context;
        this.zipName = zipName;
        this.callback = callback;
        this.fromDir = fromDir;
        this.checkMd5 = checkMd5;
        this.toDir = toDir;
        progress = new Progress();
    }

    public void start() {
        extract(zipName, checkMd5);
    }

    /**
     * Failures go to the callback instead of being thrown: IOException and
     * NoSuchAlgorithmException become "failed other" and drop the cause, while OutOfMemoryError
     * keeps it.
     */
    private void extract(String zipName, boolean checkMd5) {
        try {
            File file = new File(fromDir + "/" + zipName);
            if (!file.exists()) {
                callback.error(new Exception("failed no file"));
                return;
            }
            File destDir = new File(toDir);
            // All three branches extract the same way; the only difference is that a missing
            // destination is created first.
            if (!destDir.exists()) {
                destDir.mkdirs();
                unzipEntries(file, destDir.getAbsolutePath(), checkMd5);
            }else {
                if (destDir.listFiles() == null){
                    unzipEntries(file, destDir.getAbsolutePath(), checkMd5);
                }else {
                    unzipEntries(file, destDir.getAbsolutePath(), checkMd5);
                }
            }

        } catch (NoSuchAlgorithmException ex){
            callback.error(new Exception("failed other"));
        } catch (OutOfMemoryError error){
            callback.error(new Exception("failed no memory",error));
        }catch (IOException e){
            callback.error(new Exception("failed other"));
        }
    }

    private void unzipEntries(File f, String path, boolean checkMd5) throws IOException, NoSuchAlgorithmException {
        boolean unzipSuccess = false;
        Map<String, String> checksums = null;
        java.security.MessageDigest md;
        // One digest per archive, reused for every file check.
        md = java.security.MessageDigest.getInstance("MD5");
        ensureDirectory(path);
        // Entries are read sequentially, so a file is only checked if checksums.md5 came before it
        // in the archive.
        ZipArchiveInputStream zipfile = new ZipArchiveInputStream(new BufferedInputStream(new FileInputStream(f)));
        ZipArchiveEntry entry;
        try {
        while ((entry = zipfile.getNextZipEntry()) != null) {
            unzipSuccess = true;
            String entryName = entry.getName();
            if (!entry.isDirectory()) {
                // resolveEntry throws for names escaping the target directory, which ends the
                // extraction as "failed other".
                File destinationFilePath = resolveEntry(path, entryName);

                //有文件就先删除后新建
                if (destinationFilePath.exists())
                    destinationFilePath.delete();
                ensureDirectory(destinationFilePath.getParent());
                destinationFilePath.createNewFile();
                FileOutputStream out = new FileOutputStream(destinationFilePath);
                // Reads stop at the end of the current entry, not of the archive.
                final byte[] buf = new byte[2048];
                int len;

                try {
                while ((len = zipfile.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    out.flush();
                }
                } finally {
                    out.close();
                }
                extractedCount++;

                //解压MD5文件 获取相关的MD5数据
                if (entryName.equals("checksums.md5")) {
                    // The last segment of the target path is passed to loadChecksums, e.g.
                    // /data/res/game1 gives game1.
                    String resName = path.substring(path.lastIndexOf("/")+1);
                    checksums = FileChecksum.loadChecksums(context, resName);
                }
                //判断文件是否损坏，与checksums.md5里面的MD5数据对比
                if (checksums != null && checksums.size() != 0){
                    // The checksum file and names containing appres are not verified; a mismatch
                    // reports "failed md5 error" and returns without a completion call.
                    if (!entryName.equals("checksums.md5") && !entryName.contains("appres")) {
                        if (checkMd5) {
                            if (!FileChecksum.verifyFileMd5(checksums.get(entryName), path + "/", entryName, md)) {
                                if (context instanceof Activity) {
                                    ((Activity) context).runOnUiThread(() -> callback.error(new Exception("failed md5 error")));
                                } else {
                                    callback.error(new Exception("failed md5 error"));
                                }
                                zipfile.close();
                                return;
                            }
                        }
                    }
                }

                if (context instanceof Activity) {
                    Logger.e("SingleGameCopy",destinationFilePath.getName());
                    // A final copy is needed because the lambda requires an effectively final
                    // value, and extractedCount may advance before the UI thread runs it.
                    final long count = extractedCount;
                    ((Activity) context).runOnUiThread(() -> callback.onProgress(progress.setSize(count, totalCount)));
                } else {
                    callback.onProgress(progress.setSize(extractedCount, totalCount));
                }
            } else {
                // The trailing slash is cut off, e.g. assets/img/ becomes assets/img.
                File entryDir = resolveEntry(path, entryName.substring(0, entryName.length() - 1));
                if (!entryDir.exists())
                    entryDir.mkdirs();
            }

        }
        // Any entry, directories included, sets unzipSuccess, so only an archive with no entries
        // ends as "failed no file".
        if (context instanceof Activity) {
            if (unzipSuccess) {
                ((Activity) context).runOnUiThread(() -> callback.onComplete());
            } else {
                ((Activity) context).runOnUiThread(() -> callback.error(new Exception("failed no file")));
            }
        } else {
            if (unzipSuccess) {
                callback.onComplete();
            } else {
                callback.error(new Exception("failed no file"));
            }
        }
        } finally {
            zipfile.close();
        }
    }

    /**
     * Canonical paths resolve .. segments and links first, e.g. base /x/out with ../evil gives
     * /x/evil and throws. The separator in the prefix stops /x/output from passing as inside
     * /x/out; the base itself is accepted.
     */
    private static File resolveEntry(String base, String entryName) throws IOException {
        File target = new File(base + File.separator + entryName);
        String basePath = new File(base).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * Creates the directory and any missing parents; no-op when it already exists as a directory.
     */
    private static void ensureDirectory(String dir) {
        File file = new File(dir);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
    }

}
