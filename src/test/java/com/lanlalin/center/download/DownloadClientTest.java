/*
 * Drives DownloadClient end to end against the local TestServer: each test builds a job with
 * job(), hands it to download, then waits on the shared events list, which the job's
 * download-error and unzip-success listeners fill. The zip and md5 helpers make a one-entry pack
 * in memory and the lowercase hex digest that the verify step compares with it. Results are read
 * back from the unzip target folder and from the per-game progress that DownloadInfoCenter keeps
 * by game id. Each test uses its own game id, so entries left in that singleton by another test do
 * not collide.
 */
package com.lanlalin.center.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanlalin.center.download.client.DownloadClient;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.GameReqParam;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.web.TestServer;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.MergeZipInfo;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.greendao.entity.Game;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * ce-download: a game's resource job goes to the game download service as JSON; it downloads,
 * verifies and unzips the pack, keeps the game's progress in DownloadInfoCenter and answers the
 * job's own listeners. A pack that cannot be downloaded ends as an error of the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DownloadClientTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Listeners append to this list while the test thread polls it through TestServer.await, hence
     * a copy-on-write list; each test reads element 0 as the first outcome.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Builds one job for gameId in which the download, verify and unzip steps all name the same
     * URL, /res/<gameId>.zip on the server. For g1 that is server.url() + "/res/g1.zip", the route
     * the first test answers. The pack is saved under dir, verified as dir/<gameId>.zip against
     * md5, and unpacked from dir into out. Only onError of the download listener and success of
     * the unzip listener record anything.
     */
    private MergeBuilder job(TestServer server, String gameId, String dir, File out, String md5) {
        Game game = new Game();
        game.setGameId(gameId);
        String url = server.url() + "/res/" + gameId + ".zip";
        return new MergeBuilder()
                .setSilent(true)
                .setReqParam(new GameReqParam().setGame(game).setGameId(gameId).setGameResVersion("3"))
                .setDownloadBuilder(new DownloadBuilder().setInfo(new DownloadInfo().setUrl(url).setSavePath(dir))
                        .setDownloadListener(new OnDownloadListener() {
                            @Override
                            public void onError(Throwable throwable) {
                                // This is the only trace a failed download leaves in events; the
                                // missing-pack test expects it first.
                                events.add("download failed");
                            }
                        }))
                .setVerifyBuilder(new VerifyBuilder().setInfo(new VerifyInfo().setUrl(url).setFileDir(dir + "/")
                        .setFileName(gameId + ".zip").setCode(md5)))
                .setUnzipBuilder(new UnzipBuilder().setInfo(new UnzipInfo().setUrl(url).setZipName(gameId + ".zip")
                        .setFromDir(dir).setToDir(out.getPath())).setUnzipListener(new OnUnzipListener() {
                    @Override
                    public void success() {
                        // Recorded once the pack is unpacked; the first test expects this as the
                        // first event.
                        events.add("installed");
                    }
                }));
    }

    /**
     * Holds a zip in memory with one entry, name, whose content is text in the platform default
     * charset. Closing the stream in try-with-resources writes the zip's central directory, so the
     * bytes are taken only after the block ends.
     */
    private static byte[] zip(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes());
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * Returns lowercase hex with two digits per byte, so a 16-byte digest gives 32 characters.
     * %02x keeps leading zeros (0x0a gives "0a"), and a Byte argument prints unsigned (-1 gives
     * "ff").
     */
    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void gamePackIsDownloadedVerifiedAndUnzipped() throws Exception {
        TestServer server = TestServer.get();
        byte[] pack = zip("game/main.lua", "print('hi')");
        // The server serves the pack with status 200 at exactly the URL job() builds for g1.
        server.on("/res/g1.zip", call -> new TestServer.Answer(200, pack));
        File out = tmp.newFolder("out");

        // The job carries the real MD5 of pack, so the verify step matches the bytes served.
        DownloadClient.getInstance().download(3, job(server, "g1", tmp.newFolder("dl").getPath(), out, md5(pack)));

        // download returns before the work ends; await polls until a listener has added an event,
        // and the test fails if await reports false.
        assertTrue(TestServer.await(() -> !events.isEmpty()));
        assertEquals("installed", events.get(0));
        // The entry's folder is recreated under out, so game/main.lua lands at out/game/main.lua.
        assertEquals("print('hi')", new String(Files.readAllBytes(new File(out, "game/main.lua").toPath())));
        // After install the progress for g1 reads finished and no longer downloading;
        // getIsDownload holds a Boolean, hence the comparison with Boolean.FALSE.
        GameProgressInfo progress = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get("g1");
        assertTrue(progress.getIsFinish().get());
        assertEquals(Boolean.FALSE, progress.getIsDownload().get());
    }

    @Test
    public void missingPackEndsAsAnErrorOfTheGame() throws Exception {
        TestServer server = TestServer.get();
        File out = tmp.newFolder("out");

        // This test registers no route, and the g1 route does not match /res/g2.zip, so the
        // download of g2 fails.
        DownloadClient.getInstance().download(3, job(server, "g2", tmp.newFolder("dl").getPath(), out, "00"));

        assertTrue(TestServer.await(() -> !events.isEmpty()));
        assertEquals("download failed", events.get(0));
        // A failed download still leaves an entry for g2, with its error flag set.
        assertTrue(DownloadInfoCenter.getInstance().getGameProgressInfoMap().get("g2").getIsError().get());
    }

    @Test
    public void aJobWithAMergeStepButNoUnzipStepIsRefusedBeforeItStarts() throws Exception {
        TestServer server = TestServer.get();
        // Starts from a full job, removes the unzip step and adds a merge step with an empty
        // MergeZipInfo.
        MergeBuilder job = job(server, "g3", tmp.newFolder("dl").getPath(), tmp.newFolder("out"), "00")
                .setUnzipBuilder(null).setMergeZipBuilder(new MergeZipInfo());

        DownloadClient.getInstance().download(3, job);

        // Unlike g2, the refused job leaves no entry at all for g3 in DownloadInfoCenter.
        assertNull(DownloadInfoCenter.getInstance().getGameProgressInfoMap().get("g3"));
    }
}
