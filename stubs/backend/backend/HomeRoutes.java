// Stand-in for the app's server, the endpoints of the start and the three home tabs: device start,
// update check, banners, game and settings, the square feed and its tabs, the play tab's lists,
// a user's page, and login. Field names follow what the app's callbacks and views read.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Store.Banner;
import backend.Store.Circle;
import backend.Store.Request;
import backend.Store.User;
import backend.Store.Work;

class HomeRoutes {
	static final int PAGE_SIZE = 9;

	static void register(Backend b) {
		final Store s = b.store;
		b.route("/diys/client/cu/v1/start", c -> start(s, c));
		b.route("/diys/client/mg/v1/update", c -> update(s, c));
		b.route("/diys/clientNew/content/bannerIndex", c -> bannerIndex(s, c));
		b.route("/diys/client/v42/getGameurl", c -> c.page(s.gamePage));
		b.route("/diys/clientNew/setting/index", c -> resolve(c, s.settings));
		b.route("/diys/client/sys/column", c -> tabs(s));
		b.route("/diys/client/sys/advert", c -> adverts(s, c));
		b.route("/diys/client/pm/index", c -> feed(s, c));
		b.route("/diys/clientNew/content/colouredIndex", c -> colouredIndex(s, c));
		b.route("/diys/clientNew/content/circleIndex", c -> circleIndex(s, c));
		b.route("/diys/clientNew/content/drawIndex", c -> drawIndex(s, c));
		b.route("/diys/clientNew/content/demandPIndex", c -> demandIndex(s, c));
		b.route("/diys/client/pm/seeOthers", c -> userPage(s, c));
		b.route("/diys/client/cmUser/login", c -> login(s, c));
		b.route("/diys/clientNew/userAccount/getRedorSign", c -> redOrSign(s, c));
	}

	/** Registers the device (a new client id when it has none) and gives the share texts. */
	static Object start(Store s, Call c) {
		Map<String, Object> out = obj("clientId", s.client(c.num("clientId", 0), c.str("imei")).clientId);
		out.putAll(resolve(c, s.start));
		return out;
	}

	/** The newest version when it is newer than the sent code, else "no data". */
	static Object update(Store s, Call c) {
		Object latest = s.app.get("versionCode");
		if (latest == null || ((Number) latest).intValue() <= c.num("code", 0))
			throw new Refusal("10002", "已是最新版本");
		return resolve(c, s.app);
	}

	static Object bannerIndex(Store s, Call c) {
		String page = c.need("type"), column = c.str("columnType");
		if (page.equals("start"))
			return obj("bannerList", banners(s, c, page, "top", column));
		return obj("topBanner", banners(s, c, page, "top", column), "oneBanner", banners(s, c, page, "one", column),
				"twoBanner", banners(s, c, page, "two", column), "threeBanner",
				banners(s, c, page, "three", column), "bottomWord", banners(s, c, page, "bottom", column));
	}

	static List<Object> banners(Store s, Call c, String page, String slot, String column) {
		List<Object> list = new ArrayList<Object>();
		for (Banner b : s.banners)
			if (b.page.equals(page) && b.slot.equals(slot)
					&& (b.column == null || column.isEmpty() || b.column.equals(column)))
				list.add(banner(c, b));
		return list;
	}

	static Map<String, Object> banner(Call c, Banner b) {
		return obj("id", b.id, "type", b.type, "name", b.name, "picUrl", c.img(b.image), "actionType", b.actionType,
				"clickId", b.clickId, "clickUrl", b.actionType == 2 ? c.page(b.clickUrl) : b.clickUrl);
	}

	static Object tabs(Store s) {
		List<Object> list = new ArrayList<Object>();
		for (Store.Tab t : s.tabs)
			list.add(obj("type", t.type, "name", t.name));
		return list;
	}

