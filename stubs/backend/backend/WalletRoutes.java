// Stand-in for the app's server: the endpoints of money and goods: wallet, recharge and withdrawal,
// red packets and sign-in, tasks and points, privileges, delivery addresses, custom products, their
// orders and payment, the recommended apps, and drawings asked of a painter. Money is kept in
// Store.purses and orders in Store.orders; addresses and the catalog are kept here.
package backend;

import static backend.HomeRoutes.obj;
import static backend.HomeRoutes.time;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Store.Order;
import backend.Store.Purse;
import backend.Store.User;

class WalletRoutes {
	static final int SIGN_POINTS = 5, ORDER_PAGE = 10;
	static final BigDecimal MIN_WITHDRAW = BigDecimal.TEN;
	static final long DAY = 24 * 3600 * 1000L;

	/** Privileges on sale: their packages (a period at a price) and what they give. */
	static final List<Map<String, Object>> PRIVILEGES = Arrays.asList(
			obj("id", 1, "name", "修图达人", "imageUrl", "img:pri_ps@96x96", "sysPackageList",
					Arrays.asList(pack(11, "1个月", 6, 30, 0), pack(12, "3个月", 15, 90, 1), pack(13, "12个月", 50, 365, 0)),
					"sysPrivilegeContentTypeList",
					Arrays.asList(content(1, "达人标识", "头像旁显示修图达人标识"), content(2, "悬赏优先", "发布的悬赏优先展示"))),
			obj("id", 2, "name", "定制会员", "imageUrl", "img:pri_vip@96x96", "sysPackageList",
					Arrays.asList(pack(21, "1个月", 10, 30, 1), pack(22, "6个月", 50, 180, 0)),
					"sysPrivilegeContentTypeList",
					Arrays.asList(content(3, "专属客服", "定制需求由专属客服跟进"), content(4, "优先制作", "定制订单优先安排画师"))));

	/** Custom products; each kind (list) has its price and whether it is sent by post. */
	static final List<Map<String, Object>> COMMODITIES = Arrays.asList(
			obj("id", "101", "name", "手机壳定制", "thumbnail", "img:c_case@200x200", "images",
					Arrays.asList("c_case1@672x600", "c_case2@672x600"), "detail", "把你的照片印在手机壳上，支持主流机型",
					"priceRange", "39", "originalRange", "59", "content", "<p>高清印刷，下单后3个工作日内发货</p>", "list",
					Arrays.asList(kind("1011", "手机壳", "39.00", "59.00", "1"))),
			obj("id", "102", "name", "Q版头像", "thumbnail", "img:c_head@200x200", "images",
					Arrays.asList("c_head1@672x600"), "detail", "画师照着你的照片手绘Q版头像", "priceRange", "19.9-69",
					"originalRange", "29.9-99", "content", "<p>电子版3天内交付，装裱版包邮</p>", "list",
					Arrays.asList(kind("1021", "电子版", "19.90", "29.90", "0"), kind("1022", "装裱版", "69.00", "99.00", "1"))));

	static final List<Map<String, Object>> APPS = Arrays.asList(
			obj("id", 1, "name", "闪绘贴纸", "title", "海量贴纸随心贴", "logo", "img:app_sticker@96x96", "url", "page:app_sticker.apk"),
			obj("id", 2, "name", "闪绘相机", "title", "拍照即出手绘效果", "logo", "img:app_camera@96x96", "url", "page:app_camera.apk"));

	/** What a painter draws: the kinds (parentId 0) and their contents. */
	static final List<Map<String, Object>> DRAW_TYPES = Arrays.asList(type(1, "头像", 0), type(2, "插画", 0),
			type(11, "Q版头像", 1), type(12, "写实头像", 1), type(21, "场景插画", 2), type(22, "人物插画", 2));

	/** A delivery address; its fields are the ones the app reads. */
	static class Address {
		int id, isDefault;
		String userId, name, reAddress, rePhone, rePostCode, note;
	}

