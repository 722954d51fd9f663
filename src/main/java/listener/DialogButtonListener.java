package listener;

/**
 * Two-button dialog callback: the first button is the left (or upper) one, the second the right
 * (or lower) one.
 */
public interface DialogButtonListener {
	void firstBtnClicked();

	void secondBtnClicked();
}
