/*
 * LRU bitmap store whose entries weigh their pixel bytes, so the maxSize given by ImageCache is a
 * byte budget.
 */
package com.easemob.chatuidemo.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class ImageLruCache extends LruCache<String, Bitmap> {
	final ImageCache imageCache;
	ImageLruCache(ImageCache imageCache, int maxSize) {
		super(maxSize);
		this.imageCache = imageCache;
	}
	
	@Override  
    protected int sizeOf(String key, Bitmap value) {  
        return value.getRowBytes() * value.getHeight();  
    }  
	
	
}