	/** The text line's entries for the square, as adverts (type 2 opens the url). */
	static Object adverts(Store s, Call c) {
		List<Object> list = new ArrayList<Object>();
		for (Banner b : s.banners)
			if (b.page.equals("show") && b.slot.equals("bottom"))
				list.add(obj("type", 2, "title", b.name, "depict", b.name, "logo", c.img(b.image), "url",
						c.page(b.clickUrl)));
		return list;
	}

	/**
	 * One page of a square tab: its works in rows of three, the tab's feed banner under them, and
	 * on the first page of a "hot" tab the most followed users.
	 */
	static Object feed(Store s, Call c) {
		int type = c.num("type", -1), page = Math.max(1, c.num("pageNo", 1));
		Store.Tab tab = null;
		for (Store.Tab t : s.tabs)
			if (t.type == type)
				tab = t;
		if (tab == null)
			throw new Refusal("10001", "参数错误:type");
		List<Work> works = new ArrayList<Work>();
		for (Work w : s.works)
			if (w.kind.equals("photo") && (tab.label == null || w.labels.contains(tab.label)))
				works.add(w);
		Collections.sort(works, newestFirst());
		if ("hot".equals(tab.sort))
			Collections.sort(works, Comparator.comparingInt((Work w) -> -w.praises.size()));
		List<Object> entries = new ArrayList<Object>();
		List<Work> slice = works.subList(Math.min(works.size(), (page - 1) * PAGE_SIZE),
				Math.min(works.size(), page * PAGE_SIZE));
		if (slice.isEmpty())
			return entries;
		User viewer = s.caller(c);
		List<Object> feedBanners = banners(s, c, "show", "feed", String.valueOf(type));
		entries.add(obj("productList", products(s, c, slice, viewer), "banObject",
				feedBanners.isEmpty() ? null : feedBanners.get((page - 1) % feedBanners.size()), "drObject",
				page == 1 && "hot".equals(tab.sort) ? mostFollowed(s, c) : null));
		return entries;
	}

	static List<Object> mostFollowed(Store s, Call c) {
		List<User> sorted = new ArrayList<User>(s.users);
		Collections.sort(sorted, Comparator.comparingInt((User u) -> -s.fans(u)));
		return users(s, c, sorted, 3);
	}

	/** Newest coloured drawings and the users who drew most of them. */
	static Object colouredIndex(Store s, Call c) {
		List<Work> draws = new ArrayList<Work>();
		List<User> painters = new ArrayList<User>();
		for (Work w : s.works)
			if (w.kind.equals("draw")) {
				draws.add(w);
				if (!painters.contains(s.user(w.userId)))
					painters.add(s.user(w.userId));
			}
		Collections.sort(draws, newestFirst());
		Collections.sort(painters, Comparator.comparingInt((User u) -> {
			int n = 0;
			for (Work w : s.worksOf(u.userId))
				n -= w.kind.equals("draw") ? 1 : 0;
			return n;
		}));
		return obj("productList", products(s, c, draws.subList(0, Math.min(6, draws.size())), s.caller(c)),
				"drList", users(s, c, painters, 4));
	}

	static Object circleIndex(Store s, Call c) {
		List<Circle> circles = new ArrayList<Circle>(s.circles);
		Collections.sort(circles, Comparator.comparingInt((Circle k) -> -k.members.size()));
		User viewer = s.caller(c);
		List<Object> list = new ArrayList<Object>();
		for (Circle k : circles.subList(0, Math.min(3, circles.size())))
			list.add(obj("id", k.id, "name", k.name, "userId", k.userId, "logo", c.img(k.image), "thumbnail",
					c.img(k.image), "depict", k.description, "isFollow",
					viewer != null && k.members.contains(viewer.userId) ? 1 : 0));
		return list;
	}

	/** The newest works made for a type of product (typeName "name,#colour"). */
	static Object drawIndex(Store s, Call c) {
		List<Work> typed = new ArrayList<Work>();
		for (Work w : s.works)
			if (!w.typeName.isEmpty())
				typed.add(w);
		Collections.sort(typed, newestFirst());
		return products(s, c, typed.subList(0, Math.min(3, typed.size())), s.caller(c));
	}