	final Store s;
	final List<Address> addresses = new ArrayList<Address>();
	/** The accounts each user last withdrew to (mobile, aliAccount), and one-time tasks rewarded. */
	final Map<String, Map<String, Object>> lastAccounts = new HashMap<String, Map<String, Object>>();
	final Map<String, Set<Integer>> rewarded = new HashMap<String, Set<Integer>>();
	int nextAddress = 1;

	WalletRoutes(Store s) {
		this.s = s;
	}

	static void register(Backend b) {
		final WalletRoutes w = new WalletRoutes(b.store);
		final Store s = b.store;
		b.route("/diys/clientNew/userAccount/myWallet", c -> {
			Purse p = s.purse(me(s, c).userId);
			return obj("walletPrice", money(p.wallet), "walletLogList", p.walletLog);
		});
		b.route("/diys/clientNew/userAccount/myRed", c -> {
			Purse p = s.purse(me(s, c).userId);
			return obj("redPrice", money(p.red), "redLogList", p.redLog);
		});
		b.route("/diys/clientNew/userAccount/queryBalance", c -> w.balance(c));
		b.route("/diys/clientNew/userAccount/recharge", c -> w.recharge(c));
		b.route("/diys/clientNew/userAccount/withdraw", c -> w.withdraw(c));
		b.route("/diys/clientNew/userAccount/lastAccount", c -> {
			Map<String, Object> last = w.lastAccounts.get(me(s, c).userId);
			return last == null ? obj() : last;
		});
		b.route("/diys/clientNew/userAccount/userSign", c -> w.sign(c));
		b.route("/diys/clientNew/userAccount/receiveRed", c -> w.receiveRed(c));
		b.route("/diys/clientNew/score/taskDisposableList", c -> w.oneTimeTasks(c));
		b.route("/diys/clientNew/score/taskDayList", c -> w.dailyTasks(c));
		b.route("/diys/clientNew/privilege/myPrivilege", c -> w.privileges(c));
		b.route("/diys/clientNew/privilege/openPrivilege", c -> w.openPrivilege(c));
		b.route("/diys/clientNew/privilege/priGetPayParameter", c -> pay(s, c, w.order(c), c.num("payType", -1)));
		b.route("/diys/clientNew/orderNew/getPayParameter", c -> pay(s, c, w.order(c), c.num("payType", -1)));
		b.route("/diys/clientNew/orderNew/orderDetail", c -> purchase(c, w.order(c)));
		b.route("/diys/clientNew/orderNew/orderList", c -> w.orders(c));
		b.route("/diys/clientNew/orderNew/cancelOrder", c -> w.setStatus(c, "0", "3", "该订单不能取消"));
		b.route("/diys/clientNew/orderNew/delOrder", c -> w.setStatus(c, "3", "4", "请先取消该订单"));
		b.route("/diys/clientNew/orderNew/colouredDSubmit", c -> w.submitCustom(c));
		b.route("/diys/client/topic/commodityList",
				c -> obj("indexImage", c.img("tailor@720x300"), "list", resolve(c, COMMODITIES, "id", "name", "thumbnail")));
		b.route("/diys/client/topicNew/commodityDetail", c -> commodity(c, c.need("pmCommodityId")));
		b.route("/diys/client/topicNew/uploadImage", c -> {
			me(s, c);
			String image = c.img(c.need("image"));
			return obj("url", image, "thumbnail", image);
		});
		b.route("/diys/clientNew/setting/getQQ", c -> obj("id", 1, "qqId", "345678912", "qqName", "闪绘定制交流群", "status", 1));
		b.route("/diys/client/cmUser/getUserReceive", c -> w.addresses(me(s, c)));
		b.route("/diys/client/cmUser/addUserReceive", c -> w.saveAddress(c, false));
		b.route("/diys/client/cmUser/updateUserReceive", c -> w.saveAddress(c, true));
		b.route("/diys/client/cmUser/delUserReceive", c -> {
			w.addresses.remove(w.address(c));
			return null;
		});
		b.route("/diys/client/cmUser/setDefaultUserReceive", c -> {
			Address chosen = w.address(c);
			for (Address a : w.addresses)
				if (a.userId.equals(chosen.userId))
					a.isDefault = a == chosen ? 1 : 0;
			return chosen;
		});
		b.route("/diys/client/new/application/list", c -> resolve(c, APPS, "id", "name", "title", "logo", "url"));
		b.route("/diys/client/topic/drawUser", c -> {
			@SuppressWarnings("unchecked")
			Map<String, Object> page = (Map<String, Object>) HomeRoutes.userPage(s, c);
			page.put("typeList", children(0));
			return page;
		});
		b.route("/diys/client/topic/getType", c -> {
			List<Map<String, Object>> types = children(c.num("parentType", -1));
			if (types.isEmpty())
				throw new Refusal("10002", "没有该类型");
			return types;
		});
		b.route("/diys/client/topic/submitDraw", c -> w.submitDraw(c));
	}

