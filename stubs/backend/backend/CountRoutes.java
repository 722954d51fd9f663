// Stand-in for the app's server: the endpoints that count what users do and keep what they hand in:
// shares and downloads of works, reports of pictures, clicks on banners, apps, business emoji and
// the market task, the labels users add, and the comments others left on a painter's works.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Store.Comment;
import backend.Store.User;
import backend.Store.Work;

import static backend.HomeRoutes.obj;

class CountRoutes {

	static void register(Backend b) {
		final Store s = b.store;
		b.route("/diys/client/pk/v1/share", c -> ++WorkRoutes.work(s, c).shares);
		b.route("/diys/client/pm/downProduct", c -> ++WorkRoutes.work(s, c).downloads);
		b.route("/diys/client/pm/reportImage", c -> report(s, c));
		b.route("/diys/clientNew/content/bannerClick", c -> click(s, "banner:" + c.need("applicationId")));
		b.route("/diys/client/new/application/click", c -> appUrl(s, c));
		b.route("/diys/client/v42/business/click", c -> click(s, "business:" + c.need("materialResId")));
		b.route("/diys/clientNew/orderNew/zXxiu", c -> click(s, "market:" + WalletRoutes.me(s, c).userId));
		b.route("/diys/client/v42/laberAdd", c -> addLabel(s, c));
		b.route("/diys/client/pm/myDiscuss", c -> WorkRoutes.page(painterComments(s, c), c));
	}

	/** Counts one click of kind:id; answers the count so far. */
	static Object click(Store s, String key) {
		return s.clicks.merge(key, 1, Integer::sum);
	}

	/** A report of a work's picture: who (the user, else the device), which work, which reason. */
	static Object report(Store s, Call c) {
		Work w = WorkRoutes.work(s, c);
		User u = WorkRoutes.viewer(s, c);
		Map<String, String> report = new LinkedHashMap<String, String>();
		report.put("userId", u == null ? "client:" + c.str("clientId") : u.userId);
		report.put("productId", w.productId);
		report.put("reason", c.need("type"));
		s.reports.add(report);
		return null;
	}

	/** The address an app downloads from; the click is counted. */
	static Object appUrl(Store s, Call c) {
		String id = c.need("applicationId");
		for (Map<String, Object> app : WalletRoutes.APPS)
			if (String.valueOf(app.get("id")).equals(id)) {
				click(s, "app:" + id);
				return HomeRoutes.resolveValue(c, app.get("url"));
			}
		throw new Refusal("10001", "应用不存在");
	}

	/** A label a user typed; label searches find it from then on. */
	static Object addLabel(Store s, Call c) {
		WorkRoutes.user(s, c);
		String name = c.need("name");
		if (!s.addedLabels.contains(name))
			s.addedLabels.add(name);
		return null;
	}

	/** The text comments others left on the user's works, newest first. */
	static List<Object> painterComments(Store s, Call c) {
		List<Comment> found = new ArrayList<Comment>();
		for (Work w : s.worksOf(c.need("userId")))
			for (Comment k : w.comments)
				if (k.type == 0 && !k.userId.equals(w.userId))
					found.add(k);
		found.sort(Comparator.comparingLong((Comment k) -> -WorkRoutes.created(k)));
		List<Object> list = new ArrayList<Object>();
		for (Comment k : found) {
			User u = s.user(k.userId);
			list.add(obj("nickName", u == null ? "" : u.nickName, "headImageUrl", u == null ? "" : c.img(u.image),
					"content", k.text, "createdWhen", HomeRoutes.time(WorkRoutes.created(k))));
		}
		return list;
	}
}
