package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the content server stand-in: the action forms of stubs/data/forms/forms.json by ActionID,
 * and their submissions, which it checks (entries marked required) and keeps.
 */
public class FormService {
	/** The stored submissions, in order: each form's entry values by name, with its ActionID. */
	public static final List<Map<String, Object>> submissions = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
	private final ContentServer server;

	public FormService(ContentServer server) {
		this.server = server;
		server.json("/action/ActionContent.", this::form);
		server.json("/action/ActionSubmit.", this::submit);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> find(Map<String, String> q) throws Exception {
		Object form = ((Map<String, Object>) server.data("forms/forms.json")).get(q.get("ActionID"));
		if (form == null)
			throw new Exception("There is no form " + q.get("ActionID") + ".");
		return (Map<String, Object>) form;
	}

	private Map<String, Object> form(Map<String, String> q) throws Exception {
		Map<String, Object> reply = ContentServer.ok();
		reply.putAll(ContentServer.copy(find(q)));
		return reply;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> submit(Map<String, String> q) throws Exception {
		Map<String, Object> stored = new LinkedHashMap<String, Object>();
		stored.put("ActionID", q.get("ActionID"));
		String missing = "";
		for (Object o : (List<Object>) find(q).get("entries")) {
			Map<String, Object> entry = (Map<String, Object>) o;
			String value = q.getOrDefault((String) entry.get("name"), "");
			if (value.isEmpty() && Boolean.TRUE.equals(entry.get("required")))
				missing += (missing.isEmpty() ? "" : ", ") + entry.get("title");
			stored.put((String) entry.get("name"), value);
		}
		if (!missing.isEmpty())
			return ContentServer.fail("Please fill in: " + missing + ".");
		submissions.add(stored);
		Map<String, Object> reply = ContentServer.ok();
		((Map<String, Object>) reply.get("status")).put("message", "Received, number " + submissions.size() + ".");
		return reply;
	}
}
