// Stand-in for the cloud-font SDK's font: one of the font files the app ships, as copied to local storage.
package com.xinmei365.fontsdk.bean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Font {
	private final File file;

	public Font(File file) {
		this.file = file;
	}

	/** The file name without its extension. */
	public String getFontName() {
		String name = file.getName();
		return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
	}

	public String getZhLocalPath() {
		return file.getPath();
	}

	/** Bytes of the font file. */
	public long getFontSize() {
		return file.length();
	}

	/** The day the font file arrived on the device. */
	public String getDownloadDate() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(file.lastModified()));
	}

	/** Address of a sample picture: shipped fonts come without one. */
	public String getOwnImg() {
		return null;
	}
}
