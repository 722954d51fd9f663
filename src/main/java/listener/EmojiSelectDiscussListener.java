package listener;

/**
 * Comment panel callbacks: a local picture (or the camera, when openCamera is true), and an emoji
 * with the content its comment carries, the emoji picture's address.
 */
public interface EmojiSelectDiscussListener {
	void onLocalChoosed(boolean openCamera, String path);

	void onEmojiChoosed(int emojiId, String content);
}