	/** The newest retouch requests with their reward state and answers. */
	static Object demandIndex(Store s, Call c) {
		List<Request> list = new ArrayList<Request>(s.requests);
		list.removeIf(r -> !s.published(r));
		Collections.sort(list, Comparator.comparingLong((Request r) -> -r.created));
		User viewer = s.caller(c);
		List<Object> out = new ArrayList<Object>();
		for (Request r : list.subList(0, Math.min(3, list.size())))
			out.add(request(s, c, r, viewer));
		return out;
	}

	static Map<String, Object> request(Store s, Call c, Request r, User viewer) {
		User owner = s.user(r.userId);
		List<Work> answers = s.answers(r);
		Collections.sort(answers, newestFirst());
		List<String> authors = new ArrayList<String>();
		int discuss = s.source(r).comments.size();
		for (Work w : answers) {
			if (!authors.contains(w.userId))
				authors.add(w.userId);
			discuss += w.comments.size();
		}
		Work first = r.adopted != null ? s.work(r.adopted) : answers.isEmpty() ? null : answers.get(0);
		boolean expired = System.currentTimeMillis() - r.created > 3 * 24 * 3600 * 1000L;
		List<Object> labels = new ArrayList<Object>();
		for (String l : r.labels.split(","))
			if (!l.isEmpty())
				labels.add(obj("labelId", String.valueOf(labels.size() + 1), "labelName", l));
		List<Work> rest = new ArrayList<Work>(answers);
		rest.remove(first);
		Map<String, Object> firstShown = first == null ? null : product(s, c, first, viewer);
		if (firstShown != null)
			firstShown.put("isGet", first.productId.equals(r.adopted) ? "1" : "0");
		return obj("joinId", r.joinId, "productId", r.productId, "userId", r.userId, "nickName",
				owner == null ? "" : owner.nickName, "headImageUrl", owner == null ? "" : c.img(owner.image),
				"depict", r.depict, "addTime", time(r.created), "price", r.price, "isGet",
				r.adopted != null ? "1" : expired ? "2" : "0", "isPri", r.isPri, "totalPraise", r.praises.size(),
				"totalDiscuss", discuss, "totalProduct", answers.size(), "totalUser", authors.size(), "totalShare",
				s.source(r).shares, "isZ", viewer != null && r.praises.contains(viewer.userId) ? 1 : 0, "thumbnail",
				c.img(r.image), "url", c.img(r.image), "labelList", labels, "fristObj",
				firstShown, "allList", products(s, c, rest, viewer));
	}

	/** A user's page as another user (myUserId) sees it. */
	static Object userPage(Store s, Call c) {
		User u = s.user(c.need("userId"));
		if (u == null)
			throw new Refusal("10001", "用户不存在");
		User viewer = s.user(c.str("myUserId"));
		Map<String, Object> detail = account(s, c, u);
		detail.remove("tokenId");
		detail.remove("mobile");
		detail.put("isCollect", viewer != null && viewer.follows.contains(u.userId) ? 1 : 0);
		List<User> fans = new ArrayList<User>();
		for (User other : s.users)
			if (other.follows.contains(u.userId))
				fans.add(other);
		return obj("userDetail", detail, "fansList", users(s, c, fans, fans.size()));
	}

	/** After login: a red packet waiting for the user, else the sign-in when not signed today. */
	static Object redOrSign(Store s, Call c) {
		User u = s.caller(c);
		if (u == null)
			throw new Refusal("10001", "请先登录");
		String today = time(System.currentTimeMillis()).substring(0, 10);
		return obj("redpacket", u.redpacket, "cmUserSign", today.equals(u.lastSign) ? null
				: obj("signDays", u.signDays));
	}

	/** Mobile and password login; the device remembers the user for the calls that follow. */
	static Object login(Store s, Call c) {
		String mobile = c.need("mobile"), password = c.need("password");
		for (User u : s.users)
			if (mobile.equals(u.mobile) && password.equals(u.password))
				return AccountRoutes.logIn(s, c, u);
		throw new Refusal("10001", "手机号或密码错误");
	}

