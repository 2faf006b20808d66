package stubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

/**
 * Part of the content server stand-in: the small web site that the HTML-mode screens show (the files
 * under stubs/data/site: .html files as pages, the others as downloads), and the server's Jump.aspx
 * page, which sends the browser on to its Url.
 */
public class HtmlService {
	public HtmlService(HttpServer server) {
		server.createContext("/site/", ex -> {
			String path = ex.getRequestURI().getPath();
			File file = new File(ContentServer.DATA, path.substring(1));
			if (!file.isFile() || path.contains("..")) {
				ContentServer.send(ex, 404, "text/html", "<html><head><title>Not found</title></head></html>".getBytes(StandardCharsets.UTF_8));
				return;
			}
			boolean page = path.endsWith(".html");
			if (!page)
				ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + file.getName());
			ContentServer.send(ex, 200, page ? "text/html; charset=utf-8" : "application/octet-stream", Files.readAllBytes(file.toPath()));
		});
		server.createContext("/Jump.aspx", ex -> {
			String url = ContentServer.query(ex.getRequestURI().getRawQuery()).get("Url");
			String page = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + url + "\"></head></html>";
			ContentServer.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
		});
	}
}
