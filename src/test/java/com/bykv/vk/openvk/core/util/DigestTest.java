/*
 * Checks that FileDigest and DigestUtils return an empty string for a file with salt, for a folder
 * and for text, and that toHex returns null for an empty array.
 */
package com.bykv.vk.openvk.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

// The first commit leaves the digest algorithm names and hex table blank, so no digest is made.
@RunWith(RobolectricTestRunner.class)
public class DigestTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void digestsAreEmptyWithoutAnAlgorithm() throws Exception {
        File file = tmp.newFile("a.bin");
        // Three bytes make the file non-empty, so its result does not come from empty input.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        assertEquals("", FileDigest.hashWithSalt(file, "salt"));
        assertEquals("", FileDigest.hash(tmp.getRoot()));
        assertEquals("", DigestUtils.hash("abc"));
        assertNull(DigestUtils.toHex(new byte[0]));
    }
}