	static Map<String, Object> account(Store s, Call c, User u) {
		int praises = 0, discuss = 0;
		List<Work> works = s.worksOf(u.userId);
		for (Work w : works) {
			praises += w.praises.size();
			discuss += w.comments.size();
		}
		return obj("userId", u.userId, "tokenId", u.token, "mobile", u.mobile, "nickName", u.nickName,
				"headImageUrl", c.img(u.image), "coverThumbnail", c.img(u.cover), "sex", u.sex, "signature",
				u.signature, "career", u.career, "level", u.level, "attentionLabel", u.attentionLabel, "fansCount",
				String.valueOf(s.fans(u)), "attentionsCount", u.follows.size(), "praisesCount", praises,
				"productCount", works.size(), "discussCount", discuss, "birth", u.birth, "education", u.education,
				"qq", u.qq);
	}

	/** The first max users as the lists show them. */
	static List<Object> users(Store s, Call c, List<User> users, int max) {
		List<Object> list = new ArrayList<Object>();
		for (User u : users.subList(0, Math.min(max, users.size()))) {
			Map<String, Object> counts = account(s, c, u);
			list.add(obj("userId", u.userId, "nickName", u.nickName, "headImageUrl", c.img(u.image), "fansCount",
					String.valueOf(s.fans(u)), "career", u.career, "sex", u.sex, "productCount",
					String.valueOf(counts.get("productCount")), "discussCount", String.valueOf(counts.get("discussCount"))));
		}
		return list;
	}

	static List<Object> products(Store s, Call c, List<Work> works, User viewer) {
		List<Object> list = new ArrayList<Object>();
		for (Work w : works)
			list.add(product(s, c, w, viewer));
		return list;
	}

	static Map<String, Object> product(Store s, Call c, Work w, User viewer) {
		User u = s.user(w.userId);
		return obj("productId", w.productId, "userId", w.userId, "url", c.img(w.image), "thumbnail",
				c.img(w.image), "createdWhen", time(w.created), "searchCount", String.valueOf(w.views),
				"praiseCount", String.valueOf(w.praises.size()), "shareCount", String.valueOf(w.shares),
				"discussCount", String.valueOf(w.comments.size()), "productLabel", w.labels, "nickName",
				u == null ? "" : u.nickName, "headImageUrl", u == null ? "" : c.img(u.image), "level",
				u == null ? "" : String.valueOf(u.level), "sex", u == null ? "" : String.valueOf(u.sex),
				"description", w.description, "isZ", viewer != null && w.praises.contains(viewer.userId) ? "1" : "0",
				"typeName", w.typeName, "productName", w.productName, "joinId", w.joinId);
	}

	static Comparator<Work> newestFirst() {
		return Comparator.comparingLong((Work w) -> -w.created);
	}

	static String time(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
	}

	/** A copy of a seed map where "img:name" and "page:name" strings become this server's URLs. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> resolve(Call c, Map<String, Object> map) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> e : map.entrySet())
			out.put(e.getKey(), resolveValue(c, e.getValue()));
		return out;
	}

	@SuppressWarnings("unchecked")
	static Object resolveValue(Call c, Object v) {
		if (v instanceof Map)
			return resolve(c, (Map<String, Object>) v);
		if (v instanceof List) {
			List<Object> list = new ArrayList<Object>();
			for (Object item : (List<Object>) v)
				list.add(resolveValue(c, item));
			return list;
		}
		if (v instanceof Double && (Double) v == Math.floor((Double) v))
			return ((Double) v).longValue();
		if (v instanceof String && ((String) v).startsWith("img:"))
			return c.img(((String) v).substring(4));
		if (v instanceof String && ((String) v).startsWith("page:"))
			return c.page(((String) v).substring(5));
		return v;
	}

	static Map<String, Object> obj(Object... keysAndValues) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}
}
