package stubserver;

import java.util.List;
import java.util.Map;

/**
 * Part of the content server stand-in: the update check (/utility/Update: the newest release of
 * the asking AppID, from options/releases.json) and the new-content check (/content/NewCheck: the
 * news items of options/news.json after LastID).
 */
public class OptionsService {
	private final ContentServer server;

	public OptionsService(ContentServer server) {
		this.server = server;
		server.json("/utility/Update.", this::update);
		server.json("/content/NewCheck.", this::newCheck);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> update(Map<String, String> q) throws Exception {
		List<Object> releases = (List<Object>) ((Map<String, Object>) server.data("options/releases.json")).get(q.get("AppID"));
		if (releases == null || releases.isEmpty())
			return ContentServer.fail("There is no release of " + q.get("AppID") + ".");
		Map<String, Object> newest = (Map<String, Object>) releases.get(releases.size() - 1);
		Map<String, Object> reply = ContentServer.ok();
		reply.put("latestVersion", newest.get("version"));
		reply.put("description", newest.get("description"));
		reply.put("downloadUrl", newest.get("downloadUrl"));
		return reply;
	}

	/** How many items came after LastID, the newest one's id, title and action. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> newCheck(Map<String, String> q) throws Exception {
		long last = Long.parseLong(q.get("LastID"));
		Map<String, Object> newest = null;
		int count = 0;
		for (Object o : (List<Object>) server.data("options/news.json")) {
			Map<String, Object> item = (Map<String, Object>) o;
			long id = (Long) item.get("id");
			if (id > last) {
				count++;
				if (newest == null || id > (Long) newest.get("id"))
					newest = item;
			}
		}
		Map<String, Object> reply = ContentServer.ok();
		reply.put("newCount", count);
		reply.put("lastId", String.valueOf(newest == null ? last : newest.get("id")));
		if (newest != null) {
			Map<String, Object> action = (Map<String, Object>) newest.get("action");
			reply.put("content", newest.get("title"));
			reply.put("zhuiType", action.get("type"));
			reply.put("zhuiId", action.get("contentId"));
		}
		return reply;
	}
}
