/*
 * State of the game server's stand-in (not a rebuild of it): the files players upload into their
 * own directories (the game's upload, POST /user/api/v1/directory/file with the multipart
 * part "file" and the query's fileName and directory). The answer is the stored file's address on
 * this server, where a GET serves it back.
 */
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UploadState {
    private static final Pattern UPLOAD = Pattern.compile("POST /user/api/v1/directory/file");
    private static final Pattern FILE = Pattern.compile("GET (/user/files/\\d+/.+)");

    /** The files by their path on this server ("/user/files/<user>/<directory>/<name>"). */
    private final Map<String, String> files = new ConcurrentHashMap<>();

    public String answer(Request request) {
        if (UPLOAD.matcher(request.call).matches()) {
            String name = request.param("fileName");
            String content = filePart(request.body);
            if (request.userId == null || name == null || name.isEmpty() || content == null) {
                return "{\"code\":400,\"message\":\"no file\",\"data\":null}";
            }
            String directory = request.param("directory");
            String path = "/user/files/" + request.userId + "/"
                    + (directory == null || directory.isEmpty() ? "" : directory + "/") + name;
            files.put(path, content);
            return "{\"code\":1,\"message\":\"\",\"data\":\"http://127.0.0.1:18080" + path + "\"}";
        }
        Matcher file = FILE.matcher(request.call);
        return file.matches() ? files.get(file.group(1)) : null;
    }

    /** The content of the multipart body's part named "file", or null. */
    private static String filePart(String body) {
        int part = body.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf("\r\n--", start + 4);
        return end < 0 ? null : body.substring(start + 4, end);
    }
}
