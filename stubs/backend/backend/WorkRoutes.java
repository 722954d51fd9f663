// Stand-in for the app's server: the endpoints of works: posting, comments, favourites, praise, labels, ranking, search, following.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Store.Comment;
import backend.Store.Request;
import backend.Store.User;
import backend.Store.Work;

class WorkRoutes {
	static final int PAGE_SIZE = 10, HOT_LABELS = 8, EXPERTS = 6;

	/** A favourite work (type 1) or retouch request (type 3); a favourite author is a follow. */
	static class Collect {
		int id, type;
		String userId, target;
	}

	static void register(Backend b) {
		final Store s = b.store;
		// Pictures sent but not yet released, by their resourceId; stamps by work.
		final Map<String, Work> uploads = new HashMap<String, Work>();
		final List<Collect> collects = s.collects;
		final Map<String, List<String>> stamps = new HashMap<String, List<String>>();
		final int[] labelTurn = { 0 };
		b.route("/diys/client/pk/v1/upload", c -> upload(s, c, uploads));
		b.route("/diys/client/pm/release", c -> release(s, c, uploads));
		b.route("/diys/client/pm/detail", c -> detail(s, c, collects, stamps));
		b.route("/diys/client/pm/updateStatus", c -> updateStatus(s, c, collects, stamps));
		b.route("/diys/client/pm/zProduct", c -> praise(s, c, stamps));
		b.route("/diys/client/pm/moreZ", c -> obj("userList", page(praisers(s, c, work(s, c)), c)));
		b.route("/diys/client/pm/getDiscuss", c -> discussions(s, c));
		b.route("/diys/client/pm/getAllDiscuss", c -> page(comments(s, c, work(s, c)), c));
		b.route("/diys/client/pm/discussProduct", c -> discuss(s, c));
		b.route("/diys/client/pm/discussReply", c -> reply(s, c));
		b.route("/diys/client/pm/getAllTwoDiscuss", c -> replies(s, c));
		b.route("/diys/client/pm/discussZ", c -> praiseComment(s, c));
		b.route("/diys/client/pm/productList", c -> page(products(s, c, worksShown(s, c, c.need("userId"))), c));
		b.route("/diys/client/pm/myFollow", c -> page(HomeRoutes.users(s, c, follows(s, c.need("userId")), 1000), c));
		b.route("/diys/clientNew/collect/addCollect", c -> collect(s, c, collects, true));
		b.route("/diys/clientNew/collect/cancelCollect", c -> collect(s, c, collects, false));
		b.route("/diys/clientNew/collect/delCollect", c -> deleteCollects(s, c, collects));
		b.route("/diys/clientNew/collect/productCollectList", c -> collectedWorks(s, c, collects));
		b.route("/diys/clientNew/collect/authorCollectList", c -> collectedAuthors(s, c));
		b.route("/diys/clientNew/collect/topicCollectList", c -> collectedRequests(s, c, collects));
		b.route("/diys/client/v42/laberList", c -> hotLabels(s, c, labelTurn));
		b.route("/diys/client/pm/searchLaber", c -> searchLabels(s, c));
		b.route("/diys/client/pm/hotLaber", c -> labelSummaries(s, c));
		b.route("/diys/client/pm/addLaber", c -> followLabel(s, c, true));
		b.route("/diys/client/pm/lessenLaber", c -> followLabel(s, c, false));
		b.route("/diys/client/pm/searchPru", c -> page(products(s, c, search(s, c.need("laber"))), c));
		b.route("/diys/client/pm/searchUser", c -> page(searchUsers(s, c), c));
		b.route("/diys/client/circle/ranking", c -> ranking(s, c));
		b.route("/diys/clientNew/orderNew/changeDesignAndTalen", c -> experts(s, c));
		b.route("/diys/clientNew/orderNew/invitationDesignP", c -> invite(s, c));
		b.route("/diys/client/topic/drawIndex", c -> page(products(s, c, draws(s, c.str("type"))), c));
	}

