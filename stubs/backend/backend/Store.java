// Stand-in for the app's server, its data: devices (client ids), users, works, retouch requests,
// circles, banners, feed tabs and settings, kept in memory and first read from seed.json.
package backend;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

	public static class Client {
		public int clientId;
		public String imei;
		/** The user last logged in from this device, or null. */
		public String userId;
	}

	public static class User {
		public String userId, mobile, password, nickName, image, cover, signature, career, attentionLabel;
		public int sex, level;
		public List<String> follows = new ArrayList<String>();
		/** Days signed in a row, the last sign-in day (yyyy-MM-dd), and a red packet not yet taken. */
		public int signDays;
		public String lastSign = "", redpacket;
		public String token;
	}

	public static class Comment {
		public String userId, text;
		public long minutesAgo;
	}

	public static class Work {
		public String productId, userId, image, description, labels = "", typeName = "", productName = "";
		/** "photo" for the feed, "draw" for coloured drawings; joinId names the request it answers. */
		public String kind = "photo", joinId = "";
		public long minutesAgo, created;
		public int views, shares;
		public List<String> praises = new ArrayList<String>();
		public List<Comment> comments = new ArrayList<Comment>();
	}

	/** A retouch ("PS") request with a reward; works answer it through their joinId. */
	public static class Request {
		public String joinId, userId, image, depict, price = "0", labels = "", adopted;
		public long minutesAgo, created;
		public int isPri, shares;
		public List<String> praises = new ArrayList<String>();
	}

	public static class Circle {
		public String id, name, userId, image, description;
		public List<String> members = new ArrayList<String>();
	}

	public static class Banner {
		public int id;
		/** page: start, show or play; slot: top, one, two, three, bottom (the text line) or feed. */
		public String page, slot = "top", column, type = "", name, image, clickUrl = "";
		/** 0 opens work clickId, 2 the page clickUrl, 4 user clickId, 5 request clickId. */
		public int actionType = 2, clickId;
	}

	public static class Tab {
		public int type;
		public String name;
		/** hot: most praised first; new: newest first; label: works carrying that label. */
		public String sort = "new", label;
	}

	public Map<String, Object> start = new LinkedHashMap<String, Object>();
	public Map<String, Object> app = new LinkedHashMap<String, Object>();
	public Map<String, String> pages = new LinkedHashMap<String, String>();
	public Map<String, Object> settings = new LinkedHashMap<String, Object>();
	public String gamePage = "game";
	public List<Tab> tabs = new ArrayList<Tab>();
	public List<User> users = new ArrayList<User>();
	public List<Work> works = new ArrayList<Work>();
	public List<Request> requests = new ArrayList<Request>();
	public List<Circle> circles = new ArrayList<Circle>();
	public List<Banner> banners = new ArrayList<Banner>();
	public Map<Integer, Client> clients = new HashMap<Integer, Client>();
	int nextClientId = 1000;

	/**
	 * Reads the seed: the file named by -Dbackend.seed, else stubs/backend/seed.json under the
	 * working directory, else the empty store.
	 */
	public static Store fromSeed() throws IOException {
		Path path = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
		Store store;
		if (Files.exists(path)) {
			try (Reader in = new InputStreamReader(Files.newInputStream(path), StandardCharsets.UTF_8)) {
				store = Backend.GSON.fromJson(in, Store.class);
			}
		} else {
			store = new Store();
		}
		long now = System.currentTimeMillis();
		for (Work w : store.works)
			w.created = now - w.minutesAgo * 60000L;
		for (Request r : store.requests)
			r.created = now - r.minutesAgo * 60000L;
		return store;
	}

	public User user(String userId) {
		for (User u : users)
			if (u.userId.equals(userId))
				return u;
		return null;
	}

	public Work work(String productId) {
		for (Work w : works)
			if (w.productId.equals(productId))
				return w;
		return null;
	}

	/** The device's record: a known id keeps it, a device without one (0) gets a new id. */
	public Client client(int clientId, String imei) {
		Client c = clients.get(clientId);
		if (c == null) {
			c = new Client();
			c.clientId = clientId > 0 ? clientId : nextClientId;
			nextClientId = Math.max(nextClientId, c.clientId + 1);
			c.imei = imei;
			clients.put(c.clientId, c);
		}
		return c;
	}

	/** Who sent the call: the user of the token header, else the user logged in on the device. */
	public User caller(Backend.Call call) {
		String token = call.headers.get("tokenid");
		if (token != null)
			for (User u : users)
				if (token.equals(u.token))
					return u;
		Client c = clients.get(call.num("clientId", -1));
		return c == null || c.userId == null ? null : user(c.userId);
	}

	public int fans(User u) {
		int n = 0;
		for (User other : users)
			if (other.follows.contains(u.userId))
				n++;
		return n;
	}

	public List<Work> worksOf(String userId) {
		List<Work> list = new ArrayList<Work>();
		for (Work w : works)
			if (w.userId.equals(userId))
				list.add(w);
		return list;
	}

	public List<Work> answers(Request r) {
		List<Work> list = new ArrayList<Work>();
		for (Work w : works)
			if (r.joinId.equals(w.joinId))
				list.add(w);
		return list;
	}

	String pageTitle(String name) {
		String title = pages.get(name);
		return title == null ? name : title;
	}
}
