package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for new image files, from the current time.
 */
public class FileNameUtil {

	/**
	 * e.g. "IMG_20150812_102030_123.jpg".
	 */
	public static String getFileName() {
		return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date())
				+ ".jpg";
	}
}
