package listener;

/**
 * Asks the screen to open the comment editor. An empty receiverName means a comment on the work
 * whose id is discussId; otherwise it is a reply to receiverId in the discussion discussId.
 */
public interface ReplyListener {
	void reply(boolean isDiscuss, String discussId, String receiverId, String receiverName);
}