	/** The caller, who must be logged in. */
	static User me(Store s, Call c) {
		User u = s.caller(c);
		if (u == null)
			throw new Refusal("10005", "请先登录");
		return u;
	}

	Object balance(Call c) {
		User u = me(s, c);
		settleTasks(u);
		Purse p = s.purse(u.userId);
		return obj("walletPrice", p.wallet, "redPrice", p.red, "score", String.valueOf(p.score));
	}

	/** A recharge is an order paid outside (Alipay 2, WeChat 1); the wallet grows once it is paid. */
	Object recharge(Call c) {
		User u = me(s, c);
		int payType = c.num("payType", -1);
		if (payType != 1 && payType != 2)
			throw new Refusal("10001", "请选择支付宝或微信充值");
		Order o = newOrder(u, "recharge", amount(c.str("price")), "钱包充值");
		return payParams(c, o, o.amount, payType);
	}

	/** To Alipay (2, the account) or as phone credit (6, the phone and its SMS code), within the balance. */
	Object withdraw(Call c) {
		User u = me(s, c);
		Purse p = s.purse(u.userId);
		BigDecimal price = amount(c.str("price"));
		int payType = c.num("payType", -1);
		String account = c.need("account");
		if (payType == 6) {
			AccountRoutes.checkCode(s, account, c.need("msgCode"));
			if (price.compareTo(MIN_WITHDRAW) < 0)
				throw new Refusal("10001", "提现金额不能少于10元");
		} else if (payType != 2) {
			throw new Refusal("10001", "请选择提现方式");
		}
		if (p.wallet.compareTo(MIN_WITHDRAW) < 0)
			throw new Refusal("10001", "钱包余额大于10元方可提现");
		if (price.compareTo(p.wallet) > 0)
			throw new Refusal("10001", "提现金额超过钱包余额");
		s.codes.remove(account);
		p.wallet = p.wallet.subtract(price);
		log(p.walletLog, "2", price, "提现", (payType == 2 ? "支付宝 " : "话费 ") + account, p.wallet);
		Map<String, Object> last = lastAccounts.computeIfAbsent(u.userId, id -> obj());
		last.put(payType == 2 ? "aliAccount" : "mobile", account);
		return null;
	}

	/** Once a day; a day after the last sign-in continues the run of days. */
	Object sign(Call c) {
		User u = me(s, c);
		long now = System.currentTimeMillis();
		String today = time(now).substring(0, 10);
		if (today.equals(u.lastSign))
			throw new Refusal("10001", "今天已经签到过了");
		u.signDays = time(now - DAY).startsWith(u.lastSign) && !u.lastSign.isEmpty() ? u.signDays + 1 : 1;
		u.lastSign = today;
		s.purse(u.userId).score += SIGN_POINTS;
		return null;
	}

