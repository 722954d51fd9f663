// Stand-in for the app's server: the endpoints of accounts: SMS codes, register, find and set the
// password, change it, profile edits, the career picker and feedback. Login is in HomeRoutes.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import backend.Backend.Call;
import backend.Backend.Refusal;
import backend.Store.User;

class AccountRoutes {
	/** Industries, each with its careers: "id:name" then the careers. */
	static final String[][] INDUSTRIES = { { "1:文化艺术", "摄影师", "插画师", "设计师", "编辑" },
			{ "2:互联网", "程序员", "产品经理", "运营" }, { "3:教育", "学生", "教师" } };

	static void register(Backend b) {
		final Store s = b.store;
		b.route("/diys/client/cmUser/getCode", c -> code(s, c));
		b.route("/diys/client/cmUser/register", c -> register(s, c));
		b.route("/diys/client/cmUser/getPwd", c -> findPwd(s, c));
		b.route("/diys/client/cmUser/setPwd", c -> setPwd(s, c));
		b.route("/diys/client/cmUser/updatePwd", c -> changePwd(s, c));
		b.route("/diys/client/cmUser/updateUser", c -> updateUser(s, c));
		b.route("/diys/client/cmUser/getSysIndustryInfo", c -> industries(c));
		b.route("/diys/client/mg/v1/feedback", c -> feedback(s, c));
	}

	/** Sends ("sends") a 6-digit code to the phone: type 1 to register, 2 to find the password. */
	static Object code(Store s, Call c) {
		String mobile = c.need("mobile");
		if (!mobile.matches("1\\d{10}"))
			throw new Refusal("10001", "手机号码格式错误");
		if ("2".equals(c.str("type")) && byMobile(s, mobile) == null)
			throw new Refusal("10001", "该手机号未注册");
		s.codes.put(mobile, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
		return null;
	}

	/** A new user for the phone (no password yet), logged in on the device. */
	static Object register(Store s, Call c) {
		String mobile = c.need("mobile");
		checkCode(s, mobile, c.need("msgCode"));
		if (byMobile(s, mobile) != null)
			throw new Refusal("10001", "该手机号已注册");
		User u = new User();
		int id = 10000;
		for (User other : s.users)
			id = Math.max(id, Integer.parseInt(other.userId));
		u.userId = String.valueOf(id + 1);
		u.mobile = mobile;
		u.nickName = c.str("nickName").isEmpty() ? "用户" + mobile.substring(7) : c.str("nickName");
		u.level = 1;
		s.users.add(u);
		return logIn(s, c, u);
	}

	/** Password forgotten: the phone's code logs the user in, to set a new password next. */
	static Object findPwd(Store s, Call c) {
		String mobile = c.need("mobile");
		User u = byMobile(s, mobile);
		if (u == null)
			throw new Refusal("10001", "该手机号未注册");
		checkCode(s, mobile, c.need("msgCode"));
		return logIn(s, c, u);
	}

	/** After register or find: the code sent to the user's phone allows a new password. */
	static Object setPwd(Store s, Call c) {
		User u = me(s, c);
		checkCode(s, u.mobile, c.need("msgCode"));
		u.password = newPassword(c);
		s.codes.remove(u.mobile);
		return null;
	}

	static Object changePwd(Store s, Call c) {
		User u = me(s, c);
		if (!c.need("oldPwd").equals(u.password))
			throw new Refusal("10001", "旧密码错误");
		u.password = newPassword(c);
		return null;
	}

	/** Sets the fields sent (sex always); type 1 carries a new head image. */
	static Object updateUser(Store s, Call c) {
		User u = me(s, c);
		u.sex = c.num("sex", u.sex);
		if (c.params.containsKey("nickName"))
			u.nickName = c.need("nickName");
		if (c.params.containsKey("signature"))
			u.signature = c.str("signature");
		if (c.params.containsKey("career"))
			u.career = c.str("career");
		if (c.params.containsKey("education"))
			u.education = c.str("education");
		if (c.params.containsKey("qq"))
			u.qq = c.str("qq");
		if (c.params.containsKey("birth"))
			u.birth = c.str("birth");
		if ("1".equals(c.str("type")))
			u.image = c.need("headImage");
		return HomeRoutes.account(s, c, u);
	}

	/** No industryId: the industries; else that industry's careers. */
	static Object industries(Call c) {
		String parent = c.str("industryId");
		List<Object> list = new ArrayList<Object>();
		for (String[] industry : INDUSTRIES) {
			String[] head = industry[0].split(":");
			if (parent.isEmpty())
				list.add(HomeRoutes.obj("id", head[0], "name", head[1], "parentIndustryId", "0", "level", "1"));
			else if (parent.equals(head[0]))
				for (int i = 1; i < industry.length; i++)
					list.add(HomeRoutes.obj("id", head[0] + "-" + i, "name", industry[i], "parentIndustryId", parent,
							"level", "2"));
		}
		if (list.isEmpty())
			throw new Refusal("10002", "没有数据");
		return list;
	}

	static Object feedback(Store s, Call c) {
		c.need("questionType");
		c.need("content");
		s.feedbacks.add(new HashMap<String, String>(c.params));
		return null;
	}

	static User byMobile(Store s, String mobile) {
		for (User u : s.users)
			if (mobile.equals(u.mobile))
				return u;
		return null;
	}

	static void checkCode(Store s, String mobile, String code) {
		if (!code.equals(s.codes.get(mobile)))
			throw new Refusal("10001", "验证码错误");
	}

	static Object logIn(Store s, Call c, User u) {
		u.token = UUID.randomUUID().toString();
		s.client(c.num("clientId", 0), c.str("imei")).userId = u.userId;
		return HomeRoutes.account(s, c, u);
	}

	/** The user sent as userId, who must be the one logged in on the device. */
	static User me(Store s, Call c) {
		User u = s.caller(c);
		if (u == null || !u.userId.equals(c.need("userId")))
			throw new Refusal("10005", "请先登录");
		return u;
	}

	static String newPassword(Call c) {
		String pwd = c.need("newPwd");
		if (!pwd.equals(c.str("confirmPwd")))
			throw new Refusal("10001", "两次密码不一致");
		return pwd;
	}
}
