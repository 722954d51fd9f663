package util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.hh.loseface.BaseApplication;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Folders on external storage. Paths that callers append a file name to end with a separator.
 */
public class Constants {

	private static final String EXTERNAL_DIR = Environment.getExternalStorageDirectory()
			.getAbsolutePath();
	private static final String DIR_APP = EXTERNAL_DIR + File.separator
			+ BaseApplication.getInstance().getPackageName();

	/** 图片保存到相册的目录 (shown to the user as /X秀/) */
	public static final String SAVE_DIR = EXTERNAL_DIR + File.separator + "X秀";
	/** 编辑过程中的图片 */
	public static final String DIR_RESOURCE = DIR_APP + "/resource/";
	/** 下载的安装包 */
	public static final String DIR_DOWNLOAD = DIR_APP + "/download";
	/** 评论时发送的图片 */
	public static final String DIR_DIYIMAGE_SENDIMAGE = DIR_APP + "/sendimage/";
	/** 试P的图片 */
	public static final String DIR_PS_DEFAULT_TRY = DIR_APP + "/pstry/";
	/** 拍照的图片 */
	public static final String imageCachePath = EXTERNAL_DIR + "/xiu/imageCache/";

	/**
	 * Creates the folders above when external storage is mounted.
	 */
	public static void initAppDir() {
		if (!hasSDcard()) {
			return;
		}
		String[] dirs = { SAVE_DIR, DIR_RESOURCE, DIR_DOWNLOAD, DIR_DIYIMAGE_SENDIMAGE,
				DIR_PS_DEFAULT_TRY, imageCachePath };
		for (String dir : dirs) {
			new File(dir).mkdirs();
		}
	}

	public static boolean hasSDcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getPath(Context context, Uri uri) {
		return PhotoUtils.getUriPath(context, uri);
	}

	/**
	 * Byte count as text: "0B", "512.0KB", "1.5MB", "2.0GB".
	 */
	public static String size(long bytes) {
		if (bytes <= 0) {
			return "0B";
		}
		DecimalFormat df = new DecimalFormat("0.0");
		if (bytes < 1024) {
			return bytes + "B";
		} else if (bytes < 1024 * 1024) {
			return df.format(bytes / 1024.0) + "KB";
		} else if (bytes < 1024 * 1024 * 1024) {
			return df.format(bytes / (1024.0 * 1024)) + "MB";
		}
		return df.format(bytes / (1024.0 * 1024 * 1024)) + "GB";
	}

	/**
	 * Deletes the files in dir whose names end with suffix.
	 */
	public static void deleteDownLoadApk(File dir, String suffix) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isFile() && file.getName().endsWith(suffix)) {
				file.delete();
			}
		}
	}
}