	/** The red packet waiting for the user (its text names the amount, "2.00元") goes to their red packets. */
	Object receiveRed(Call c) {
		User u = me(s, c);
		Matcher m = Pattern.compile("(\\d+(\\.\\d+)?)元").matcher(u.redpacket == null ? "" : u.redpacket);
		if (!m.find())
			throw new Refusal("10002", "没有可领取的红包");
		Purse p = s.purse(u.userId);
		BigDecimal price = new BigDecimal(m.group(1));
		p.red = p.red.add(price);
		log(p.redLog, "1", price, "领取红包", u.redpacket, p.red).put("redTypeStr", "红包奖励");
		u.redpacket = null;
		return null;
	}

	/** One-time tasks not yet done; each gives its points once done (see settleTasks). */
	Object oneTimeTasks(Call c) {
		User u = me(s, c);
		settleTasks(u);
		List<Object> open = new ArrayList<Object>();
		for (Object[] t : oneTimeTasks(u))
			if (!(Boolean) t[3])
				open.add(task((Integer) t[0], (String) t[1], (Integer) t[2] / 2, (Integer) t[2], 0, 0));
		if (open.isEmpty())
			throw new Refusal("10002", "新手任务已全部完成");
		return open;
	}

	Object dailyTasks(Call c) {
		User u = me(s, c);
		boolean signed = time(System.currentTimeMillis()).startsWith(u.lastSign) && !u.lastSign.isEmpty();
		return Arrays.asList(task(0, "每日签到", SIGN_POINTS, SIGN_POINTS, 1, signed ? 1 : 0));
	}

	/** Each one-time task: id, name, points, done. */
	List<Object[]> oneTimeTasks(User u) {
		boolean circle = false, request = false;
		for (Store.Circle k : s.circles)
			circle |= u.userId.equals(k.userId);
		for (Store.Request r : s.requests)
			request |= u.userId.equals(r.userId);
		boolean profile = !empty(u.image) && !empty(u.signature) && !empty(u.career);
		return Arrays.asList(new Object[] { 1001, "完善个人资料", 20, profile }, new Object[] { 7, "创建一个圈子", 20, circle },
				new Object[] { 9, "发布一个悬赏修图", 20, request },
				new Object[] { 27, "去应用市场好评", 20, s.clicks.containsKey("market:" + u.userId) });
	}

	/** Gives the points of one-time tasks done since last looked at. */
	void settleTasks(User u) {
		Set<Integer> done = rewarded.computeIfAbsent(u.userId, id -> new HashSet<Integer>());
		for (Object[] t : oneTimeTasks(u))
			if ((Boolean) t[3] && done.add((Integer) t[0]))
				s.purse(u.userId).score += (Integer) t[2];
	}

	/** The privileges on sale, each with whether the caller has it (isNew 1) and until when. */
	Object privileges(Call c) {
		User u = me(s, c);
		List<Object> list = new ArrayList<Object>();
		for (Map<String, Object> pri : PRIVILEGES) {
			long end = privilegeEnd(u, String.valueOf(pri.get("id")));
			Map<String, Object> out = HomeRoutes.resolve(c, pri);
			out.put("isNew", end > System.currentTimeMillis() ? 1 : 0);
			out.put("failureTime", end > System.currentTimeMillis() ? time(end).substring(0, 10) : "");
			list.add(out);
		}
		return list;
	}

	/** Paid privilege orders add their days, each from its payment or the end before, whichever is later. */
	long privilegeEnd(User u, String privilegeId) {
		List<Order> paid = new ArrayList<Order>();
		for (Order o : s.orders)
			if (o.userId.equals(u.userId) && "privilege".equals(o.kind) && "1".equals(o.status)
					&& privilegeId.equals(o.details.get("privilegeId")))
				paid.add(o);
		paid.sort(Comparator.comparingLong((Order o) -> Long.parseLong(o.details.get("paidAt"))));
		long end = 0;
		for (Order o : paid)
			end = Math.max(end, Long.parseLong(o.details.get("paidAt"))) + Integer.parseInt(o.details.get("days")) * DAY;
		return end;
	}

