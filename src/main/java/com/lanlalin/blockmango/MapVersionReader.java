/*
 * Reads a map's version number from a text file stored with the map's downloaded zip under the
 * engine's temporary map root. getMapVersion returns 0 when the zip is missing, when the version
 * file is missing, unreadable or empty, or when its text is not an integer.
 */
package com.lanlalin.blockmango;

import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class MapVersionReader {

    private AbstractEngineEnv engineEnv;

    public MapVersionReader(AbstractEngineEnv engineEnv) {
        this.engineEnv = engineEnv;
    }

    /**
     * Reads the whole file in 1 KB chunks and decodes it as UTF-8; any failure returns "", and
     * try-with-resources closes the stream.
     */
    private String readFileText(String path) {
        String content = "";

        try (FileInputStream fis = new FileInputStream(path)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = fis.read(buf)) != -1) {

                bos.write(buf, 0, n);
            }
            content = bos.toString("UTF-8");
        } catch (Exception e) {
            content = "";
        }

        return content;
    }

    public int getMapVersion(String mapUUID) {
        int version = 0;
        File zipFile = null;
        try {
            // The zip is looked up as File(root + mapUUID, mapUUID + ".zip"), while the version
            // file path is built as root + "/" + mapUUID + "/version".
            zipFile = new File(engineEnv.getMapTempRootPath() + mapUUID, mapUUID + ".zip");
            if (zipFile.exists()) {
                String curText = readFileText(engineEnv.getMapTempRootPath() + "/" + mapUUID + "/version");
                if (!"".equals(curText)) {
                    // parseInt takes no surrounding whitespace, so text such as "3\n" throws, the
                    // catch swallows it and 0 is returned.
                    version = Integer.parseInt(curText);
                }
            }

        } catch (Exception e) {
        }

        return version;
    }
}
