/*
 * Robolectric tests of the ad video cache. A player given a MediaConfig reads a local file through
 * the CacheMediaDataSource registered under the config's cache key. A source without a resolved
 * name reports an unknown size. CacheDirManager.cleanUp trims a full cache group while keeping
 * files that are in use. tearDown resets the static settings, validated slots and instances map,
 * so no test sees another test's state.
 */
package com.bykv.vk.openvk.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.bykv.vk.openvk.cache.io.CacheDirManager;
import com.bykv.vk.openvk.cache.source.CacheMediaDataSource;
import com.bykv.vk.openvk.core.ContextHolder;
import com.bykv.vk.openvk.core.config.SettingsConfig;
import com.bykv.vk.openvk.core.media.MediaPlayerImpl;
import com.bykv.vk.openvk.media.video.core.source.slot.SourceValidator;
import com.bykv.vk.openvk.render.config.MediaConfig;
import com.bykv.vk.openvk.render.config.MediaProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CacheMediaDataSourceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The provider fixes every value except the cache key and resolved name. The resolved name is
     * the source location: the first test passes a file URI to it.
     */
    private static MediaConfig config(String dir, String key, String resolvedName) {
        MediaProvider provider = new MediaProvider() {
            public float getRatio() { return 1f; }
            public int getCode() { return 0; }
            public String getResolvedName() { return resolvedName; }
            public long getDuration() { return 0; }
            public boolean isAvailable() { return true; }
            public String getCacheKey() { return key; }
        };
        return new MediaConfig(dir, provider, null, 0, 0);
    }

    @After
    public void tearDown() throws Exception {
        // Parsing an empty object restores the group limits the third test changes.
        SettingsConfig.parse(new JSONObject());
        SourceValidator.CacheSlot.clear();
        CacheMediaDataSource.instances.clear();
    }

    // The player reads a source through the cache, which stays on disk after release
    @Test
    public void playerReadsSourceThroughCache() throws Throwable {
        File src = tmp.newFile("remote.mp4");
        // Ten known bytes let the reads be checked at exact offsets.
        Files.write(src.toPath(), "0123456789".getBytes());
        MediaConfig config = config(tmp.newFolder("cache").getPath(), "ad1", src.toURI().toString());
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        // Gives every data source a 1000 ms media info, so the shadow player accepts the cached
        // source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayerImpl player = new MediaPlayerImpl();
        player.setDataSourceModel(config);

        // setDataSourceModel registered the source under the config's key "ad1".
        CacheMediaDataSource dataSource = CacheMediaDataSource.instances.get("ad1");
        byte[] buffer = new byte[4];
        assertEquals(10, dataSource.getSize());
        // Reading 4 bytes at offset 6 of a 10-byte file returns the last four, "6789". A read at
        // offset 10, the end of the file, returns -1.
        assertEquals(4, dataSource.readAt(6, buffer, 0, 4));
        assertArrayEquals("6789".getBytes(), buffer);
        assertEquals(-1, dataSource.readAt(10, buffer, 0, 4));
        // Release removes the source from instances, but the cached file stays on disk.
        player.release();
        assertFalse(CacheMediaDataSource.instances.containsKey("ad1"));
        assertTrue(new CacheDirManager().isCached(config));
    }

    @Test
    public void sizeIsUnknownWithoutResolvedName() throws Exception {
        MediaConfig config = config(tmp.getRoot().getPath(), "ad2", null);
        CacheMediaDataSource dataSource = CacheMediaDataSource.create(RuntimeEnvironment.getApplication(), config);
        assertEquals(-1, dataSource.getSize());
    }

    // A full group keeps max - 2 newest files plus files of sources in use; other groups stay.
    @Test
    public void cleanUpTrimsFullGroupsButKeepsSourcesInUse() throws Exception {
        // The splash group holds at most 3 files, and the reward group has a limit of -1, under
        // which the test expects nothing to be trimmed.
        SettingsConfig.parse(new JSONObject("{\"splash\":3,\"reward\":-1}"));
        CacheDirManager manager = new CacheDirManager();
        manager.setRootDir(tmp.getRoot().getPath());
        File splash = new File(manager.getSplashPath());
        File reward = new File(manager.getRewardFullPath());
        for (int i = 0; i < 3; i++) {
            new File(splash, "s" + i).createNewFile();
            // Modified times rise with i, so s2 is the newest and s0 the oldest.
            new File(splash, "s" + i).setLastModified(1000000L * (i + 1));
            new File(reward, "r" + i).createNewFile();
        }
        // Validating a config keyed "s0" marks s0 as in use. With max 3, only 3 - 2 = 1 newest
        // file (s2) is kept by age, so s1 goes and s0 stays.
        SourceValidator.validate(config(splash.getPath(), "s0", null));
        manager.cleanUp();
        assertTrue(new File(splash, "s0").exists());
        assertFalse(new File(splash, "s1").exists());
        assertTrue(new File(splash, "s2").exists());
        assertEquals(3, reward.list().length);
    }
}