	/** An unpaid order for a package of a privilege, with its price and the caller's wallet. */
	Object openPrivilege(Call c) {
		User u = me(s, c);
		for (Map<String, Object> pri : PRIVILEGES)
			if (String.valueOf(pri.get("id")).equals(c.str("privilegeId")))
				for (Object item : (List<?>) pri.get("sysPackageList")) {
					Map<?, ?> pack = (Map<?, ?>) item;
					if (String.valueOf(pack.get("id")).equals(c.str("packaegeId"))) {
						Order o = newOrder(u, "privilege", new BigDecimal(String.valueOf(pack.get("price"))),
								pri.get("name") + pack.get("name").toString());
						o.details.put("privilegeId", String.valueOf(pri.get("id")));
						o.details.put("days", String.valueOf(pack.get("validDate")));
						return obj("accountUserBuyId", o.id, "price", o.amount, "wallet", s.purse(u.userId).wallet);
					}
				}
		throw new Refusal("10001", "请选择特权套餐");
	}

	/** The caller's order named by accountBuyId. */
	Order order(Call c) {
		User u = me(s, c);
		for (Order o : s.orders)
			if (String.valueOf(o.id).equals(c.need("accountBuyId")) && o.userId.equals(u.userId))
				return o;
		throw new Refusal("10001", "订单不存在");
	}

	Order newOrder(User u, String kind, BigDecimal amount, String name) {
		Order o = new Order();
		o.id = s.orders.size() + 1;
		o.userId = u.userId;
		o.kind = kind;
		o.amount = amount;
		o.created = System.currentTimeMillis();
		o.details.put("name", name);
		s.orders.add(o);
		return o;
	}

	/**
	 * Pays an unpaid order: 0 when it is free, 3 from the wallet. 1 (WeChat), 2 (Alipay), and 4 or
	 * 5 (the wallet plus one of them) answer that payment's parameters; the order stays unpaid
	 * until that payment is made.
	 */
	static Object pay(Store s, Call c, Order o, int payType) {
		if (!"0".equals(o.status))
			throw new Refusal("10001", "该订单不是待付款状态");
		Purse p = s.purse(o.userId);
		if (payType == 1 || payType == 2)
			return payParams(c, o, o.amount, payType);
		if (payType == 4 || payType == 5)
			return payParams(c, o, o.amount.subtract(p.wallet.min(o.amount)), payType);
		if (payType == 0 && o.amount.signum() != 0)
			throw new Refusal("10001", "该订单需要付款");
		if (payType == 3) {
			if (p.wallet.compareTo(o.amount) < 0)
				throw new Refusal("10001", "钱包余额不足");
			p.wallet = p.wallet.subtract(o.amount);
			log(p.walletLog, "2", o.amount, "消费", o.details.get("name"), p.wallet);
		} else if (payType != 0) {
			throw new Refusal("10001", "支付方式错误");
		}
		o.status = "1";
		o.details.put("paidAt", String.valueOf(System.currentTimeMillis()));
		return null;
	}

	/** What the Alipay (2, 4) or WeChat (1, 5) app needs to take the amount due for the order. */
	static Map<String, Object> payParams(Call c, Order o, BigDecimal due, int payType) {
		String no = orderNo(o), fee = money(due), name = o.details.get("name");
		String sign = Integer.toHexString((no + fee + payType).hashCode());
		if (payType == 2 || payType == 4)
			return obj("orderNo", no, "partner", "2088000000000001", "seller_id", "pay@example.com", "out_trade_no", no,
					"subject", name, "body", name, "total_fee", fee, "notify_url", c.base + "/pay/notify", "service",
					"mobile.securitypay.pay", "payment_type", "1", "_input_charset", "utf-8", "sign", sign, "sign_type",
					"RSA");
		return obj("orderNo", no, "appid", "wx0000000000000001", "partnerid", "1300000001", "prepayid", "wx" + no,
				"noncestr", sign, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageStr",
				"Sign=WXPay", "sign", sign, "body", name, "total_fee", fee, "notifyurl", c.base + "/pay/notify");
	}

