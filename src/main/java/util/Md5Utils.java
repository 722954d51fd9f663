/*
 * Turns text into an upper-case hex MD5 string.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public class Md5Utils {

	/**
	 * 32 upper-case hex digits of the UTF-8 text's MD5.
	 */
	public static String getMD5_32Str(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// The mask b & 0xff maps each signed byte to 0..255, so it prints as two digits,
				// e.g. -1 becomes FF and 10 becomes 0A.
				sb.append(String.format("%02X", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Both exceptions become unchecked, since MD5 and UTF-8 are required on every Java
			// platform.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
