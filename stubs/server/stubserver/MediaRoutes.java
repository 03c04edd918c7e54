/*
 * Part of the backend stand-in (see StubServer): the file store. The app uploads a file's bytes
 * to upload/{type} and gets back the URL under media/ where it is then served.
 */
package stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(StubServer server, State state) {
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        Map<String, String> types = new ConcurrentHashMap<>();
        AtomicInteger counter = new AtomicInteger();
        server.route("POST", "upload/{type}", request -> {
            request.userId();
            if (request.file == null || request.file.length == 0) {
                throw new StubServer.ApiError(200, 400, "文件为空");
            }
            String name = request.get("type") + "-" + counter.incrementAndGet();
            files.put(name, request.file);
            types.put(name, request.contentType);
            return State.map("url", "media/" + name);
        });
        server.route("GET", "media/{name}", request -> {
            byte[] bytes = files.get(request.get("name"));
            if (bytes == null) {
                throw new StubServer.ApiError(404, 404, "文件不存在");
            }
            return new StubServer.RawBody(bytes, types.get(request.get("name")));
        });
    }
}
