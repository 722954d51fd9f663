// Stand-in for the app's server, its data: devices (client ids), users, works, retouch requests,
// circles, banners, feed tabs and settings, kept in memory and first read from seed.json.
package backend;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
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
		public String birth, education, qq;
	}

	public static class Comment {
		public String userId, text;
		public long minutesAgo;
		/** 0 text, 1 emoji (text names it), 2 picture; a reply names whom it answers. */
		public int type;
		public String image = "", receiverId = "";
		public long created;
		public List<String> praises = new ArrayList<String>();
		public List<Comment> replies = new ArrayList<Comment>();
	}

	public static class Work {
		public String productId, userId, image, description, labels = "", typeName = "", productName = "";
		/**
		 * "photo" for the feed, "private" for a photo only its author sees, "draw" for coloured
		 * drawings, "ask" for a request's picture; joinId names the request it answers.
		 */
		public String kind = "photo", joinId = "";
		public long minutesAgo, created;
		public int views, shares, downloads;
		public List<String> praises = new ArrayList<String>();
		public List<Comment> comments = new ArrayList<Comment>();
	}

	/**
	 * A retouch ("PS") request with a reward; works answer it through their joinId. Its picture is
	 * a work of kind "ask" (productId), which holds its praises and comments. A reward is paid
	 * through the order orderId (0 when nothing is to pay).
	 */
	public static class Request {
		public String joinId, productId, userId, image, depict, price = "0", labels = "", adopted;
		public long minutesAgo, created;
		public int isPri, orderId;
		public List<String> praises = new ArrayList<String>();
		/** Users its author invited to answer it. */
		public List<String> invited = new ArrayList<String>();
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

	/** A user's money (yuan): wallet and red packets with their records, newest first; points. */
	public static class Purse {
		public BigDecimal wallet = BigDecimal.ZERO, red = BigDecimal.ZERO;
		public int score;
		public List<Map<String, Object>> walletLog = new ArrayList<Map<String, Object>>(),
				redLog = new ArrayList<Map<String, Object>>();
	}

	/** Goods bought: kind names them; status "0" unpaid, "1" paid, "3" cancelled, "4" deleted. */
	public static class Order {
		public int id;
		public String userId, kind, status = "0";
		public BigDecimal amount;
		public long created;
		public Map<String, String> details = new LinkedHashMap<String, String>();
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
	/** Favourites (see WorkRoutes). */
	public List<WorkRoutes.Collect> collects = new ArrayList<WorkRoutes.Collect>();
	/** Users' money by user id, and the orders (see WalletRoutes). */
	public Map<String, Purse> purses = new HashMap<String, Purse>();
	public List<Order> orders = new ArrayList<Order>();
	/** SMS codes sent, by phone number; and the feedback sent (its form fields). */
	public Map<String, String> codes = new HashMap<String, String>();
	public List<Map<String, String>> feedbacks = new ArrayList<Map<String, String>>();
	/** Reports (who, productId, reason), labels users added, and clicks counted by "kind:id" (see CountRoutes). */
	public List<Map<String, String>> reports = new ArrayList<Map<String, String>>();
	public List<String> addedLabels = new ArrayList<String>();
	public Map<String, Integer> clicks = new HashMap<String, Integer>();
	/** Uploaded files' bytes, by the image name they are served under (see Backend.readParams). */
	public Map<String, byte[]> files = new HashMap<String, byte[]>();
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
		for (Request r : store.requests) {
			r.created = now - r.minutesAgo * 60000L;
			store.source(r);
		}
		return store;
	}

	/** A new work's id: one past the highest numeric one. */
	public String nextWorkId() {
		int next = 1;
		for (Work other : works)
			if (other.productId.matches("\\d{1,9}"))
				next = Math.max(next, Integer.parseInt(other.productId) + 1);
		return String.valueOf(next);
	}

	/** The request's picture as a work of its owner (kind "ask"), made on first use. */
	public Work source(Request r) {
		Work w = r.productId == null ? null : work(r.productId);
		if (w == null) {
			w = new Work();
			w.productId = r.productId = nextWorkId();
			w.kind = "ask";
			w.userId = r.userId;
			w.image = r.image;
			w.description = r.depict;
			w.labels = r.labels;
			w.created = r.created;
			w.praises = r.praises;
			works.add(w);
		}
		return w;
	}

	/** Shown to all: a request with nothing to pay, or whose order is paid. */
	public boolean published(Request r) {
		for (Order o : orders)
			if (o.id == r.orderId)
				return "1".equals(o.status);
		return r.orderId == 0;
	}

	public User user(String userId) {
		for (User u : users)
			if (u.userId.equals(userId))
				return u;
		return null;
	}

	public Purse purse(String userId) {
		return purses.computeIfAbsent(userId, id -> new Purse());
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
