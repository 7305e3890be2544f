/*
 * Merges an update zip into a map zip by writing a new archive to "<map path>.tmp", then swapping
 * it in place of the map zip. checksums.md5 in the update zip lists file names in "hash *name"
 * lines. Map entries that are named there but missing from the update zip are kept; every other
 * map file is dropped, and all entries of the update zip are added. The copying runs on the global
 * executor, and mergeZip blocks on a latch until runMerge counts it down. runMerge reports success
 * through an AtomicBoolean and its finish time through an AtomicLong.
 */
package com.lanlalin.center.download.utils;

import android.util.Log;

import com.lanlalin.common.transformers.DataTransformers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipMerger {
    // Entries of the map zip that must not be copied from it when merging
    private Map<String, Boolean> findChangedEntries(ZipFile mapZip, ZipFile updateZip) throws Exception {


        // The update zip is expected to contain checksums.md5; its absence makes the whole merge
        // fail in mergeZip's catch.
        InputStream checksums = updateZip.getInputStream(updateZip.getEntry("checksums.md5"));
        final Map<String, String> updateZipChecksums = readChecksums(checksums);

        Map<String, Boolean> updateEntries = new HashMap<>();

        Enumeration<? extends ZipEntry> zipFileEntries = mapZip.entries();

        while (zipFileEntries.hasMoreElements()) {
            ZipEntry entry = zipFileEntries.nextElement();
            // A map entry is kept, not added to the map, only when the checksum list names it and
            // the update zip lacks it. Every other non-directory map entry, including any that
            // also exist in the update zip, is excluded. This ensures the second copy pass never
            // writes a name twice, which ZipOutputStream would reject.
            if (null != updateZipChecksums.get(entry.getName())) {
                if (null == updateZip.getEntry(entry.getName())) {
                    continue;
                }
            }

            if (!entry.isDirectory()) {
                updateEntries.put(entry.getName(),true);
            }
        }

        return updateEntries;
    }

    private void runMerge(final String filepath, final ZipFile mapZip, final Map updateEntries, final ZipFile updateZip, final AtomicBoolean result, final AtomicLong tempTime, final CountDownLatch countDownLatch) {
        FileOutputStream fos = null;
        ZipOutputStream out = null;
        try {
            fos = new FileOutputStream(filepath);
            out = new ZipOutputStream(fos);
            // Level 1 is the fastest Deflater setting, trading archive size for merge speed.
            out.setLevel(1);

            copyEntries(out, mapZip, updateEntries);
            // Map entries are written first, then every update entry, since an empty exclusion map
            // skips nothing.
            copyEntries(out, updateZip, new HashMap());

            out.close();

            result.set(true);
        } catch (Exception ex) {
            result.set(false);
            if (out != null) {
                try { out.close(); } catch (Exception ignored) { }
            }
            if (fos != null) {
                try { fos.close(); } catch (Exception ignored) { }
            }
            // On failure both streams are closed and the partial temp file is deleted, so mergeZip
            // sees no temp file to rename.
            new File(filepath).delete();
            ex.printStackTrace();
            Log.e("Main", "merge error: " + ex.getMessage());
        }
        // Set and counted down on both paths, so the waiting mergeZip gets the finish time and is
        // released after success or failure.
        tempTime.set(System.currentTimeMillis());
        countDownLatch.countDown();
    }

    private void copyEntries(ZipOutputStream out, ZipFile srcZip, Map<String, Boolean> updateEntries) throws Exception {
        Enumeration<? extends ZipEntry> zipFileEntries = srcZip.entries();
        while (zipFileEntries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
            // Entries named in the exclusion map and directory entries are skipped; only file
            // contents are copied, in 8 KB chunks.
            if (null != updateEntries.get(entry.getName())) {
                continue;
            }
            if (entry.isDirectory()) {
                continue;
            }
            // copy
            out.putNextEntry(new ZipEntry(entry.getName()));
            byte[] buf = new byte[8 * 1024];
            int len;
            InputStream in = srcZip.getInputStream(entry);
            try {
                while ((len = in.read(buf, 0, buf.length)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                in.close();
            }
            out.closeEntry();
        }
    }

    private Map<String, String> readChecksums(InputStream is) throws Exception {
        Map<String, String> res = new HashMap<>();

        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
        BufferedReader br = new BufferedReader(isr);

        String line;
        while ((line = br.readLine()) != null) {
            String[] parts = line.split("\\*");
            // For "abc 123 *data/a.bin" the name is "data/a.bin" and the value "abc123". A line
            // without "*" throws, which fails the merge.
            res.put(parts[1], parts[0].replace(" ", ""));
        }

        br.close();
        isr.close();
        return res;
    }

    public boolean mergeZip(String filepathMapZip, String filepathUpdateZip) {
        ZipFile mapZip = null;
        ZipFile updateZip = null;
        String tmpFilePath = filepathMapZip + ".tmp";
        try {
            long startTempTime =System.currentTimeMillis();
            mapZip = new ZipFile(filepathMapZip);
            updateZip = new ZipFile(filepathUpdateZip);
            Map updateEntries = findChangedEntries(mapZip, updateZip);
            long midTempTime =System.currentTimeMillis();

            final AtomicLong tempTime = new AtomicLong(System.currentTimeMillis());

            ExecutorService executorService = DataTransformers.getGlobalExecutor();
            final ZipFile finalMapZip = mapZip;
            final ZipFile finalUpdateZip = updateZip;
            final AtomicBoolean result = new AtomicBoolean(true);

            CountDownLatch countDownLatch = new CountDownLatch(1);
            ZipMergeWorker mergeTask  = new ZipMergeWorker(this,tmpFilePath,
                    finalMapZip,
                    updateEntries,
                    finalUpdateZip,
                    result,tempTime,countDownLatch);

            executorService.submit(mergeTask);

            // Blocks until runMerge counts the latch down, so both zip files stay open while the
            // copy runs.
            countDownLatch.await();
            mapZip.close();
            updateZip.close();
            long endTempTime =System.currentTimeMillis();
            // The three times are: the entry scan (mid minus start), the copy (runMerge's finish
            // time minus mid), and the whole call.
            Log.e("Main", String.format("zip merge get need change files size [%d],  get files time [%d], merge time [%d], total time [%d]",
                    updateEntries.size(), midTempTime - startTempTime, tempTime.get() - midTempTime, endTempTime - startTempTime));

            if (result.get()){
                // The original is deleted before the rename. If the rename then fails, the exists
                // check below returns false.
                new File(filepathMapZip).delete();
                new File(tmpFilePath).renameTo(new File(filepathMapZip));
            }

            if (result.get() && new File(filepathMapZip).exists()){
                return true;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mapZip != null) {
                try { mapZip.close(); } catch (Exception ignored) { }
            }
            if (updateZip != null) {
                try { updateZip.close(); } catch (Exception ignored) { }
            }

            // A failure here, such as an unreadable zip, removes any temp file and leaves the
            // original map zip untouched.
            new File(tmpFilePath).delete();

            return false;
        }
    }

    /**
     * Static entry point that forwards its arguments unchanged to the private runMerge.
     */
    public static void runMergeTask(ZipMerger zipMerger, String tmpFilePath, ZipFile finalMapZip, Map updateEntries, ZipFile finalUpdateZip, AtomicBoolean result, AtomicLong tempTime, CountDownLatch countDownLatch) {
        zipMerger.runMerge(tmpFilePath,
                finalMapZip,
                updateEntries,
                finalUpdateZip,
                result,tempTime,countDownLatch);
    }
}