	/** The picture of a work to be: kept under its resourceId until it is released. */
	static Object upload(Store s, Call c, Map<String, Work> uploads) {
		User u = user(s, c);
		Work w = new Work();
		w.userId = u.userId;
		w.image = c.need("image");
		w.description = c.str("description");
		w.labels = c.str("laber");
		uploads.put(c.need("resourceId"), w);
		return null;
	}

	/** Publishes an uploaded picture: type 1 for everyone, 2 for its author only. */
	static Object release(Store s, Call c, Map<String, Work> uploads) {
		User u = user(s, c);
		Work w = uploads.get(c.need("resourceId"));
		if (w == null || !w.userId.equals(u.userId))
			throw new Refusal("10001", "图片还没有上传");
		uploads.remove(c.str("resourceId"));
		w.productId = s.nextWorkId();
		w.kind = "2".equals(c.str("type")) ? "private" : "photo";
		w.created = System.currentTimeMillis();
		s.works.add(w);
		return HomeRoutes.product(s, c, w, u);
	}

	/** A work with its praisers; each look counts as a view. */
	static Object detail(Store s, Call c, List<Collect> collects, Map<String, List<String>> stamps) {
		Work w = work(s, c);
		User viewer = viewer(s, c);
		w.views++;
		return obj("pmProductInfoDto", shown(s, c, w, viewer, collects, stamps), "userList",
				praisers(s, c, w).subList(0, Math.min(8, w.praises.size())));
	}

	static Map<String, Object> shown(Store s, Call c, Work w, User viewer, List<Collect> collects,
			Map<String, List<String>> stamps) {
		List<String> stamped = stamps.getOrDefault(w.productId, Collections.<String>emptyList());
		Map<String, Object> out = HomeRoutes.product(s, c, w, viewer);
		Collect mine = viewer == null ? null : find(collects, viewer.userId, 1, w.productId);
		out.put("isPublic", w.kind.equals("private") ? "98"
				: w.kind.equals("draw") ? "4" : w.kind.equals("ask") ? "2" : "1");
		out.put("stampCount", String.valueOf(stamped.size()));
		out.put("isC", viewer != null && stamped.contains(viewer.userId) ? "1" : "0");
		out.put("isCollect", mine == null ? 0 : 1);
		out.put("collectId", mine == null ? 0 : mine.id);
		return out;
	}

	/** The author shows a work to everyone (status 2), to himself only (1), or deletes it (3). */
	static Object updateStatus(Store s, Call c, List<Collect> collects, Map<String, List<String>> stamps) {
		User u = user(s, c);
		Work w = work(s, c);
		if (!w.userId.equals(u.userId))
			throw new Refusal("10001", "只能修改自己的作品");
		String status = c.need("status");
		if (status.equals("3"))
			s.works.remove(w);
		else
			w.kind = status.equals("1") ? "private" : "photo";
		return obj("pmProductInfoDto", shown(s, c, w, u, collects, stamps));
	}

	/** Type 0 praises a work once; type 1 stamps it, or takes the stamp back. */
	static Object praise(Store s, Call c, Map<String, List<String>> stamps) {
		User u = user(s, c);
		Work w = work(s, c);
		if (c.num("type", 0) == 1) {
			List<String> stamped = stamps.computeIfAbsent(w.productId, k -> new ArrayList<String>());
			if (!stamped.remove(u.userId))
				stamped.add(u.userId);
		} else if (w.praises.contains(u.userId)) {
			throw new Refusal("10001", "你已经赞过了");
		} else {
			w.praises.add(u.userId);
		}
		return null;
	}

	static List<Object> praisers(Store s, Call c, Work w) {
		List<User> users = new ArrayList<User>();
		for (int i = w.praises.size() - 1; i >= 0; i--)
			users.add(s.user(w.praises.get(i)));
		return HomeRoutes.users(s, c, users, users.size());
	}

	/** The most praised comments (three at most, each praised) and the first page of the newest. */
	static Object discussions(Store s, Call c) {
		Work w = work(s, c);
		List<Comment> hot = new ArrayList<Comment>();
		for (Comment k : w.comments)
			if (!k.praises.isEmpty())
				hot.add(k);
		Collections.sort(hot, Comparator.comparingInt((Comment k) -> -k.praises.size()));
		List<Object> hotList = new ArrayList<Object>();
		for (Comment k : hot.subList(0, Math.min(3, hot.size())))
			hotList.add(comment(s, c, w, k));
		List<Object> all = comments(s, c, w);
		return obj("hotList", hotList, "newList", all.subList(0, Math.min(PAGE_SIZE, all.size())));
	}

