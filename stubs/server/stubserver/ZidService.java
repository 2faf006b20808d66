package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the content server stand-in: the ZID list (/content/ZIDList): the ZIDs ("ids" of zid/zids.json),
 * each an action group of actiongroups.json, pageSize a page by PageIndex, with its menu; and
 * subscribing or unsubscribing a ZID (/content/ZIDSubscribe), kept in the action group's "selected".
 */
final class ZidService {
	private final ContentServer server;

	ZidService(ContentServer server) {
		this.server = server;
		server.json("/content/ZIDList.", this::list);
		server.json("/content/ZIDSubscribe.", this::subscribe);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> list(Map<String, String> q) throws Exception {
		Map<String, Object> zid = (Map<String, Object>) server.data("zid/zids.json");
		Map<String, Object> groups = (Map<String, Object>) server.data("actiongroups.json");
		List<Object> items = new ArrayList<Object>();
		synchronized (groups) {
			for (Object id : (List<Object>) zid.get("ids")) {
				Map<String, Object> group = (Map<String, Object>) groups.get(String.valueOf(id));
				Map<String, Object> item = new LinkedHashMap<String, Object>();
				item.put("id", id);
				item.put("title", group.get("title"));
				String image = String.valueOf(group.getOrDefault("imageUrl", ""));
				item.put("imageUrl", image.isEmpty() ? "" : "{base}" + image);
				item.put("selected", Boolean.TRUE.equals(group.get("selected")));
				items.add(item);
			}
		}
		int size = ((Number) zid.get("pageSize")).intValue(), index = ContentServer.number(q, "PageIndex", 1);
		int pageCount = Math.max(1, (items.size() + size - 1) / size);
		Map<String, Object> reply = index > pageCount ? ContentServer.fail("There is no page " + index + " of the ZID list.") : ContentServer.ok();
		reply.put("menuItems", zid.get("menuItems"));
		if (index <= pageCount) {
			reply.put("items", ContentServer.slice(items, index, size));
			Map<String, Object> paging = new LinkedHashMap<String, Object>();
			paging.put("page", index);
			paging.put("pageCount", pageCount);
			reply.put("paging", paging);
		}
		return reply;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> subscribe(Map<String, String> q) throws Exception {
		Map<String, Object> groups = (Map<String, Object>) server.data("actiongroups.json");
		synchronized (groups) {
			Map<String, Object> group = (Map<String, Object>) groups.get(q.get("ZID"));
			if (group == null)
				return ContentServer.fail("There is no ZID " + q.get("ZID") + ".");
			group.put("selected", "1".equals(q.get("Subscribe")));
		}
		return ContentServer.ok();
	}
}
