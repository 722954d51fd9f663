package listener;

import android.graphics.Bitmap;

import entity.Resource;

/**
 * Reports an emoji picked from a package page or the search results, with its decoded image.
 */
public interface EmojiSelectListener {
	void onEmojiChoosed(Bitmap bitmap, int packageType, String resourceId, Resource resource);
}
