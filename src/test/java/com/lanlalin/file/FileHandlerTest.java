/*
 * Small helpers build handlers whose listeners append to a shared events list. Each listener
 * releases a one-shot latch on a terminal outcome, which is any failure or a successful unzip.
 * Tests run process() on the head handler, wait on the latch, then compare the recorded events and
 * the files left on disk. Download and verify success only record an event, so a chain with no
 * unzip step finishes only when something fails, which is what the failure tests rely on.
 */
package com.lanlalin.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.interfaces.OnVerifyListener;
import com.lanlalin.file.unzip.UnzipHandler;
import com.lanlalin.file.verify.VerifyHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The download, verify and unzip handlers as the download service chains them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FileHandlerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    @Rule public LocalServer server = new LocalServer();

    /**
     * Synchronized because listeners may run on worker threads while the test thread reads the
     * list after await.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * A count of one, so the first terminal event releases await.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    private DownloadBuilder download(String dir, String path) {
        // The tests expect the file to be saved in dir under the last segment of the url, e.g.
        // "pack.zip" for "/res/pack.zip".
        return new DownloadBuilder().setInfo(new DownloadInfo().setUrl(server.url(path)).setSavePath(dir))
                .setDownloadListener(new OnDownloadListener() {
                    @Override public void onComplete(Progress p) { events.add("downloaded " + p.getDownloadSize() + "/" + p.getTotalSize()); }
                    @Override public void onError(Throwable e) { events.add("download failed " + e.getMessage()); done.countDown(); }
                });
    }

    private VerifyHandler verify(String dir, String name, String code) {
        // code is the expected MD5 in lowercase hex, as LocalServer.md5 produces it.
        return new VerifyHandler(new VerifyBuilder().setInfo(new VerifyInfo().setFileDir(dir + "/").setFileName(name).setCode(code))
                .setVerifyListener(new OnVerifyListener() {
                    @Override public void success() { events.add("verified"); }
                    @Override public void error(Throwable e) { events.add("verify failed"); done.countDown(); }
                }));
    }

    private UnzipHandler unzip(UnzipInfo info) {
        return new UnzipHandler(new UnzipBuilder().setInfo(info).setUnzipListener(new OnUnzipListener() {
            @Override public void success() { events.add("unzipped"); done.countDown(); }
            @Override public void error(Throwable e) { events.add("unzip failed " + e.getMessage()); done.countDown(); }
        }));
    }

    private void await() throws InterruptedException {
        // Fails the test if no terminal event arrives within 20 seconds, instead of hanging.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void downloadVerifyAndUnzipRunInTurn() throws Exception {
        byte[] zip = LocalServer.zip("data/a.txt", "hello");
        server.serve("/res/pack.zip", zip);
        String dir = tmp.newFolder("dl").getPath();
        File out = tmp.newFolder("out");
        new DownloadHandler(download(dir, "/res/pack.zip"))
                .setNextHandler(verify(dir, "pack.zip", LocalServer.md5(zip)))
                .setNextHandler(unzip(new UnzipInfo().setZipName("pack.zip").setFromDir(dir).setToDir(out.getPath())))
                .process();
        await();
        // Reads "downloaded N/N" because the server sends a Content-Length equal to the body, so
        // downloaded and total sizes match.
        assertEquals(Arrays.asList("downloaded " + zip.length + "/" + zip.length, "verified", "unzipped"), events);
        assertEquals("hello", new String(Files.readAllBytes(new File(out, "data/a.txt").toPath())));
        assertFalse("the extracted archive is deleted", new File(dir, "pack.zip").exists());
    }

    @Test
    public void failedDownloadStopsTheChain() throws Exception {
        String dir = tmp.newFolder().getPath();
        // /missing.zip is never served, so LocalServer answers 404 and only the download failure
        // may be recorded.
        new DownloadHandler(download(dir, "/missing.zip")).setNextHandler(verify(dir, "missing.zip", "00")).process();
        await();
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("download failed HTTP 404"));
    }

    @Test
    public void digestMismatchFailsAndDeleteRemovesTheDownload() throws Exception {
        server.serve("/res/a.bin", "abc".getBytes());
        String dir = tmp.newFolder().getPath();
        DownloadHandler handler = new DownloadHandler(download(dir, "/res/a.bin"));
        // The digest is of "abd" while "abc" is served, so the download completes 3/3 and verify
        // then fails.
        handler.setNextHandler(verify(dir, "a.bin", LocalServer.md5("abd".getBytes()))).process();
        await();
        assertEquals(Arrays.asList("downloaded 3/3", "verify failed"), events);
        // delete() on the head handler removes the file it downloaded, even after verify has
        // failed.
        handler.delete();
        assertFalse(new File(dir, "a.bin").exists());
    }

    @Test
    public void sizeBeyondFreeSpaceFailsBeforeAnyRequest() throws Exception {
        DownloadBuilder builder = download(tmp.newFolder().getPath(), "/big.zip");
        // 1L << 40 bytes is 1 TiB, beyond the temporary folder's free space; the request count of
        // zero shows the space check runs before any connection.
        builder.getInfo()[0].setSize(1L << 40);
        new DownloadHandler(builder).process();
        await();
        assertEquals(Collections.singletonList("download failed no space left on device"), events);
        assertEquals(0, server.requests());
    }

    @Test
    public void corruptZipFailsUnzip() throws Exception {
        File dir = tmp.newFolder();
        Files.write(new File(dir, "bad.zip").toPath(), "not a zip at all".getBytes());
        unzip(new UnzipInfo().setZipName("bad.zip").setFromDir(dir.getPath()).setToDir(tmp.newFolder().getPath())).process();
        await();
        // The listener prefixes "unzip failed ", so the exception's own message is what begins
        // with "failed".
        assertTrue(events.toString(), events.get(0).startsWith("unzip failed failed"));
        assertTrue("a failed archive is kept", new File(dir, "bad.zip").exists());
    }

    @Test
    public void fileNotToUnzipIsOnlyRenamed() throws Exception {
        File dir = tmp.newFolder();
        Files.write(new File(dir, "c1.zip").toPath(), "x".getBytes());
        // With unzip off, the archive is only renamed in its own folder, which is why no toDir is
        // given, and success is still reported.
        unzip(new UnzipInfo().setZipName("c1.zip").setFromDir(dir.getPath()).setUnzip(false).setRenameZipName("common.zip")).process();
        await();
        assertEquals(Collections.singletonList("unzipped"), events);
        assertTrue(new File(dir, "common.zip").exists());
        assertFalse(new File(dir, "c1.zip").exists());
    }
}