	/** A work's comments, newest first. */
	static List<Object> comments(Store s, Call c, Work w) {
		List<Object> list = new ArrayList<Object>();
		for (int i = w.comments.size() - 1; i >= 0; i--)
			list.add(comment(s, c, w, w.comments.get(i)));
		return list;
	}

	/** A comment's id is its work's id and its place among the work's comments. */
	static Map<String, Object> comment(Store s, Call c, Work w, Comment k) {
		User u = s.user(k.userId);
		return obj("discussId", w.productId + "_" + w.comments.indexOf(k), "discussUserId", k.userId, "nickName",
				u == null ? "" : u.nickName, "headImageUrl", u == null ? "" : c.img(u.image), "type", k.type,
				"content", k.type == 1 ? c.img(k.image) : k.text, "imageUrl", c.img(k.image), "thumbnail",
				c.img(k.image), "praises", String.valueOf(k.praises.size()), "replys",
				String.valueOf(k.replies.size()), "createdWhen", HomeRoutes.time(created(k)));
	}

	/** A comment on a work: text (type 0), an emoji (1, named by mrIds) or a picture (2). */
	static Object discuss(Store s, Call c) {
		User u = user(s, c);
		Work w = work(s, c);
		Comment k = new Comment();
		k.userId = u.userId;
		k.type = c.num("type", 0);
		k.text = c.str("content");
		k.image = k.type == 1 ? ThemeRoutes.sticker(c.need("mrIds")) : k.type == 2 ? c.need("imageUrl") : "";
		if (k.type == 0 && k.text.isEmpty())
			throw new Refusal("10001", "评论内容不能为空");
		k.created = System.currentTimeMillis();
		w.comments.add(k);
		return null;
	}

	static Object reply(Store s, Call c) {
		User u = user(s, c);
		Comment k = new Comment();
		k.userId = u.userId;
		k.receiverId = c.need("receiveUserId");
		k.text = c.need("content");
		k.created = System.currentTimeMillis();
		discussion(s, c).replies.add(k);
		return null;
	}

	/** A comment's replies, oldest first. */
	static Object replies(Store s, Call c) {
		List<Object> list = new ArrayList<Object>();
		for (Comment k : discussion(s, c).replies) {
			User from = s.user(k.userId), to = s.user(k.receiverId);
			list.add(obj("discussUserId", k.userId, "discussNickName", from == null ? "" : from.nickName,
					"receiveUserId", k.receiverId, "receiveNickName", to == null ? "" : to.nickName, "content",
					k.text, "createdWhen", HomeRoutes.time(created(k))));
		}
		return page(list, c);
	}

	static Object praiseComment(Store s, Call c) {
		User u = user(s, c);
		Comment k = discussion(s, c);
		if (k.praises.contains(u.userId))
			throw new Refusal("10001", "你已经赞过了");
		k.praises.add(u.userId);
		return null;
	}

	static Comment discussion(Store s, Call c) {
		String[] id = c.need("discussId").split("_");
		Work w = s.work(id[0]);
		int i = id.length == 2 && id[1].matches("\\d{1,9}") ? Integer.parseInt(id[1]) : -1;
		if (w == null || i >= w.comments.size() || i < 0)
			throw new Refusal("10001", "评论不存在");
		return w.comments.get(i);
	}

	static long created(Comment k) {
		return k.created > 0 ? k.created : System.currentTimeMillis() - k.minutesAgo * 60000L;
	}

	/** A user's works, newest first; the private ones only to their author. */
	static List<Work> worksShown(Store s, Call c, String userId) {
		User viewer = s.caller(c);
		List<Work> list = new ArrayList<Work>();
		for (Work w : s.worksOf(userId))
			if (listed(w) || w.kind.equals("private") && viewer != null && viewer.userId.equals(userId))
				list.add(w);
		Collections.sort(list, HomeRoutes.newestFirst());
		return list;
	}

