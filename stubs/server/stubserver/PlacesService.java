package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the content server stand-in: shake results (/content/Shake: the results of kind Type from
 * places/shake.json, one after the other), place cards (/content/MapCard by ID, with the map image
 * address of the place) and lists of places (/content/MapList by ID), from places/places.json.
 */
public class PlacesService {
	private final ContentServer server;
	private final Map<String, Integer> shakes = new HashMap<String, Integer>();

	public PlacesService(ContentServer server) {
		this.server = server;
		server.json("/content/Shake.", this::shake);
		server.json("/content/MapCard.", this::card);
		server.json("/content/MapList.", this::list);
	}

	@SuppressWarnings("unchecked")
	private synchronized Map<String, Object> shake(Map<String, String> q) throws Exception {
		List<Object> results = (List<Object>) ((Map<String, Object>) server.data("places/shake.json")).get(q.get("Type"));
		if (results == null || results.isEmpty())
			return ContentServer.fail("Nothing to win here.");
		int turn = shakes.getOrDefault(q.get("Type"), 0);
		shakes.put(q.get("Type"), turn + 1);
		Map<String, Object> reply = ContentServer.ok();
		reply.putAll(ContentServer.copy(results.get(turn % results.size())));
		return reply;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> place(String id) throws Exception {
		Object place = ((Map<String, Object>) ((Map<String, Object>) server.data("places/places.json")).get("places")).get(id);
		if (place == null)
			throw new Exception("There is no place " + id + ".");
		return ContentServer.copy(place);
	}

	private Map<String, Object> card(Map<String, String> q) throws Exception {
		Map<String, Object> reply = ContentServer.ok();
		Map<String, Object> place = place(q.get("ID"));
		reply.putAll(place);
		reply.put("location", "/images/map.png?center=" + place.get("lng") + "," + place.get("lat"));
		return reply;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> list(Map<String, String> q) throws Exception {
		List<Object> ids = (List<Object>) ((Map<String, Object>) ((Map<String, Object>) server.data("places/places.json")).get("lists"))
				.get(q.get("ID"));
		if (ids == null)
			return ContentServer.fail("There is no list of places " + q.get("ID") + ".");
		List<Object> places = new ArrayList<Object>();
		for (Object id : ids)
			places.add(place(String.valueOf(id)));
		Map<String, Object> reply = ContentServer.ok();
		reply.put("places", places);
		return reply;
	}
}
