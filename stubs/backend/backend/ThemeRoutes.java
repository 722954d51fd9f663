// Stand-in for the app's server: the endpoints of the photo editor and of the notifications: theme
// classes and their themes with the users' likes, the sticker labels and the sticker search, the
// comment emoji, the cover picture cropped on the upload screen, and the messages a user gets
// (praises and comments on their works, system notes), read and deleted.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Store.Comment;
import backend.Store.User;
import backend.Store.Work;

import static backend.HomeRoutes.obj;

class ThemeRoutes {
	/** Theme classes, "id:name", each followed by its themes, "id:name". */
	static final String[][] CLASSIFIES = { { "1:可爱", "11:小熊", "12:兔耳", "13:猫咪" },
			{ "2:节日", "21:春节", "22:生日" }, { "3:复古" } };
	/** Stickers: id, package type (1 chartlets, 2 emoticons, 3 emoji), its big label, small labels. */
	static final String[][] STICKERS = { { "101", "1", "动物", "猫" }, { "102", "1", "动物", "狗" },
			{ "103", "1", "节日", "春节" }, { "104", "1", "动物", "猫" }, { "201", "2", "心情", "开心" },
			{ "202", "2", "心情", "难过" }, { "301", "3", "表情", "笑" } };
	static final int PAGE_SIZE = 10;

	final Store s;
	/** Who liked each theme: user ids, or "client:<id>" for a device with no user. */
	final Map<Integer, Set<String>> loves = new HashMap<Integer, Set<String>>();
	/** Message ids read and deleted. */
	final Set<String> read = new HashSet<String>(), deleted = new HashSet<String>();

	ThemeRoutes(Store s) {
		this.s = s;
	}

	static void register(Backend b) {
		final ThemeRoutes r = new ThemeRoutes(b.store);
		b.route("/diys/client/new/classify/list", c -> r.classifies(c));
		b.route("/diys/client/new/theme/list", c -> r.themes(c));
		b.route("/diys/client/new/theme/love", c -> r.love(c));
		b.route("/diys/client/new/laber/list", c -> labels(c));
		b.route("/diys/client/new/laber/search", c -> search(c));
		b.route("/diys/client/v42/v1/list", c -> emojis(c));
		b.route("/diys/client/pm/messageCount", c -> r.count(c));
		b.route("/diys/client/pm/messagelist", c -> r.messages(c));
		b.route("/diys/client/pm/messageread", c -> r.markRead(c));
		b.route("/diys/client/pm/messagedel", c -> r.delete(c));
		b.route("/diys/client/cmUser/updateCover", c -> r.cover(c));
	}

	Object classifies(Call c) {
		List<Object> list = new ArrayList<Object>();
		for (String[] k : CLASSIFIES) {
			String[] head = k[0].split(":");
			int likes = 0;
			for (int i = 1; i < k.length; i++)
				likes += lovers(Integer.parseInt(k[i].split(":")[0])).size();
			list.add(obj("id", Integer.parseInt(head[0]), "name", head[1], "image", c.img("classify" + head[0] + "@96x96"),
					"loveNum", likes, "themeNum", k.length - 1));
		}
		return list;
	}

	/** The themes of classifyId; the picture's see-through disc ("frame" image) takes the photo. */
	Object themes(Call c) {
		String id = c.need("classifyId");
		String liker = liker(c);
		List<Object> list = new ArrayList<Object>();
		for (String[] k : CLASSIFIES)
			if (k[0].startsWith(id + ":"))
				for (int i = 1; i < k.length; i++) {
					String[] t = k[i].split(":");
					Set<String> lovers = lovers(Integer.parseInt(t[0]));
					list.add(obj("id", Integer.parseInt(t[0]), "themeName", t[1], "classifyId", Integer.parseInt(id),
							"imageUrl", c.img("frame" + t[0] + "@360x480"), "thumbnailUrl",
							c.img("frame" + t[0] + "@90x120"), "isLove", lovers.contains(liker) ? "1" : "0", "loveNum",
							lovers.size(), "themeNum", k.length - 1));
				}
		if (list.isEmpty())
			throw new Refusal("10002", "该分类暂无主题");
		return list;
	}

	Object love(Call c) {
		String id = c.need("themeId");
		for (String[] k : CLASSIFIES)
			for (int i = 1; i < k.length; i++)
				if (k[i].startsWith(id + ":")) {
					lovers(Integer.parseInt(id)).add(liker(c));
					return null;
				}
		throw new Refusal("10001", "主题不存在");
	}

	Set<String> lovers(int themeId) {
		return loves.computeIfAbsent(themeId, k -> new HashSet<String>());
	}

	String liker(Call c) {
		User u = s.caller(c);
		return u != null ? u.userId : "client:" + c.str("clientId");
	}

