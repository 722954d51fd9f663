// Stand-in for the app's server: the endpoints of retouch requests: asking with a price, joining, adopting, the PS lists.
package backend;

import static backend.HomeRoutes.obj;
import static backend.HomeRoutes.time;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Store.Order;
import backend.Store.Purse;
import backend.Store.Request;
import backend.Store.User;
import backend.Store.Work;

class PsRoutes {
	static final int PAGE_SIZE = 10;
	/** The labels a request can carry; a label's id is its place in the list, from 1. */
	static final List<String> LABELS = Arrays.asList("换背景", "去路人", "风景", "美颜", "搞笑", "证件照");
	static final long DAY = 24 * 3600 * 1000L;

	static void register(Backend b) {
		final Store s = b.store;
		b.route("/diys/client/v42/getlaberList", c -> labels());
		b.route("/diys/clientNew/orderNew/pricePSubmit", c -> ask(s, c));
		b.route("/diys/clientNew/content/allDemandP", c -> sorted(s, c));
		b.route("/diys/clientNew/content/findDemandP", c -> found(s, c));
		b.route("/diys/client/topic/pDetail", c -> detail(s, c));
		b.route("/diys/clientNew/privilege/priCheckExclusiveP", c -> privilege(s, c));
		b.route("/diys/client/topic/submitP", c -> answer(s, c));
		b.route("/diys/clientNew/orderNew/confirmP", c -> adopt(s, c));
		b.route("/diys/clientNew/myInfo/myP", c -> {
			User u = WalletRoutes.me(s, c);
			return page(s, c, shown(s, r -> r.userId.equals(u.userId)), u);
		});
		b.route("/diys/clientNew/myInfo/pOther", c -> {
			User u = WalletRoutes.me(s, c);
			return page(s, c, shown(s, r -> {
				for (Work w : s.answers(r))
					if (w.userId.equals(u.userId))
						return true;
				return false;
			}), u);
		});
		b.route("/diys/client/topic/delMyP", c -> delete(s, c));
	}

