// Stand-in for the chat SDK's storage paths: chat images go under chat/image on external storage.
package com.easemob.util;

import android.os.Environment;

import java.io.File;

public class PathUtil {
	private static final PathUtil INSTANCE = new PathUtil();

	public static PathUtil getInstance() {
		return INSTANCE;
	}

	public File getImagePath() {
		File dir = new File(Environment.getExternalStorageDirectory(), "chat/image");
		dir.mkdirs();
		return dir;
	}
}
