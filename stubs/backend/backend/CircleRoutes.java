// Stand-in for the app's server: the endpoints of circles (兴趣圈): a user's circles, search, a
// circle's page with its works (its members' works) and members, join and leave, create, edit and
// dismiss; and a user's account looked up by id.
package backend;

import static backend.HomeRoutes.obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Store.Circle;
import backend.Store.User;
import backend.Store.Work;

class CircleRoutes {

	static void register(Backend b) {
		final Store s = b.store;
		b.route("/diys/client/circle/index", c -> index(s, c));
		b.route("/diys/client/circle/search", c -> search(s, c));
		b.route("/diys/client/circle/detail", c -> circle(c, circle(s, c), WorkRoutes.viewer(s, c)));
		b.route("/diys/client/circle/productList",
				c -> WorkRoutes.page(HomeRoutes.products(s, c, works(s, circle(s, c)), WorkRoutes.viewer(s, c)), c));
		b.route("/diys/client/circle/userList", c -> WorkRoutes.page(members(s, c, circle(s, c)), c));
		b.route("/diys/client/circle/follow", c -> join(s, c, true));
		b.route("/diys/client/circle/cancelFollow", c -> join(s, c, false));
		b.route("/diys/client/circle/create", c -> create(s, c));
		b.route("/diys/client/circle/update", c -> {
			Circle k = own(s, c);
			k.description = c.need("depict");
			k.image = c.need("logo");
			return circle(c, k, s.user(k.userId));
		});
		b.route("/diys/client/circle/delete", c -> {
			s.circles.remove(own(s, c));
			return null;
		});
		b.route("/diys/client/cmUser/getUser", c -> {
			User u = s.user(c.need("userId"));
			if (u == null)
				throw new Refusal("10001", "用户不存在");
			Map<String, Object> account = HomeRoutes.account(s, c, u);
			account.remove("tokenId");
			account.remove("mobile");
			return account;
		});
	}

	/**
	 * The user's circles: those created ("list") and those joined ("followList"), their newest
	 * pictures, and how many circles, pictures and other members they hold.
	 */
	static Object index(Store s, Call c) {
		User u = WorkRoutes.user(s, c);
		List<Object> created = new ArrayList<Object>(), joined = new ArrayList<Object>();
		Set<String> people = new LinkedHashSet<String>();
		List<Work> works = new ArrayList<Work>();
		for (Circle k : s.circles)
			if (k.members.contains(u.userId)) {
				(u.userId.equals(k.userId) ? created : joined).add(circle(c, k, u));
				people.addAll(k.members);
				for (Work w : works(s, k))
					if (!works.contains(w))
						works.add(w);
			}
		people.remove(u.userId);
		Collections.sort(works, HomeRoutes.newestFirst());
		List<Object> latest = new ArrayList<Object>();
		for (Work w : works.subList(0, Math.min(4, works.size())))
			for (Circle k : s.circles)
				if (k.members.contains(u.userId) && k.members.contains(w.userId)) {
					latest.add(obj("circleId", k.id, "url", c.img(w.image)));
					break;
				}
		return obj("list", created, "followList", joined, "productList", latest, "objMap",
				obj("circleNum", created.size() + joined.size(), "totalImageNum", works.size(), "totalUserNum",
						people.size()));
	}

	/** Circles whose name or introduction holds the keyword: the user's own, joined, and the rest. */
	static Object search(Store s, Call c) {
		String keyword = c.need("keyword");
		User u = WorkRoutes.viewer(s, c);
		List<Object> created = new ArrayList<Object>(), joined = new ArrayList<Object>(),
				others = new ArrayList<Object>();
		for (Circle k : s.circles)
			if (k.name.contains(keyword) || k.description.contains(keyword))
				(u == null || !k.members.contains(u.userId) ? others
						: u.userId.equals(k.userId) ? created : joined).add(circle(c, k, u));
		return obj("list", created, "followList", joined, "alllist", others);
	}

	/** A new circle of the caller's, who is its first member. */
	static Object create(Store s, Call c) {
		User u = WorkRoutes.user(s, c);
		int next = 1;
		for (Circle other : s.circles)
			if (other.id.matches("\\d{1,9}"))
				next = Math.max(next, Integer.parseInt(other.id) + 1);
		Circle k = new Circle();
		k.id = String.valueOf(next);
		k.name = c.need("name");
		k.description = c.need("depict");
		k.image = c.need("logo");
		k.userId = u.userId;
		k.members.add(u.userId);
		s.circles.add(k);
		return circle(c, k, u);
	}

	/** The caller joins (or leaves) the circle. */
	static Object join(Store s, Call c, boolean join) {
		User u = WorkRoutes.user(s, c);
		Circle k = circle(s, c);
		k.members.remove(u.userId);
		if (join)
			k.members.add(u.userId);
		return circle(c, k, u);
	}

	/** The circle the call names, which the caller created. */
	static Circle own(Store s, Call c) {
		Circle k = circle(s, c);
		if (!k.userId.equals(WorkRoutes.user(s, c).userId))
			throw new Refusal("10001", "只有圈主可以修改或解散圈子");
		return k;
	}

	static Circle circle(Store s, Call c) {
		String id = c.need("circleId");
		for (Circle k : s.circles)
			if (k.id.equals(id))
				return k;
		throw new Refusal("10001", "圈子不存在");
	}

	static Map<String, Object> circle(Call c, Circle k, User viewer) {
		return obj("id", k.id, "name", k.name, "userId", k.userId, "logo", c.img(k.image), "thumbnail",
				c.img(k.image), "depict", k.description, "isFollow",
				viewer != null && k.members.contains(viewer.userId) ? 1 : 0);
	}

	/** The works shown to all that the circle's members posted, newest first. */
	static List<Work> works(Store s, Circle k) {
		List<Work> list = new ArrayList<Work>();
		for (Work w : s.works)
			if (w.kind.equals("photo") && k.members.contains(w.userId))
				list.add(w);
		Collections.sort(list, HomeRoutes.newestFirst());
		return list;
	}

	/** The members, the creator first, as the user lists show them (works and comments counted). */
	static List<Object> members(Store s, Call c, Circle k) {
		List<User> users = new ArrayList<User>();
		for (String id : k.members)
			if (s.user(id) != null)
				users.add(s.user(id));
		return HomeRoutes.users(s, c, users, users.size());
	}
}