	/** A package type's big labels with their small ones; the hot one is the most used. */
	static Object labels(Call c) {
		String type = c.need("type");
		Map<String, List<String>> small = new LinkedHashMap<String, List<String>>();
		Map<String, Integer> uses = new HashMap<String, Integer>();
		for (String[] k : STICKERS)
			if (k[1].equals(type)) {
				List<String> names = small.computeIfAbsent(k[2], n -> new ArrayList<String>());
				for (int i = 3; i < k.length; i++)
					if (!names.contains(k[i]))
						names.add(k[i]);
				uses.merge(k[2], 1, Integer::sum);
			}
		if (small.isEmpty())
			throw new Refusal("10002", "暂无标签");
		List<Object> list = new ArrayList<Object>();
		String hot = null;
		for (Map.Entry<String, List<String>> e : small.entrySet()) {
			list.add(obj("id", list.size() + 1, "sort", list.size() + 1, "laberTotal", e.getKey(), "laberSmall",
					String.join(",", e.getValue())));
			if (hot == null || uses.get(e.getKey()) > uses.get(hot))
				hot = e.getKey();
		}
		return obj("hotLaber", hot, "laberList", list);
	}

	/** The stickers of the package type that carry the label. */
	static Object search(Call c) {
		String type = c.need("type"), label = c.need("laberName");
		List<Object> list = new ArrayList<Object>();
		for (String[] k : STICKERS)
			if (k[1].equals(type))
				for (int i = 2; i < k.length; i++)
					if (k[i].equals(label)) {
						list.add(obj("id", Integer.parseInt(k[0]), "materialId", Integer.parseInt(type), "name", label,
								"imageUrl", c.img(sticker(k[0]))));
						break;
					}
		if (list.isEmpty())
			throw new Refusal("10002", "没有搜索结果");
		return list;
	}

	/** The comment panel's emoji: the emoticon and emoji stickers (types 2 and 3). */
	static Object emojis(Call c) {
		List<Object> list = new ArrayList<Object>();
		for (String[] k : STICKERS)
			if (k[1].equals("2") || k[1].equals("3"))
				list.add(obj("id", Integer.parseInt(k[0]), "name", k[3], "description", k[2], "logo",
						c.img(sticker(k[0]))));
		return list;
	}

	/** A sticker's picture, as the panels and an emoji comment show it. */
	static String sticker(String id) {
		return "sticker" + id + "@64x64";
	}

	/** One message to the user: kind 3 praise, 2 comment, 1 system (as NotifyActivity's types). */
	static class Note {
		String id, type, productId, image, fromUser, content = "";
		int kind;
		long time;
	}

	/** The user's messages not deleted, newest first, drawn from their works. */
	List<Note> notes(User me) {
		List<Note> list = new ArrayList<Note>();
		for (Work w : s.worksOf(me.userId)) {
			list.add(note("s:" + w.productId, 1, "0", w, null, w.created));
			for (String p : w.praises)
				if (!p.equals(me.userId))
					list.add(note("z:" + w.productId + ":" + p, 3, "1", w, p, w.created));
			for (int i = 0; i < w.comments.size(); i++) {
				Comment k = w.comments.get(i);
				if (!k.userId.equals(me.userId)) {
					Note n = note("d:" + w.productId + ":" + i, 2, "4", w, k.userId, k.created > 0 ? k.created : w.created);
					n.content = k.text;
					list.add(n);
				}
			}
		}
		list.removeIf(n -> deleted.contains(n.id));
		Collections.sort(list, Comparator.comparingLong((Note n) -> -n.time));
		return list;
	}

	Note note(String id, int kind, String type, Work w, String fromUser, long time) {
		Note n = new Note();
		n.id = id;
		n.kind = kind;
		n.type = type;
		n.productId = w.productId;
		n.image = w.image;
		n.fromUser = fromUser;
		n.time = time;
		return n;
	}

	Object count(Call c) {
		int[] unread = new int[4];
		for (Note n : notes(me(c)))
			if (!read.contains(n.id))
				unread[n.kind]++;
		return obj("sysCount", unread[1], "dCount", unread[2], "zCount", unread[3]);
	}

	Object messages(Call c) {
		User me = me(c);
		int kind = c.num("type", 0), page = Math.max(1, c.num("pageNo", 1));
		List<Object> list = new ArrayList<Object>();
		for (Note n : notes(me))
			if (n.kind == kind) {
				User from = n.fromUser == null ? null : s.user(n.fromUser);
				list.add(obj("messageId", n.id, "userId", me.userId, "sendUserId", n.fromUser == null ? "" : n.fromUser,
						"type", n.type, "productId", n.productId, "productUrl", c.img(n.image), "content", n.content,
						"nickName", from == null ? "" : from.nickName, "headImageUrl",
						from == null ? "" : c.img(from.image), "isRead", read.contains(n.id) ? "1" : "0", "createdWhen",
						HomeRoutes.time(n.time)));
			}
		return new ArrayList<Object>(
				list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE)));
	}

	/** Marks one message read, or with an empty messageId all of a kind. */
	Object markRead(Call c) {
		String id = c.str("messageId");
		int kind = c.num("type", 0);
		for (Note n : notes(me(c)))
			if (id.isEmpty() ? n.kind == kind : n.id.equals(id))
				read.add(n.id);
		return null;
	}

	Object delete(Call c) {
		String id = c.need("messageId");
		for (Note n : notes(me(c)))
			if (n.id.equals(id)) {
				deleted.add(id);
				return null;
			}
		throw new Refusal("10001", "消息不存在");
	}

	/** The cropped picture sent becomes the user's cover; the answer is its address. */
	Object cover(Call c) {
		User u = me(c);
		u.cover = c.need("image");
		return c.img(u.cover);
	}

	/** The user sent as userId, who must be the one logged in on the device. */
	User me(Call c) {
		return AccountRoutes.me(s, c);
	}
}
