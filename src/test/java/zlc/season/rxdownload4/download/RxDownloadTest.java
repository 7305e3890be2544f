/*
 * Runs a real HTTP download end to end. An in-process HttpServer on a free local port serves a
 * fixed 200,000-byte array and answers Range requests with 206. RxDownloadKt.download fetches the
 * file into a temporary folder, and the test checks four things: the bytes match, the .download
 * file is gone, the progress ends at full size, and the task is recorded in shared preferences.
 * Finally, delete must remove both the file and that record.
 */
package zlc.season.rxdownload4.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import zlc.season.rxdownload4.download.task.Task;

/** Downloads from a local server that serves byte ranges, then deletes the task. */
@RunWith(RobolectricTestRunner.class)
public class RxDownloadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void downloadsInRangesThenDeletes() throws Exception {
        byte[] data = new byte[200_000];
        // The fixed seed gives the same bytes on every run.
        new Random(7).nextBytes(data);
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/a.bin", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            int start = 0;
            int end = data.length - 1;
            if (range != null) {
                // Parses "bytes=start-end". The -1 limit keeps a trailing empty field, so
                // "bytes=100000-" leaves bounds[1] empty and the range runs to 199999.
                String[] bounds = range.substring("bytes=".length()).split("-", -1);
                start = Integer.parseInt(bounds[0]);
                end = bounds[1].isEmpty() ? end : Integer.parseInt(bounds[1]);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            }
            // The length is the inclusive range size: bytes=0-99999 sends 100000 bytes.
            exchange.sendResponseHeaders(range != null ? 206 : 200, end - start + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data, start, end - start + 1);
            }
        });
        server.start();
        try {
            // The query string stays part of the URL, which also serves as the key for the stored
            // record and for delete.
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/a.bin?v=1";
            String dir = tmp.getRoot().getPath();
            Task task = new Task(url, "a.bin", "a.bin", dir);

            // blockingGet waits for the whole stream to complete, so every check after it sees a
            // finished download.
            List<Progress> progress = RxDownloadKt.download(task, RxDownloadKt.getRANGE_CHECK_HEADER(), 3, 30_000L)
                    .toList().blockingGet();

            File file = new File(dir, "a.bin");
            assertArrayEquals(data, Files.readAllBytes(file.toPath()));
            assertFalse(new File(dir, "a.bin.download").exists());
            Progress last = progress.get(progress.size() - 1);
            assertEquals(data.length, last.getDownloadSize());
            assertEquals(data.length, last.getTotalSize());
            // More than two progress events show the download reported intermediate steps, not
            // only its start and end.
            assertTrue(progress.size() > 2);
            String record = RuntimeEnvironment.getApplication()
                    .getSharedPreferences("rxdownload_simple_storage", Context.MODE_PRIVATE).getString(url, "");
            // The record holds the task's two names, its folder and its URL, one per line.
            assertEquals("a.bin\na.bin\n" + dir + "\n" + url, record);

            RxDownloadKt.delete(url);
            assertFalse(file.exists());
            assertFalse(RuntimeEnvironment.getApplication()
                    .getSharedPreferences("rxdownload_simple_storage", Context.MODE_PRIVATE).contains(url));
        } finally {
            // Stopping in finally with no delay frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
