package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the content server stand-in: the reader's articles (stubs/data/reader/articles.json) by
 * ID. Unless NoOptimize=1 the text is tidied (runs of spaces made one); an unknown ID fails and
 * offers the way home instead of a retry.
 */
public class ReaderService {
	private final ContentServer server;

	public ReaderService(ContentServer server) {
		this.server = server;
		server.json("/content/Article.", this::article);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> article(Map<String, String> q) throws Exception {
		Object article = ((Map<String, Object>) server.data("reader/articles.json")).get(q.get("ID"));
		if (article == null) {
			Map<String, Object> reply = ContentServer.fail("There is no article " + q.get("ID") + ".");
			Map<String, Object> status = (Map<String, Object>) reply.get("status");
			Map<String, Object> home = new LinkedHashMap<String, Object>();
			home.put("type", 5);
			home.put("name", "Home");
			List<Object> actions = new ArrayList<Object>();
			actions.add(home);
			status.put("actionItems", actions);
			status.put("noRetry", true);
			return reply;
		}
		Map<String, Object> reply = ContentServer.ok();
		reply.putAll(ContentServer.copy(article));
		if (!"1".equals(q.get("NoOptimize")))
			for (Object segment : (List<Object>) reply.getOrDefault("segments", new ArrayList<Object>())) {
				Map<String, Object> s = (Map<String, Object>) segment;
				if (s.get("text") instanceof String)
					s.put("text", ((String) s.get("text")).replaceAll(" {2,}", " "));
			}
		return reply;
	}
}
