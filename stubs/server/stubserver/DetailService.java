package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the content server stand-in: the detail pages of stubs/data/details.json by ID. A post
 * comes with its counts and the first page of its lists (1 primary, 2 secondary); a list's further
 * pages by its ID ("post-list") and PageIndex. A missing ID fails, offering the home.
 */
public class DetailService {
	static final int PAGE_SIZE = 3;
	private final ContentServer server;

	DetailService(ContentServer server) {
		this.server = server;
		server.json("/content/Commodity.", q -> page("commodities", q.get("ID")));
		server.json("/content/Person.", q -> page("persons", q.get("ID")));
		server.json("/content/Weibo.", this::post);
		server.json("/content/WeiboList.", this::list);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> page(String kind, String id) throws Exception {
		Object found = ((Map<String, Object>) ((Map<String, Object>) server.data("details.json")).get(kind)).get(id);
		if (found == null) {
			Map<String, Object> reply = ContentServer.fail("There is no page " + id + ".");
			((Map<String, Object>) reply.get("status")).put("actionItems", List.of(Map.of("type", 5, "name", "Home")));
			return reply;
		}
		Map<String, Object> reply = ContentServer.ok();
		reply.putAll(ContentServer.copy(found));
		return reply;
	}

	/** The post with its counts, its lists' first pages and its actions under "weibo". */
	@SuppressWarnings("unchecked")
	private Map<String, Object> post(Map<String, String> q) throws Exception {
		String id = q.get("ID");
		Map<String, Object> reply = page("posts", id), post = (Map<String, Object>) reply.remove("post");
		if (post == null)
			return reply;
		Map<String, Object> weibo = new LinkedHashMap<String, Object>();
		post.put("primaryCount", rows(reply, "1").size());
		post.put("secondaryCount", rows(reply, "2").size());
		weibo.put("post", post);
		weibo.put("primaryList", list(id, "1", reply, 1));
		weibo.put("secondaryList", list(id, "2", reply, 1));
		for (String key : new String[] { "leftAction", "rightAction" })
			if (reply.containsKey(key))
				weibo.put(key, reply.remove(key));
		reply.remove("primary");
		reply.remove("secondary");
		reply.put("weibo", weibo);
		return reply;
	}

	private Map<String, Object> list(Map<String, String> q) throws Exception {
		String[] id = (q.get("ID") + "-").split("-");
		Map<String, Object> post = page("posts", id[0]), reply = ContentServer.ok();
		int index = ContentServer.number(q, "PageIndex", 1);
		reply.put("status", post.get("status"));
		reply.put("list", list(id[0], id[1], post, index));
		reply.put("pageIndex", index);
		return reply;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> rows(Map<String, Object> post, String list) {
		return (List<Object>) post.getOrDefault(list.equals("1") ? "primary" : "secondary", List.of());
	}

	/** Page index of the post's list: its id, its rows and the next page while there is one. */
	private static Map<String, Object> list(String id, String list, Map<String, Object> post, int index) {
		List<Object> rows = rows(post, list);
		Map<String, Object> page = new LinkedHashMap<String, Object>();
		page.put("id", id + "-" + list);
		page.put("items", ContentServer.slice(rows, index, PAGE_SIZE));
		if (index * PAGE_SIZE < rows.size())
			page.put("next", index + 1);
		return page;
	}
}