	static String orderNo(Order o) {
		return time(o.created).replaceAll("\\D", "").substring(0, 8) + String.format("%06d", o.id);
	}

	/** The caller's custom product orders, not deleted, newest first, a page at a time. */
	Object orders(Call c) {
		User u = me(s, c);
		List<Order> mine = new ArrayList<Order>();
		for (Order o : s.orders)
			if (o.userId.equals(u.userId) && "commodity".equals(o.kind) && !"4".equals(o.status))
				mine.add(0, o);
		int page = Math.max(1, c.num("pageNo", 1));
		List<Object> list = new ArrayList<Object>();
		for (Order o : mine.subList(Math.min(mine.size(), (page - 1) * ORDER_PAGE), Math.min(mine.size(), page * ORDER_PAGE)))
			list.add(purchase(c, o));
		return list;
	}

	Object setStatus(Call c, String from, String to, String refusal) {
		Order o = order(c);
		if (!from.equals(o.status))
			throw new Refusal("10001", refusal);
		o.status = to;
		return null;
	}

	static Map<String, Object> purchase(Call c, Order o) {
		Map<String, Object> out = obj("accountBuyId", String.valueOf(o.id), "type", "私人定制", "amount", money(o.amount),
				"num", "1", "freight", "0.00", "orderNo", orderNo(o), "status", o.status, "addTime", time(o.created),
				"commodityName", o.details.get("name"));
		out.putAll(o.details);
		return out;
	}

	/**
	 * A custom product ordered (unpaid): its kind (type), the requirement and the uploaded
	 * original; kinds sent by post need the receiver and address, the others a contact phone.
	 */
	Object submitCustom(Call c) {
		User u = me(s, c);
		for (Map<String, Object> item : COMMODITIES)
			for (Object k : (List<?>) item.get("list")) {
				Map<?, ?> kind = (Map<?, ?>) k;
				if (!kind.get("id").equals(c.str("type")))
					continue;
				String url = c.need("url"), depict = c.need("depict"), qq = c.need("qqContact");
				boolean post = "1".equals(kind.get("isNeedReceive"));
				String person = post ? c.need("receivePerson") : "", address = post ? c.need("receiveAddress") : "";
				String contact = post ? c.str("contact") : c.need("contact");
				String shell = item.get("name").toString().contains("手机壳") ? c.need("phoneShell") : "";
				Order o = newOrder(u, "commodity", new BigDecimal(kind.get("price").toString()), item.get("name").toString());
				Object[] details = { "commodityId", item.get("id"), "commodityInfoId", kind.get("id"), "commodityType",
						kind.get("name"), "commodityThumbnail", c.str("thumbnail"), "receivePerson", person, "receiveAddress",
						address, "phoneShell", shell, "contact", contact, "qqContact", qq, "depict", depict, "url", url };
				for (int i = 0; i < details.length; i += 2)
					o.details.put((String) details[i], String.valueOf(details[i + 1]));
				return obj("accountBuyId", String.valueOf(o.id));
			}
		throw new Refusal("10001", "请选择定制类型");
	}

	/** A drawing asked of a painter (drawId) of a content type, priced later: a free order. */
	Object submitDraw(Call c) {
		User u = me(s, c);
		User painter = s.user(c.need("drawId"));
		if (painter == null || c.num("typeId", -1) < 0)
			throw new Refusal("10001", "参数错误");
		Order o = newOrder(u, "draw", BigDecimal.ZERO, "约画:" + painter.nickName);
		o.details.put("drawId", painter.userId);
		o.details.put("typeId", c.str("typeId"));
		o.details.put("description", c.need("description"));
		o.details.put("contact", c.need("contact"));
		return null;
	}

	static Map<String, Object> commodity(Call c, String id) {
		for (Map<String, Object> item : COMMODITIES)
			if (item.get("id").equals(id)) {
				Map<String, Object> out = HomeRoutes.resolve(c, item);
				List<String> images = new ArrayList<String>();
				for (Object name : (List<?>) item.get("images"))
					images.add(c.img(name.toString()));
				out.put("images", String.join(",", images));
				return out;
			}
		throw new Refusal("10001", "商品不存在");
	}

