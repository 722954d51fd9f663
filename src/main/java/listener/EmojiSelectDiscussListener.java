package listener;

/**
 * Comment panel callbacks: a local picture (or the camera, when openCamera is true) and an emoji.
 */
public interface EmojiSelectDiscussListener {
	void onLocalChoosed(boolean openCamera, String path);

	void onEmojiChoosed(int emojiId, String emojiName);
}
