package util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

	private static final Pattern CELLPHONE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");

	/**
	 * null, "" and the text "null" count as empty.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0 || "null".equals(str);
	}

	/**
	 * 11 digits starting with 1.
	 */
	public static boolean isCellphone(String str) {
		return str != null && CELLPHONE.matcher(str.trim()).matches();
	}

	/**
	 * An amount with at most two decimals, e.g. "0", "5" or "9.90".
	 */
	public static boolean isMoney(String str) {
		return str != null && MONEY.matcher(str.trim()).matches();
	}

	/**
	 * Count shown on a button: empty becomes "0", 10000 and above becomes "1.2万".
	 */
	public static String getNum(String num) {
		if (isEmpty(num)) {
			return "0";
		}
		return setBigNumConver(num);
	}

	public static String getNum(int num) {
		return setBigNumConver(String.valueOf(num));
	}

	/**
	 * 10000 and above is shown in 万 with one decimal; anything else, text included, is returned as
	 * it stands.
	 */
	public static String setBigNumConver(String num) {
		if (isEmpty(num)) {
			return "0";
		}
		try {
			long value = Long.parseLong(num.trim());
			if (value >= 10000) {
				return new DecimalFormat("0.#").format(value / 10000.0) + "万";
			}
			return String.valueOf(value);
		} catch (NumberFormatException e) {
			return num;
		}
	}

	/**
	 * Server time ("yyyy-MM-dd HH:mm:ss[.S]") shown to the minute; other text comes back unchanged.
	 */
	public static String getDate(String time) {
		return reformat(time, "yyyy-MM-dd HH:mm");
	}

	/**
	 * Server time shown as "yyyy年MM月dd日 HH:mm".
	 */
	public static String getDateCN(String time) {
		return reformat(time, "yyyy年MM月dd日 HH:mm");
	}

	private static String reformat(String time, String pattern) {
		if (isEmpty(time)) {
			return "";
		}
		try {
			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
			return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
		} catch (ParseException e) {
			return time;
		}
	}

	/**
	 * Amount with two decimals, e.g. "9.9" gives "9.90"; text that is no number is returned as is.
	 */
	public static String getPrice(String price) {
		if (isEmpty(price)) {
			return "0.00";
		}
		try {
			return new DecimalFormat("0.00").format(Double.parseDouble(price));
		} catch (NumberFormatException e) {
			return price;
		}
	}

	/**
	 * Amount without trailing zeros, e.g. "9.90" gives "9.9" and "10.00" gives "10".
	 */
	public static String getPriceDetail(String price) {
		if (isEmpty(price)) {
			return "0";
		}
		try {
			return new DecimalFormat("0.##").format(Double.parseDouble(price));
		} catch (NumberFormatException e) {
			return price;
		}
	}

	/**
	 * Joins the items with commas, e.g. [1, 2] gives "1,2".
	 */
	public static String list2String(List<String> list) {
		StringBuilder sb = new StringBuilder();
		if (list != null) {
			for (String item : list) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				sb.append(item);
			}
		}
		return sb.toString();
	}
}