	static List<User> follows(Store s, String userId) {
		User u = s.user(userId);
		List<User> list = new ArrayList<User>();
		for (String id : u == null ? Collections.<String>emptyList() : u.follows)
			if (s.user(id) != null)
				list.add(s.user(id));
		return list;
	}

	/** Adds or takes back a favourite: type 1 a work, 2 an author (a follow), 3 a request. */
	static Object collect(Store s, Call c, List<Collect> collects, boolean add) {
		User u = loggedIn(s, c);
		int type = c.num("type", 0);
		String target = type == 1 ? c.need("productId") : type == 2 ? c.need("authorId") : c.need("topicId");
		if (type == 2) {
			if (s.user(target) == null)
				throw new Refusal("10001", "用户不存在");
			u.follows.remove(target);
			if (add)
				u.follows.add(target);
			return null;
		}
		if (type == 1 ? s.work(target) == null : request(s, target) == null)
			throw new Refusal("10001", "收藏的内容不存在");
		Collect old = find(collects, u.userId, type, target);
		collects.remove(old);
		if (add) {
			Collect k = new Collect();
			k.id = collects.isEmpty() ? 1 : collects.get(collects.size() - 1).id + 1;
			k.type = type;
			k.userId = u.userId;
			k.target = target;
			collects.add(k);
		}
		return null;
	}

	/** Removes the chosen favourites: collect ids of works and requests, user ids of authors. */
	static Object deleteCollects(Store s, Call c, List<Collect> collects) {
		User u = loggedIn(s, c);
		for (String id : c.need("collectIds").split(",")) {
			u.follows.remove(id.trim());
			collects.removeIf(k -> k.userId.equals(u.userId) && String.valueOf(k.id).equals(id.trim()));
		}
		return null;
	}

	static Object collectedWorks(Store s, Call c, List<Collect> collects) {
		User u = loggedIn(s, c);
		List<Object> list = new ArrayList<Object>();
		for (int i = collects.size() - 1; i >= 0; i--) {
			Collect k = collects.get(i);
			if (k.type == 1 && k.userId.equals(u.userId) && s.work(k.target) != null) {
				Map<String, Object> shown = HomeRoutes.product(s, c, s.work(k.target), u);
				shown.put("isCollect", 1);
				shown.put("collectId", k.id);
				list.add(shown);
			}
		}
		return page(list, c);
	}

	static Object collectedAuthors(Store s, Call c) {
		User u = loggedIn(s, c);
		List<Object> list = new ArrayList<Object>();
		for (User a : follows(s, u.userId))
			list.add(obj("userId", a.userId, "nickName", a.nickName, "headImageUrl",
					c.img(a.image), "sex", String.valueOf(a.sex), "level", a.level));
		return page(list, c);
	}

	static Object collectedRequests(Store s, Call c, List<Collect> collects) {
		User u = loggedIn(s, c);
		List<Object> list = new ArrayList<Object>();
		for (int i = collects.size() - 1; i >= 0; i--) {
			Collect k = collects.get(i);
			if (k.type == 3 && k.userId.equals(u.userId) && request(s, k.target) != null) {
				Map<String, Object> shown = HomeRoutes.request(s, c, request(s, k.target), u);
				shown.put("collectId", k.id);
				list.add(shown);
			}
		}
		return page(list, c);
	}

	static Collect find(List<Collect> collects, String userId, int type, String target) {
		for (Collect k : collects)
			if (k.userId.equals(userId) && k.type == type && k.target.equals(target))
				return k;
		return null;
	}

	static Request request(Store s, String joinId) {
		for (Request r : s.requests)
			if (r.joinId.equals(joinId))
				return r;
		return null;
	}

	/** Labels of the shown works, the most used first. */
	static List<String> labels(Store s) {
		Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		for (Work w : s.works)
			if (listed(w))
				for (String l : w.labels.split(","))
					if (!l.trim().isEmpty())
						counts.merge(l.trim(), 1, Integer::sum);
		List<String> list = new ArrayList<String>(counts.keySet());
		Collections.sort(list, Comparator.comparingInt((String l) -> -counts.get(l)));
		return list;
	}

