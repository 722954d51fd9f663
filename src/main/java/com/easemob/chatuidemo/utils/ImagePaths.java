/*
 * Maps a remote image URL to a local file path in the SDK image directory, keeping only the name
 * after the last slash.
 */
package com.easemob.chatuidemo.utils;

import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;

public class ImagePaths {

	public static String getImagePath(String remoteUrl){
		String imagePath = remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1, remoteUrl.length());
		String path = PathUtil.getInstance().getImagePath()+"/"+ imagePath;
		EMLog.d("msg", "image path:" + path);
		return path;
	}
	
	public static String getThumbnailImagePath(String thumbRemoteUrl){
		String thumbImageName = thumbRemoteUrl.substring(thumbRemoteUrl.lastIndexOf("/") + 1, thumbRemoteUrl.length());
		String path = PathUtil.getInstance().getImagePath() + "/" + "th"+thumbImageName;
		EMLog.d("msg", "thum image path:" + path);
		return path;
	}

}
