package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the content server stand-in: the detail pages of stubs/data/details.json. A commodity, a
 * person or a post by ID; a post comes with the first page of its two lists (primary 1, secondary
 * 2) and its counts, a list's further pages by its ID ("post-list") and PageIndex. A missing ID
 * fails with the home as its action.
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
	private Map<String, Object> find(String kind, String id) throws Exception {
		Object found = ((Map<String, Object>) ((Map<String, Object>) server.data("details.json")).get(kind)).get(id);
		return found == null ? null : ContentServer.copy(found);
	}

	private Map<String, Object> missing(String id) {
		Map<String, Object> reply = ContentServer.fail("There is no page " + id + ".");
		Map<String, Object> home = new LinkedHashMap<String, Object>();
		home.put("type", 5);
		home.put("name", "Home");
		((Map<String, Object>) reply.get("status")).put("actionItems", List.of(home));
		return reply;
	}

	private Map<String, Object> page(String kind, String id) throws Exception {
		Map<String, Object> page = find(kind, id);
		if (page == null)
			return missing(id);
		Map<String, Object> reply = ContentServer.ok();
		reply.putAll(page);
		return reply;
	}

	/** The post: title, menu, the post with its counts, its two lists' first pages, its actions. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> post(Map<String, String> q) throws Exception {
		String id = q.get("ID");
		Map<String, Object> post = find("posts", id);
		if (post == null)
			return missing(id);
		Map<String, Object> weibo = new LinkedHashMap<String, Object>();
		Map<String, Object> shown = (Map<String, Object>) post.get("post");
		shown.put("primaryCount", rows(post, 1).size());
		shown.put("secondaryCount", rows(post, 2).size());
		weibo.put("post", shown);
		weibo.put("primaryList", rows(id, post, 1, 1));
		weibo.put("secondaryList", rows(id, post, 2, 1));
		for (String action : new String[] { "leftAction", "rightAction" })
			if (post.containsKey(action))
				weibo.put(action, post.get(action));
		Map<String, Object> reply = ContentServer.ok();
		reply.put("title", post.get("title"));
		reply.put("menu", post.get("menu"));
		reply.put("weibo", weibo);
		return reply;
	}

	/** Page PageIndex of list ID ("post-list"). */
	private Map<String, Object> list(Map<String, String> q) throws Exception {
		String[] id = q.getOrDefault("ID", "").split("-");
		Map<String, Object> post = id.length == 2 ? find("posts", id[0]) : null;
		if (post == null)
			return missing(q.get("ID"));
		int index = ContentServer.number(q, "PageIndex", 1);
		Map<String, Object> reply = ContentServer.ok();
		reply.put("list", rows(id[0], post, Integer.parseInt(id[1]), index));
		reply.put("pageIndex", index);
		return reply;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> rows(Map<String, Object> post, int list) {
		return (List<Object>) post.getOrDefault(list == 1 ? "primary" : "secondary", new ArrayList<Object>());
	}

	private static Map<String, Object> rows(String id, Map<String, Object> post, int list, int index) {
		List<Object> all = rows(post, list);
		Map<String, Object> rows = new LinkedHashMap<String, Object>();
		rows.put("id", id + "-" + list);
		rows.put("items", ContentServer.slice(all, index, PAGE_SIZE));
		if (index * PAGE_SIZE < all.size())
			rows.put("next", index + 1);
		return rows;
	}
}