	/** Type 0: the most used labels; 1 (换一批): each call the next ones. */
	static Object hotLabels(Store s, Call c, int[] turn) {
		List<String> all = labels(s);
		if (c.num("type", 0) == 1 && !all.isEmpty()) {
			turn[0] = (turn[0] + HOT_LABELS) % all.size();
			Collections.rotate(all, -turn[0]);
		}
		return all.subList(0, Math.min(HOT_LABELS, all.size()));
	}

	static Object searchLabels(Store s, Call c) {
		String key = c.need("laber");
		List<Object> list = new ArrayList<Object>();
		List<String> all = labels(s);
		for (String l : s.addedLabels)
			if (!all.contains(l))
				all.add(l);
		for (String l : all)
			if (l.contains(key))
				list.add(obj("id", String.valueOf(list.size() + 1), "name", l, "type", "1"));
		return list;
	}

	/** The hot labels with how many works carry them and the newest one's picture. */
	static Object labelSummaries(Store s, Call c) {
		List<Object> list = new ArrayList<Object>();
		for (String l : labels(s)) {
			List<Work> works = search(s, l);
			list.add(obj("labelId", String.valueOf(list.size() + 1), "labelName", l, "productCount",
					String.valueOf(works.size()), "cover", c.img(works.get(0).image)));
		}
		return list;
	}

	/** Follows a label (adds it to the user's attentionLabel) or drops it; answers the user. */
	static Object followLabel(Store s, Call c, boolean add) {
		User u = user(s, c);
		String label = c.need("laber");
		List<String> labels = new ArrayList<String>();
		for (String l : (u.attentionLabel == null ? "" : u.attentionLabel).split(","))
			if (!l.isEmpty() && !l.equals(label))
				labels.add(l);
		if (add)
			labels.add(label);
		u.attentionLabel = String.join(",", labels);
		return HomeRoutes.account(s, c, u);
	}

	/** Shown works that carry the label, or whose text holds the key, newest first. */
	static List<Work> search(Store s, String key) {
		List<Work> list = new ArrayList<Work>();
		for (Work w : s.works)
			if (listed(w) && (("," + w.labels + ",").contains("," + key + ",")
					|| w.description != null && w.description.contains(key)))
				list.add(w);
		Collections.sort(list, HomeRoutes.newestFirst());
		return list;
	}

	static List<Object> searchUsers(Store s, Call c) {
		String key = c.need("laber");
		List<User> found = new ArrayList<User>();
		for (User u : s.users)
			if (u.nickName.contains(key) || u.attentionLabel != null && u.attentionLabel.contains(key))
				found.add(u);
		return HomeRoutes.users(s, c, found, found.size());
	}

	/** Coloured drawings: "time" the newest first, else the most praised first. */
	static List<Work> draws(Store s, String order) {
		List<Work> list = new ArrayList<Work>();
		for (Work w : s.works)
			if (w.kind.equals("draw"))
				list.add(w);
		Collections.sort(list, "time".equals(order) ? HomeRoutes.newestFirst()
				: Comparator.comparingInt((Work w) -> -w.praises.size()));
		return list;
	}

