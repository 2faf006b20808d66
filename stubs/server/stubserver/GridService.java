package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the content server stand-in: the content lists of the grid screens (lists/lists.json). A
 * list's page of items or entries by Source, PageIndex and PageSize, with its title and the lists'
 * menu actions; an unknown list fails with the error actions of the data.
 */
public class GridService {
	private final ContentServer server;

	public GridService(ContentServer server) {
		this.server = server;
		server.json("/content/ContentList.", this::list);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> list(Map<String, String> q) throws Exception {
		Map<String, Object> data = (Map<String, Object>) server.data("lists/lists.json");
		Map<String, Object> list = (Map<String, Object>) ((Map<String, Object>) data.get("lists")).get(q.get("Source"));
		if (list == null) {
			Map<String, Object> reply = ContentServer.fail("There is no list " + q.get("Source") + ".");
			((Map<String, Object>) reply.get("status")).put("actionItems", data.get("errorActions"));
			return reply;
		}
		int size = ContentServer.number(q, "PageSize", 15), index = ContentServer.number(q, "PageIndex", 1);
		List<Object> items = (List<Object>) list.getOrDefault("contentItems", new ArrayList<Object>());
		List<Object> entries = (List<Object>) list.getOrDefault("contentEntries", new ArrayList<Object>());
		Map<String, Object> reply = ContentServer.ok();
		reply.put("title", list.get("title"));
		reply.put("menuItems", data.get("menuItems"));
		reply.put("contentItems", ContentServer.slice(items, index, size));
		reply.put("contentEntries", ContentServer.slice(entries, index, size));
		Map<String, Object> pageInfo = new LinkedHashMap<String, Object>();
		pageInfo.put("page", index);
		pageInfo.put("pageCount", (Math.max(items.size(), entries.size()) + size - 1) / size);
		reply.put("pageInfo", pageInfo);
		return reply;
	}
}