	static Object labels() {
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < LABELS.size(); i++)
			list.add(obj("id", i + 1, "name", LABELS.get(i)));
		return list;
	}

	/**
	 * A new request with its picture (already uploaded), requirement, reward and labels, and the
	 * order of its reward: shown to others once that order is paid (at once when it is 0).
	 */
	static Object ask(Store s, Call c) {
		User u = WalletRoutes.me(s, c);
		if (!c.need("price").matches("\\d+(\\.\\d{1,2})?"))
			throw new Refusal("10001", "悬赏金额有误");
		BigDecimal price = new BigDecimal(c.str("price"));
		Request r = new Request();
		r.depict = c.need("depict");
		r.image = c.need("url");
		r.userId = u.userId;
		r.price = price.stripTrailingZeros().toPlainString();
		List<String> labels = new ArrayList<String>();
		for (String id : c.str("labelId").split(","))
			if (id.trim().matches("[1-9]\\d*") && Integer.parseInt(id.trim()) <= LABELS.size())
				labels.add(LABELS.get(Integer.parseInt(id.trim()) - 1));
		r.labels = String.join(",", labels);
		int next = 1;
		for (Request other : s.requests)
			next = Math.max(next, Integer.parseInt(other.joinId) + 1);
		r.joinId = String.valueOf(next);
		r.created = System.currentTimeMillis();
		Order o = new Order();
		for (Order other : s.orders)
			o.id = Math.max(o.id, other.id);
		o.id = r.orderId = o.id + 1;
		o.userId = u.userId;
		o.kind = "ps";
		o.amount = price;
		o.created = r.created;
		o.details.put("name", "悬赏修图");
		o.details.put("joinId", r.joinId);
		s.orders.add(o);
		s.requests.add(r);
		s.source(r);
		return obj("accountBuyId", o.id, "joinId", next);
	}

	/** Published requests, newest first, then by the list's order: time, price, priceAsc or hot. */
	static Object sorted(Store s, Call c) {
		List<Request> list = shown(s, r -> true);
		String order = c.str("orderFried");
		Comparator<Request> byPrice = Comparator.comparing((Request r) -> new BigDecimal(r.price));
		if (order.equals("priceAsc"))
			list.sort(byPrice);
		if (order.equals("price"))
			list.sort(byPrice.reversed());
		if (order.equals("hot"))
			list.sort(Comparator.comparingInt((Request r) -> -(r.praises.size() + s.answers(r).size())));
		return page(s, c, list, s.caller(c));
	}

	/**
	 * The filter and the search: text in the requirement, labels or owner's name; a label; made in
	 * the last timeCount days; a reward range; isGet 1 for adopted ones only.
	 */
	static Object found(Store s, Call c) {
		String text = c.str("seContent"), label = c.str("label"), from = c.str("startPrice"), to = c.str("endPrice");
		int days = c.num("timeCount", 0);
		boolean adopted = "1".equals(c.str("isGet"));
		return page(s, c, shown(s, r -> {
			User owner = s.user(r.userId);
			BigDecimal price = new BigDecimal(r.price);
			return (r.depict.contains(text) || r.labels.contains(text) || owner != null && owner.nickName.contains(text))
					&& (label.isEmpty() || Arrays.asList(r.labels.split(",")).contains(label))
					&& (days <= 0 || System.currentTimeMillis() - r.created <= days * DAY)
					&& (!from.matches("\\d+(\\.\\d+)?") || price.compareTo(new BigDecimal(from)) >= 0)
					&& (!to.matches("\\d+(\\.\\d+)?") || price.compareTo(new BigDecimal(to)) <= 0)
					&& (!adopted || r.adopted != null);
		}), s.caller(c));
	}

	/** A request's page: the request (topObj) and a page of the works made for it, the adopted one first. */
	@SuppressWarnings("unchecked")
	static Object detail(Store s, Call c) {
		Request r = request(s, c.need("joinId"));
		User viewer = s.caller(c);
		Work src = s.source(r);
		Map<String, Object> top = HomeRoutes.request(s, c, r, viewer);
		List<Object> labels = (List<Object>) top.get("labelList");
		List<Work> works = s.answers(r);
		works.sort(HomeRoutes.newestFirst());
		works.sort(Comparator.comparing((Work w) -> !w.productId.equals(r.adopted)));
		List<Object> list = new ArrayList<Object>();
		int pageNo = Math.max(1, c.num("pageNo", 1));
		for (Work w : works.subList(Math.min(works.size(), (pageNo - 1) * PAGE_SIZE),
				Math.min(works.size(), pageNo * PAGE_SIZE))) {
			User author = s.user(w.userId);
			list.add(obj("id", w.productId, "productId", w.productId, "joinId", r.joinId, "srcProductId", r.productId,
					"url", c.img(w.image), "thumbnail", c.img(w.image), "headImageUrl",
					author == null ? "" : c.img(author.image), "nickName", author == null ? "" : author.nickName,
					"psUserId", w.userId, "psDescription", w.description, "psTime", time(w.created), "isGet",
					w.productId.equals(r.adopted) ? "1" : "0", "isZ",
					viewer != null && w.praises.contains(viewer.userId) ? "1" : "0", "praiseCount", w.praises.size(),
					"discussCount", w.comments.size(), "shareCount", w.shares));
		}
		Map<String, Object> topObj = obj("id", r.joinId, "productId", r.productId, "userId", r.userId, "url",
				top.get("url"), "thumbnail", top.get("thumbnail"), "headImageUrl", top.get("headImageUrl"), "nickName",
				top.get("nickName"), "joinTime", time(r.created) + ".0", "description", r.depict, "price", r.price,
				"isGet", top.get("isGet"), "isPri", r.isPri, "isZ", String.valueOf(top.get("isZ")), "praiseCount",
				r.praises.size(), "discussCount", src.comments.size(), "shareCount", src.shares, "joinUser",
				top.get("totalUser"), "joinProducts", works.size(), "pmproductLabelList", labels, "isCollect",
				viewer != null && WorkRoutes.find(s.collects, viewer.userId, 3, r.joinId) != null ? 1 : 0);
		return obj("totalPages", Math.max(1, (works.size() + PAGE_SIZE - 1) / PAGE_SIZE), "topObj", topObj, "list",
				list);
	}

	/** Whether helping with the request takes a privilege (an exclusive one), and whether the caller holds it. */
	static Object privilege(Store s, Call c) {
		Request r = request(s, c.need("joinId"));
		User u = WalletRoutes.me(s, c);
		boolean holds = new WalletRoutes(s).privilegeEnd(u, "1") > System.currentTimeMillis();
		return obj("isXuanShang", r.isPri == 1 ? "1" : "0", "isPri", holds ? 1 : 0, "sysPrivilegeContent",
				holds ? null : obj("id", 2, "content", "帮P专属悬赏需要先开通修图达人特权哦~"));
	}

	/** A retouched picture handed in for an open request. */
	static Object answer(Store s, Call c) {
		User u = WalletRoutes.me(s, c);
		Request r = request(s, c.need("joinId"));
		if (r.adopted != null || expired(r))
			throw new Refusal("10001", "该悬赏已结束");
		Work w = new Work();
		w.productId = s.nextWorkId();
		w.userId = u.userId;
		w.image = c.need("image");
		w.description = c.str("description");
		w.joinId = r.joinId;
		w.labels = r.labels;
		w.created = System.currentTimeMillis();
		s.works.add(w);
		return null;
	}

	/** The owner takes one work of the request's; its author gets the reward in their wallet. */
	static Object adopt(Store s, Call c) {
		User u = WalletRoutes.me(s, c);
		Request r = request(s, c.need("joinId"));
		Work w = s.work(c.need("psId"));
		if (!r.userId.equals(u.userId))
			throw new Refusal("10001", "只有悬赏发布者才能采纳");
		if (w == null || !r.joinId.equals(w.joinId))
			throw new Refusal("10001", "该作品不属于这个悬赏");
		if (r.adopted != null)
			throw new Refusal("10001", "该悬赏已采纳过作品");
		if (expired(r))
			throw new Refusal("10001", "选赏超时，赏金已收回");
		BigDecimal price = new BigDecimal(r.price);
		if (price.signum() == 0)
			throw new Refusal("10001", "该求P没有悬赏");
		r.adopted = w.productId;
		Purse p = s.purse(w.userId);
		p.wallet = p.wallet.add(price);
		WalletRoutes.log(p.walletLog, "1", price, "悬赏收入", "作品被采纳", p.wallet);
		return null;
	}

	/** Removes the caller's own requests among joinIds. */
	static Object delete(Store s, Call c) {
		User u = WalletRoutes.me(s, c);
		List<String> ids = Arrays.asList(c.need("joinIds").split(","));
		if (!s.requests.removeIf(r -> r.userId.equals(u.userId) && ids.contains(r.joinId)))
			throw new Refusal("10001", "没有可删除的悬赏");
		return null;
	}

	static boolean expired(Request r) {
		return System.currentTimeMillis() - r.created > 3 * DAY;
	}

	/** A published request. */
	static Request request(Store s, String joinId) {
		for (Request r : s.requests)
			if (r.joinId.equals(joinId) && s.published(r))
				return r;
		throw new Refusal("10001", "悬赏不存在");
	}

	/** Published requests that match, newest first. */
	static List<Request> shown(Store s, java.util.function.Predicate<Request> match) {
		List<Request> list = new ArrayList<Request>();
		for (Request r : s.requests)
			if (s.published(r) && match.test(r))
				list.add(r);
		list.sort(Comparator.comparingLong((Request r) -> -r.created));
		return list;
	}

	/** One page (pageNo) of requests as the lists show them. */
	static List<Object> page(Store s, Call c, List<Request> list, User viewer) {
		int pageNo = Math.max(1, c.num("pageNo", 1));
		List<Object> out = new ArrayList<Object>();
		for (Request r : list.subList(Math.min(list.size(), (pageNo - 1) * PAGE_SIZE),
				Math.min(list.size(), pageNo * PAGE_SIZE)))
			out.add(HomeRoutes.request(s, c, r, viewer));
		return out;
	}
}
