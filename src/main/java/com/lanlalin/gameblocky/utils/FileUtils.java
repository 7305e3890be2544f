/*
 * Static file helpers used by the cache and resource code. They cover recursive size and delete,
 * directory creation, copying a raw resource to a path, parsing a checksum list, reading a stream
 * into a string and formatting a byte count. getFaceIds reads the saved face-parts JSON and
 * returns the face part ids for the current account's sex.
 */
package com.lanlalin.gameblocky.utils;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import com.google.gson.Gson;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DressFaceParts;
import com.lanlalin.center.entity.FaceInfo;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class FileUtils {

    /**
     * 获取目录文件大小
     *
     * @param dir dir
     * @return 目录大小
     */
    public static long getDirSize(File dir) {
        long dirSize = 0;
        try {
            File[] files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        dirSize += getDirSize(files[i]);
                    } else {
                        dirSize += files[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    /**
     * 确保目录存在
     *
     * @param filename 目录或文件路径
     */
    public static void createDirectory(String filename) {
        // Every name in the path, including the last one, is created as a directory.
        File file = new File(filename);
        ensureDirectory(file);
    }


    /**
     * Returns nine ids in a fixed order: eye, mouth, cosmetics, tattoo, merged face, ear, eyebrow,
     * nose, then the constant custom face id. A sex value of 2 selects the girl set; any other
     * value selects the boy set. If the JSON is missing or cannot be parsed, or the chosen set is
     * null, a blank FaceInfo supplies the first eight values.
     */
    public static String[] getFaceIds() {
        FaceInfo face = new FaceInfo();
        try {
            String key = "key.face.parts";
            String json = SharedUtils.getString(BaseApplication.getContext(), key);
            Gson gson = new Gson();
            DressFaceParts facesDress = gson.fromJson(json, DressFaceParts.class);
            if (facesDress != null) {
                if (AccountCenter.newInstance().sex.get() == 2) {
                    face = facesDress.getGirl();
                } else {
                    face = facesDress.getBoy();
                }
                if (face == null) {
                    face = new FaceInfo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] res = new String[9];
        res[0] = face.getEyeId();
        res[1] = face.getMouthId();
        res[2] = face.getCosmeticsId();
        res[3] = face.getTattooId();
        res[4] = face.getMergeFaceId();
        res[5] = face.getEarId();
        res[6] = face.getEyebrowId();
        res[7] = face.getNoseId();
        // 自定义表情
        res[8] = "custom_face.0";
        return res;
    }

    /**
     * 确保目录存在
     *
     * @param file 文件或目录
     */
    public static void ensureDirectory(File file) {
        if (file != null) {
            // This also runs when a regular file sits at the path. mkdirs cannot succeed there,
            // and the file is kept.
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
    }


    /**
     * Reads one byte at a time until the end of the stream and decodes the bytes with the platform
     * default charset. The stream is not closed here.
     */
    public static String readStreamToString(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int i = is.read();
        while (i != -1) {
            bo.write(i);
            i = is.read();
        }
        return bo.toString();
    }

    /**
     * 将缓存文件大小格式化成0MB,10MB,100MB,1GB这种形式
     *
     * @param context 上下文环境
     * @param size    文件大小
     * @return 格式化后的文件大小
     */
    public static String formatCacheSize(Context context, Long size) {
        // A null or negative size gives the literal "0" with no unit. Any other size is formatted
        // by Formatter.formatFileSize for the context's locale.
        return size != null && size >= 0 ? Formatter.formatFileSize(context, size) : "0";
    }


    /**
     * 拷贝游戏加载图片到对应地址
     *
     * @param context       android 上下文
     * @param rawResourceId 资源id
     * @param destPath      目标文件路径
     */
    public static void copyRawResource(Context context, int rawResourceId, String destPath) {
        try (InputStream is = context.getApplicationContext().getResources().openRawResource(rawResourceId)) {
            // 先删除旧文件再打开输出流
            File flie = new File(destPath);
            if (flie.exists()) {
                flie.delete();
            }
            try (OutputStream os = new FileOutputStream(destPath, false)) {
                byte[] buffer = new byte[4096];
                int bytesRead;

                while ((bytesRead = is.read(buffer)) > 0) {
                    os.write(buffer, 0, bytesRead);
                }
            }

        } catch (Exception e) {
            ReportDataAdapter.onEvent(context, "copy_game_loading_res_failed");
        }
    }

    /**
     * 读取文件md5列表
     *
     * @param md5FilePath md5文件路径
     * @return 读取结果
     */
    public static Map<String, String> readMd5List(String md5FilePath) {
        Map<String, String> map = new HashMap<String, String>();
        try (InputStream inputStream = new FileInputStream(md5FilePath)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // The text before '*' is the hash, with its spaces removed; the text after '*' is
                // the file name used as the key. Example: "ab12 *a.bin" maps "a.bin" to "ab12". A
                // repeated name keeps the last hash. A line without '*' throws, which ends reading
                // and returns the entries parsed so far.
                String[] md5Arr = line.split("\\*");
                map.put(md5Arr[1], md5Arr[0].replace(" ", ""));
            }
            inputStream.close();
        } catch (Exception e) {
            Log.e("getMapMD5List", e.toString());
        }
        return map;
    }

    /**
     * 递归删除文件
     *
     * @param file file
     */
    public static boolean deleteRecursive(File file) {
        // Deletes children depth-first and stops at the first failure, returning false and keeping
        // the rest. An unlistable directory returns false, and so does a missing path, because
        // File.delete does.
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
