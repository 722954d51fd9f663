package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class DateUtils {

	/** Server time with tenths, e.g. "2015-08-12 10:20:30.0". */
	public static final String formatStr_yyyyMMddHHmmssS = "yyyy-MM-dd HH:mm:ss.S";

	/**
	 * Parses time with pattern; the current time when it does not parse.
	 */
	public static Date format(String time, String pattern) {
		try {
			return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
		} catch (ParseException e) {
			return new Date();
		} catch (NullPointerException e) {
			return new Date();
		}
	}

	/**
	 * Splits a millisecond count into {days, total hours, hour of day, minute, second}.
	 */
	public static int[] getTimeFromMil2(long mills) {
		long seconds = mills / 1000;
		return new int[] { (int) (seconds / 86400), (int) (seconds / 3600),
				(int) (seconds / 3600 % 24), (int) (seconds / 60 % 60), (int) (seconds % 60) };
	}
}
