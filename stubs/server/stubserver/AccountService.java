package stubserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the content server stand-in: the passport requests. It keeps the users of
 * accounts/users.json with the registrations and changes made since, checks their passwords and
 * issues a login string at each login, remembering whose it is.
 */
@SuppressWarnings("unchecked")
public class AccountService {
	private final ContentServer server;
	/** Each login string issued, with its user. */
	private final Map<String, Map<String, Object>> logins = new HashMap<String, Map<String, Object>>();

	public AccountService(ContentServer server) {
		this.server = server;
		server.json("/passport/UserLogin.", this::login);
		server.json("/passport/UserReg.", this::register);
		server.json("/passport/UserPswEdit.", this::changePassword);
		server.json("/passport/UserNameEdit.", this::changeName);
	}

	private synchronized Map<String, Object> login(Map<String, String> q) throws IOException {
		Map<String, Object> user = user(q.get("u"));
		if (user == null || !user.get("passWord").equals(q.get("p")))
			return ContentServer.fail("Wrong user name or password.");
		return loggedIn(user, "");
	}

	private synchronized Map<String, Object> register(Map<String, String> q) throws IOException {
		String name = q.get("UserName");
		Map<String, Object> refused = refuse(name);
		if (refused != null)
			return refused;
		Map<String, Object> user = new LinkedHashMap<String, Object>();
		user.put("userName", name);
		user.put("passWord", q.get("PassWord"));
		user.put("phone", q.getOrDefault("UserPhone", ""));
		user.put("email", q.getOrDefault("UserEmail", ""));
		users().add(user);
		return loggedIn(user, "");
	}

	private synchronized Map<String, Object> changePassword(Map<String, String> q) {
		Map<String, Object> user = logins.get(q.get("LoginStr"));
		if (user == null)
			return ContentServer.fail("Please log in first.");
		if (!user.get("passWord").equals(q.get("OldPassWord")))
			return ContentServer.fail("Wrong password.");
		String password = q.get("NewPassWord");
		if (password == null || password.isEmpty())
			return ContentServer.fail("Enter a new password.");
		user.put("passWord", password);
		return ok("The password has been changed.");
	}

	private synchronized Map<String, Object> changeName(Map<String, String> q) throws IOException {
		Map<String, Object> user = logins.get(q.get("LoginStr"));
		if (user == null)
			return ContentServer.fail("Please log in first.");
		if (!user.get("passWord").equals(q.get("PassWord")))
			return ContentServer.fail("Wrong password.");
		Map<String, Object> refused = refuse(q.get("NewUserName"));
		if (refused != null)
			return refused;
		user.put("userName", q.get("NewUserName"));
		return loggedIn(user, "The user name has been changed.");
	}

	/** A success with message and a new login string of user. */
	private Map<String, Object> loggedIn(Map<String, Object> user, String message) {
		String loginString = UUID.randomUUID().toString();
		logins.put(loginString, user);
		Map<String, Object> reply = ok(message);
		reply.put("loginString", loginString);
		return reply;
	}

	private static Map<String, Object> ok(String message) {
		Map<String, Object> reply = ContentServer.ok();
		((Map<String, Object>) reply.get("status")).put("message", message);
		return reply;
	}

	/** The failure for a user name that is empty or taken, null for a free one. */
	private Map<String, Object> refuse(String name) throws IOException {
		if (name == null || name.isEmpty())
			return ContentServer.fail("Enter a user name.");
		return user(name) == null ? null : ContentServer.fail("The user name " + name + " is taken.");
	}

	private Map<String, Object> user(String name) throws IOException {
		for (Object user : users())
			if (((Map<String, Object>) user).get("userName").equals(name))
				return (Map<String, Object>) user;
		return null;
	}

	private List<Object> users() throws IOException {
		return (List<Object>) ((Map<String, Object>) server.data("accounts/users.json")).get("users");
	}
}
