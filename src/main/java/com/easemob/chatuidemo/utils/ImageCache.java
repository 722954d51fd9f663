/*
 * Holds one process-wide bitmap cache keyed by string and sized in bytes by ImageLruCache;
 * getInstance creates it lazily under a lock.
 */
package com.easemob.chatuidemo.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class ImageCache {
	private static ImageCache imageCache = null;
	private LruCache<String, Bitmap> cache = null;  
	
	private ImageCache(){
		// 设置最大使用内存  
        long maxMemory = Runtime.getRuntime().maxMemory();  
        // 计算CacheSize  
        int cacheSize = (int) (maxMemory / 8L);  
		cache = new ImageLruCache(this, cacheSize);
	}
	
	 public static synchronized ImageCache getInstance() {  
        if (null == imageCache) {  
            imageCache = new ImageCache();  
        }  
        return imageCache;  
    }
	 
	public Bitmap put(String key, Bitmap value) {
		return cache.put(key, value);
	}
	
	public Bitmap get(String key) {
		return cache.get(key);
	}
	
}
