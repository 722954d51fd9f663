package gesture;

/**
 * Told when a swipe goes past the first or the last page.
 */
public interface GestureListener {

	void gestureLeft();

	void gestureRight();
}