	/**
	 * The users ranked by type: 1 total, 2 charm (praises their works got), 3 originality (works
	 * they showed); with the caller's own place and how far the next place is.
	 */
	static Object ranking(Store s, Call c) {
		int type = c.num("type", 1);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (User u : s.users) {
			int charm = 0, originality = 0;
			for (Work w : s.worksOf(u.userId))
				if (listed(w)) {
					charm += w.praises.size();
					originality++;
				}
			rows.add(obj("userId", u.userId, "nickName", u.nickName, "headImageUrl", c.img(u.image), "charm", charm,
					"originality", originality, "totalScore", charm + originality, "totalAlter", 0, "charmAlter", 0,
					"originalityAlter", 0));
		}
		String[] keys = { "totalScore", "charm", "originality" }, ranks = { "totalRank", "charmRank", "originalityRank" };
		for (int t = 0; t < 3; t++) {
			String key = keys[t];
			rows.sort(Comparator.comparingInt((Map<String, Object> r) -> -(Integer) r.get(key)));
			for (int i = 0; i < rows.size(); i++)
				rows.get(i).put(ranks[t], i + 1);
		}
		int shown = Math.max(1, Math.min(3, type)) - 1;
		String key = keys[shown], rank = ranks[shown];
		rows.sort(Comparator.comparingInt((Map<String, Object> r) -> (Integer) r.get(rank)));
		User me = viewer(s, c);
		Map<String, Object> mine = null;
		String promote = "";
		for (int i = 0; me != null && i < rows.size(); i++)
			if (rows.get(i).get("userId").equals(me.userId)) {
				mine = rows.get(i);
				promote = i == 0 ? "你已经是第一名了"
						: "再得" + ((Integer) rows.get(i - 1).get(key) - (Integer) mine.get(key) + 1) + "分即可上升一名";
			}
		return obj("rankingTime", HomeRoutes.time(System.currentTimeMillis()).substring(0, 10), "promoteStr", promote,
				"userList", rows, "userObject", mine, "rankingShareUrl", c.page("share"));
	}

	/** One batch (count 1..20) of the users of the highest level, the caller left out. */
	static Object experts(Store s, Call c) {
		User me = s.caller(c);
		List<User> list = new ArrayList<User>(s.users);
		list.remove(me);
		Collections.sort(list, Comparator.comparingInt((User u) -> -u.level));
		if (!list.isEmpty())
			Collections.rotate(list, -(Math.max(1, c.num("count", 1)) - 1) * EXPERTS % list.size());
		List<Object> out = new ArrayList<Object>();
		for (User u : list.subList(0, Math.min(EXPERTS, list.size())))
			out.add(obj("userId", u.userId, "nickName", u.nickName, "headImageUrl", c.img(u.image),
					"sex", String.valueOf(u.sex), "level", u.level));
		return out;
	}

	/** The author of a request invites users to answer it. */
	static Object invite(Store s, Call c) {
		User u = loggedIn(s, c);
		Request r = request(s, c.need("joinId"));
		if (r == null || !r.userId.equals(u.userId))
			throw new Refusal("10001", "只能邀请别人帮自己的求P");
		for (String id : c.need("inviUserIds").split(","))
			if (s.user(id.trim()) != null && !r.invited.contains(id.trim()))
				r.invited.add(id.trim());
		return null;
	}

	/** Works everyone sees in lists: photos and drawings (not private ones, nor requests' pictures). */
	static boolean listed(Work w) {
		return w.kind.equals("photo") || w.kind.equals("draw");
	}

	static List<Object> products(Store s, Call c, List<Work> works) {
		return HomeRoutes.products(s, c, works, viewer(s, c));
	}

	/** One page (pageNo, from 1) of a list; past the end an empty one, which ends paging. */
	static List<Object> page(List<Object> list, Call c) {
		int from = (Math.max(1, c.num("pageNo", 1)) - 1) * PAGE_SIZE;
		return list.subList(Math.min(from, list.size()), Math.min(from + PAGE_SIZE, list.size()));
	}

	static Work work(Store s, Call c) {
		Work w = s.work(c.need("productId"));
		if (w == null)
			throw new Refusal("10001", "作品不存在");
		return w;
	}

	/** The user a call names (userId), else the caller; null for a logged-out viewer. */
	static User viewer(Store s, Call c) {
		User u = s.user(c.str("userId"));
		return u != null ? u : s.caller(c);
	}

	/** The acting user as the call names it (userId), who must exist. */
	static User user(Store s, Call c) {
		User u = s.user(c.str("userId"));
		if (u == null)
			throw new Refusal("10001", "请先登录");
		return u;
	}

	/** The acting user by the session token. */
	static User loggedIn(Store s, Call c) {
		User u = s.caller(c);
		if (u == null)
			throw new Refusal("10001", "请先登录");
		return u;
	}

	static Map<String, Object> obj(Object... keysAndValues) {
		return HomeRoutes.obj(keysAndValues);
	}
}