	/** The user's addresses, the default one first. */
	List<Address> addresses(User u) {
		List<Address> mine = new ArrayList<Address>();
		for (Address a : addresses)
			if (a.userId.equals(u.userId))
				mine.add(a);
		Collections.sort(mine, Comparator.comparingInt((Address a) -> -a.isDefault));
		return mine;
	}

	/** The caller's address named by userReceiveId. */
	Address address(Call c) {
		User u = me(s, c);
		for (Address a : addresses)
			if (String.valueOf(a.id).equals(c.need("userReceiveId")) && a.userId.equals(u.userId))
				return a;
		throw new Refusal("10001", "地址不存在");
	}

	/** Adds or edits an address; the receiver, a mobile number and the address are needed. The first is the default. */
	Object saveAddress(Call c, boolean edit) {
		User u = me(s, c);
		String name = c.need("name"), phone = c.need("rePhone"), place = c.need("reAddress");
		if (!phone.matches("1\\d{10}"))
			throw new Refusal("10001", "电话号码格式有误");
		Address a = edit ? address(c) : new Address();
		if (!edit) {
			a.id = nextAddress++;
			a.userId = u.userId;
			a.isDefault = addresses(u).isEmpty() ? 1 : 0;
			addresses.add(a);
		}
		a.name = name;
		a.rePhone = phone;
		a.reAddress = place;
		a.rePostCode = c.str("rePostCode");
		a.note = c.str("note");
		return null;
	}

	static Map<String, Object> log(List<Map<String, Object>> log, String type, BigDecimal price, String typeStr,
			String extra, BigDecimal balance) {
		Map<String, Object> entry = obj("type", type, "price", money(price), "typeStr", typeStr, "extra", extra,
				"endAccountPrice", money(balance), "addTime", time(System.currentTimeMillis()));
		log.add(0, entry);
		return entry;
	}

	/** A positive amount of yuan with at most two decimals. */
	static BigDecimal amount(String text) {
		try {
			BigDecimal a = new BigDecimal(text);
			if (a.signum() > 0 && a.scale() <= 2)
				return a;
		} catch (NumberFormatException e) {
		}
		throw new Refusal("10001", "金额有误");
	}

	static String money(BigDecimal v) {
		return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	static boolean empty(String v) {
		return v == null || v.isEmpty();
	}

	static List<Object> resolve(Call c, List<Map<String, Object>> items, String... keys) {
		List<Object> list = new ArrayList<Object>();
		for (Map<String, Object> item : items) {
			Map<String, Object> out = obj();
			for (String key : keys)
				out.put(key, item.get(key));
			list.add(HomeRoutes.resolve(c, out));
		}
		return list;
	}

	static List<Map<String, Object>> children(int parentId) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> t : DRAW_TYPES)
			if (t.get("parentId").equals(parentId))
				list.add(t);
		return list;
	}

	static Map<String, Object> pack(int id, String name, int price, int days, int suggest) {
		return obj("id", id, "name", name, "content", "￥" + price, "price", price, "validDate", days, "isSuggest", suggest);
	}

	static Map<String, Object> content(int id, String content, String note) {
		return obj("id", id, "content", content, "note", note, "imageUrl", "img:pri_c" + id + "@64x64");
	}

	static Map<String, Object> kind(String id, String name, String price, String original, String post) {
		return obj("id", id, "name", name, "price", price, "originalPrice", original, "isNeedReceive", post);
	}

	static Map<String, Object> type(int id, String name, int parentId) {
		return obj("id", id, "name", name, "parentId", parentId, "level", parentId == 0 ? 1 : 2);
	}

	static Map<String, Object> task(int id, String name, int experience, int points, int dayNum, int doneNum) {
		return obj("id", id, "name", name, "experience", experience, "integral", points, "dayNum", dayNum, "doneNum",
				doneNum);
	}
}
