package stubserver;

import java.io.File;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

/**
 * Part of the content server stand-in: serves the media files under stubs/data/media, which the
 * app's video: links play.
 */
final class MediaService {
	MediaService(HttpServer server) {
		server.createContext("/media/", ex -> {
			String path = ex.getRequestURI().getPath();
			File file = new File(ContentServer.DATA, path.substring(1));
			if (!file.isFile() || path.contains(".."))
				ContentServer.send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
			else
				ContentServer.send(ex, 200, URLConnection.guessContentTypeFromName(file.getName()), Files.readAllBytes(file.toPath()));
		});
	}
}
